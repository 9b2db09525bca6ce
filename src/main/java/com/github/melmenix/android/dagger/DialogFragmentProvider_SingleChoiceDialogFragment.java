/*
 * Registers a dagger-android injector for SingleChoiceDialogFragment: its subcomponent's builder
 * is entered in the fragment injector-factory map under that class.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.SingleChoiceDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        DialogFragmentProvider_SingleChoiceDialogFragment.SingleChoiceDialogFragmentSubcomponent.class)
public abstract class DialogFragmentProvider_SingleChoiceDialogFragment {
  /**
   * Private and empty: the module carries only abstract bindings and is never created.
   */
  private DialogFragmentProvider_SingleChoiceDialogFragment() {}

  /**
   * Binds the builder as the factory; a second binding under the same class key is a Dagger error.
   */
  @Binds
  @IntoMap
  @FragmentKey(SingleChoiceDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(SingleChoiceDialogFragmentSubcomponent.Builder builder);

  /**
   * A child of the installing component, so it sees that component's bindings.
   */
  @Subcomponent
  public interface SingleChoiceDialogFragmentSubcomponent
      extends AndroidInjector<SingleChoiceDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SingleChoiceDialogFragment> {}
  }
}
