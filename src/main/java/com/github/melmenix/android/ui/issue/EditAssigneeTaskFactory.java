/*
 * Builds EditAssigneeTask objects, pairing an IssueStore taken from the injected provider on each
 * create call with the caller's activity, repository, issue number and result handler. Every
 * reference argument, and the store obtained, is null-checked before the task is constructed.
 */
package com.github.melmenix.android.ui.issue;

import com.github.melmenix.android.core.issue.IssueStore;
import com.github.melmenix.android.ui.base.BaseActivity;
import com.solrilix.githubsdk.model.Issue;
import com.solrilix.githubsdk.model.Repository;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EditAssigneeTaskFactory {

  private final Provider<IssueStore> storeProvider;

  @Inject
  public EditAssigneeTaskFactory(Provider<IssueStore> storeProvider) {
    // The provider itself is checked once here; the store it yields is checked again on each
    // create.
    this.storeProvider = checkNotNull(storeProvider, 1);
  }

  public EditAssigneeTask create(BaseActivity activity, Repository repository, int number, Consumer<Issue> handler) {
    // Argument indexes in messages: 1 store, 2 activity, 3 repository, 5 handler; 4 is number, an
    // int that cannot be null.
    return new EditAssigneeTask(checkNotNull(storeProvider.get(), 1), checkNotNull(activity, 2), checkNotNull(repository, 3), number, checkNotNull(handler, 5));
  }

  /**
   * Throws NullPointerException naming the argument index, else returns the reference unchanged so
   * calls can wrap arguments inline.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
