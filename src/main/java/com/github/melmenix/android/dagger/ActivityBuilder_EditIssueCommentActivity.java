/*
 * Gives EditCommentActivity its own subcomponent and binds that subcomponent's builder as the
 * activity's injector factory, keyed by the activity class in the multibound map. A class lookup
 * at injection time builds the subcomponent, which then injects the activity.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.ui.issue.EditCommentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_EditIssueCommentActivity.EditCommentActivitySubcomponent.class)
public abstract class ActivityBuilder_EditIssueCommentActivity {
  private ActivityBuilder_EditIssueCommentActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(EditCommentActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(EditCommentActivitySubcomponent.Builder builder);

  /**
   * CreateCommentFragmentProvider is installed here, so its bindings exist only within this
   * activity's subcomponent.
   */
  @Subcomponent(
      modules =
          {
              CreateCommentFragmentProvider.class
          })
  public interface EditCommentActivitySubcomponent
      extends AndroidInjector<EditCommentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditCommentActivity> {}
  }
}
