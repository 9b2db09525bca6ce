/*
 * Lets dagger-android inject LabelsDialogFragment by putting its subcomponent's builder into the
 * fragment injector-factory map, keyed by that class.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.issue.LabelsDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        DialogFragmentProvider_LabelsDialogFragment.LabelsDialogFragmentSubcomponent.class)
public abstract class DialogFragmentProvider_LabelsDialogFragment {
  private DialogFragmentProvider_LabelsDialogFragment() {}

  /**
   * Binds the builder as the factory; lookup uses the fragment's exact class, so subclasses need
   * their own entries.
   */
  @Binds
  @IntoMap
  @FragmentKey(LabelsDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(LabelsDialogFragmentSubcomponent.Builder builder);

  /**
   * A child of whichever component installs this module, so it sees that component's bindings.
   */
  @Subcomponent
  public interface LabelsDialogFragmentSubcomponent
      extends AndroidInjector<LabelsDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LabelsDialogFragment> {}
  }
}
