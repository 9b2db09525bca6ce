/*
 * Registers the injector of the issue package's CreateCommentActivity, chosen by the import, with
 * CreateCommentFragmentProvider in its subcomponent.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.ui.issue.CreateCommentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_CreateIssueCommentActivity.CreateCommentActivitySubcomponent.class)
public abstract class ActivityBuilder_CreateIssueCommentActivity {
  private ActivityBuilder_CreateIssueCommentActivity() {}

  /**
   * Keyed by the issue class itself, so this entry stays apart from the commit and gist activities
   * that share its simple name.
   */
  @Binds
  @IntoMap
  @ActivityKey(CreateCommentActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(CreateCommentActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules =
          {
              CreateCommentFragmentProvider.class
          })
  public interface CreateCommentActivitySubcomponent
      extends AndroidInjector<CreateCommentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateCommentActivity> {}
  }
}
