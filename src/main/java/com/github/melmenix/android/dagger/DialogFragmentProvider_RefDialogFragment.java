/*
 * Makes RefDialogFragment injectable through dagger-android by entering its subcomponent's builder
 * in the fragment injector-factory map under that class.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.ref.RefDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        DialogFragmentProvider_RefDialogFragment.RefDialogFragmentSubcomponent.class)
public abstract class DialogFragmentProvider_RefDialogFragment {
  private DialogFragmentProvider_RefDialogFragment() {}

  /**
   * The builder is the factory; dispatch matches the fragment's exact runtime class against this
   * key.
   */
  @Binds
  @IntoMap
  @FragmentKey(RefDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(RefDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RefDialogFragmentSubcomponent
      extends AndroidInjector<RefDialogFragment> {
    /**
     * create(dialog) seeds the instance, then builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RefDialogFragment> {}
  }
}
