/*
 * Declares how IssueSearchActivity is injected: its class key maps to the builder of a dedicated
 * subcomponent. The dispatching injector uses that builder to create the subcomponent and inject
 * the activity instance.
 */
package com.github.melmenix.android.dagger;

import android.app.Activity;

import com.github.melmenix.android.ui.issue.IssueSearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_IssueSearchActivity.IssueSearchActivitySubcomponent.class)
public abstract class ActivityBuilder_IssueSearchActivity {
  private ActivityBuilder_IssueSearchActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(IssueSearchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(IssueSearchActivitySubcomponent.Builder builder);

  /**
   * IssueSearchFragmentProvider is part of this subcomponent, so its bindings cannot be reached
   * from the parent component.
   */
  @Subcomponent(
      modules =
          {
              IssueSearchFragmentProvider.class
          })
  public interface IssueSearchActivitySubcomponent
      extends AndroidInjector<IssueSearchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IssueSearchActivity> {}
  }
}
