/*
 * Lets dagger-android inject PublicGistsFragment by putting its subcomponent's builder into the
 * fragment injector-factory map under that class.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.gist.PublicGistsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_PublicGistsFragment.PublicGistsFragmentSubcomponent.class)
public abstract class MainFragmentProvider_PublicGistsFragment {
  private MainFragmentProvider_PublicGistsFragment() {}

  /**
   * The builder is the factory; lookup uses the exact class, so subclasses need their own entries.
   */
  @Binds
  @IntoMap
  @FragmentKey(PublicGistsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(PublicGistsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PublicGistsFragmentSubcomponent
      extends AndroidInjector<PublicGistsFragment> {
    /**
     * create(fragment) seeds the instance and builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PublicGistsFragment> {}
  }
}
