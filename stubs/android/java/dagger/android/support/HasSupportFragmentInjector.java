// Stand-in for dagger-android-support's HasSupportFragmentInjector over androidx fragments: the
// registry serves that library only for the old support library. Written from this app's callers.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** Something that injects the androidx fragments it holds. */
public interface HasSupportFragmentInjector {

    AndroidInjector<Fragment> supportFragmentInjector();
}
