// Stand-in for dagger-android-support's FragmentKey over androidx fragments: the registry serves
// that library only for the old support library. Written from this app's callers.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import dagger.MapKey;

/** Keys an androidx fragment's injector factory in the fragment injector map. */
@MapKey
@Target(ElementType.METHOD)
public @interface FragmentKey {

    Class<? extends Fragment> value();
}
