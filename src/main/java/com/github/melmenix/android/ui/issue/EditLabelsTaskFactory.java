/*
 * Builds EditLabelsTask instances by pairing caller-supplied arguments with an IssueStore taken
 * from the injected provider. The constructor stores the provider, and each create call fetches a
 * store, checks every object argument for null and passes them all into a new task.
 */
package com.github.melmenix.android.ui.issue;

import com.github.melmenix.android.core.issue.IssueStore;
import com.github.melmenix.android.ui.base.BaseActivity;
import com.solrilix.githubsdk.model.Issue;
import com.solrilix.githubsdk.model.Repository;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EditLabelsTaskFactory {
  private final Provider<IssueStore> storeProvider;

  @Inject
  public EditLabelsTaskFactory(Provider<IssueStore> storeProvider) {
    this.storeProvider = checkNotNull(storeProvider, 1);
  }

  public EditLabelsTask create(
      BaseActivity context,
      Repository repo,
      int number,
      Consumer<Issue> onSuccess) {
    // A store is fetched from the provider on every create call. The int number is a primitive and
    // cannot be null, so index 4 is never checked.
    return new EditLabelsTask(
        checkNotNull(storeProvider.get(), 1),
        checkNotNull(context, 2),
        checkNotNull(repo, 3),
        number,
        checkNotNull(onSuccess, 5));
  }

  /**
   * Returns its argument unchanged, so checks can sit inline in argument lists. A null repo, for
   * example, throws NullPointerException ending in index 3.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
