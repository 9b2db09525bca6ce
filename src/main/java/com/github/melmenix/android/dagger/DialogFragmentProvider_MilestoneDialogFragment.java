/*
 * Registers a dagger-android injector for MilestoneDialogFragment: its subcomponent's builder goes
 * into the fragment injector-factory map under that class.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.issue.MilestoneDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        DialogFragmentProvider_MilestoneDialogFragment.MilestoneDialogFragmentSubcomponent.class)
public abstract class DialogFragmentProvider_MilestoneDialogFragment {
  /**
   * Never instantiated; the class exists only to carry abstract bindings.
   */
  private DialogFragmentProvider_MilestoneDialogFragment() {}

  /**
   * The builder itself is the factory, so no provider method is needed; a second entry for this
   * key is a Dagger error.
   */
  @Binds
  @IntoMap
  @FragmentKey(MilestoneDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(MilestoneDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MilestoneDialogFragmentSubcomponent
      extends AndroidInjector<MilestoneDialogFragment> {
    /**
     * create(dialog) seeds the instance and builds the injecting subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MilestoneDialogFragment> {}
  }
}
