/*
 * Makes GistsPagerFragment injectable through dagger-android by entering its subcomponent's
 * builder in the fragment injector-factory map under that class.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.gist.GistsPagerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        MainFragmentProvider_GistsPagerFragment.GistsPagerFragmentSubcomponent.class)
public abstract class MainFragmentProvider_GistsPagerFragment {
  private MainFragmentProvider_GistsPagerFragment() {}

  /**
   * The builder is the factory; dispatch matches the fragment's exact runtime class against this
   * key.
   */
  @Binds
  @IntoMap
  @FragmentKey(GistsPagerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(GistsPagerFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface GistsPagerFragmentSubcomponent
      extends AndroidInjector<GistsPagerFragment> {
    /**
     * create(fragment) seeds the instance and builds the injecting subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GistsPagerFragment> {}
  }
}
