/*
 * Registers a dagger-android injector for ConfirmDialogFragment: its subcomponent's builder is
 * entered in the fragment injector-factory map under that class.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.ConfirmDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        DialogFragmentProvider_ConfirmDialogFragment.ConfirmDialogFragmentSubcomponent.class)
public abstract class DialogFragmentProvider_ConfirmDialogFragment {
  /**
   * Private and empty, because the module holds only abstract bindings and is never instantiated.
   */
  private DialogFragmentProvider_ConfirmDialogFragment() {}

  /**
   * The builder serves as the factory; a duplicate key here would be a Dagger error.
   */
  @Binds
  @IntoMap
  @FragmentKey(ConfirmDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(ConfirmDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ConfirmDialogFragmentSubcomponent
      extends AndroidInjector<ConfirmDialogFragment> {
    /**
     * create(dialog) seeds the instance and builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConfirmDialogFragment> {}
  }
}
