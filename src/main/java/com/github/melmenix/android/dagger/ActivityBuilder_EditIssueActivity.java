/*
 * Registers an injector for EditIssueActivity with dagger.android. It declares a subcomponent for
 * that activity and binds the subcomponent's builder into the class-keyed map of activity injector
 * factories. A lookup by class then builds the subcomponent, which injects the activity's members.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.ui.issue.EditIssueActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_EditIssueActivity.EditIssueActivitySubcomponent.class)
public abstract class ActivityBuilder_EditIssueActivity {
  /**
   * The module holds only abstract bindings, so it is never instantiated.
   */
  private ActivityBuilder_EditIssueActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(EditIssueActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(EditIssueActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface EditIssueActivitySubcomponent
      extends AndroidInjector<EditIssueActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditIssueActivity> {}
  }
}
