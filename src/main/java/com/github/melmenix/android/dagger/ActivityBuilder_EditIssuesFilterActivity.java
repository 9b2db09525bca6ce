/*
 * Declares a subcomponent that injects EditIssuesFilterActivity and contributes its builder to the
 * map of activity injector factories under the activity's class key.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.ui.issue.EditIssuesFilterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_EditIssuesFilterActivity.EditIssuesFilterActivitySubcomponent.class)
public abstract class ActivityBuilder_EditIssuesFilterActivity {
  private ActivityBuilder_EditIssuesFilterActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(EditIssuesFilterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(EditIssuesFilterActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface EditIssuesFilterActivitySubcomponent
      extends AndroidInjector<EditIssuesFilterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditIssuesFilterActivity> {}
  }
}
