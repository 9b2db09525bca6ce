/*
 * Makes RawCommentFragment injectable through dagger-android by listing its subcomponent's builder
 * in the fragment injector-factory map, keyed by the fragment's class.
 */
package com.github.melmenix.android.dagger;

import androidx.fragment.app.Fragment;

import com.github.melmenix.android.ui.comment.RawCommentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        CreateCommentFragmentProvider_RawCommentFragment.RawCommentFragmentSubcomponent.class)
public abstract class CreateCommentFragmentProvider_RawCommentFragment {
  private CreateCommentFragmentProvider_RawCommentFragment() {}

  /**
   * The builder is bound as the factory; dispatch looks it up by the fragment's exact runtime
   * class, so a subclass would not match this key.
   */
  @Binds
  @IntoMap
  @FragmentKey(RawCommentFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(RawCommentFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RawCommentFragmentSubcomponent
      extends AndroidInjector<RawCommentFragment> {
    /**
     * create(fragment) seeds the instance, then builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RawCommentFragment> {}
  }
}
