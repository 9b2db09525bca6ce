/*
 * Makes NotificationActivity injectable through dagger.android. The abstract module binds a
 * per-activity subcomponent builder into the class-keyed map that the dispatching injector
 * consults when the activity requests injection.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.ui.notification.NotificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_NotificationActivity.NotificationActivitySubcomponent.class)
public abstract class ActivityBuilder_NotificationActivity {
  private ActivityBuilder_NotificationActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(NotificationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(NotificationActivitySubcomponent.Builder builder);

  /**
   * NotificationFragmentProvider is attached to this subcomponent rather than its parent,
   * confining its bindings to this activity's graph.
   */
  @Subcomponent(
      modules =
          {
              NotificationFragmentProvider.class
          })
  public interface NotificationActivitySubcomponent
      extends AndroidInjector<NotificationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationActivity> {}
  }
}
