// Stand-in for dagger-android-support's AndroidSupportInjection over androidx fragments: the
// registry serves that library only for the old support library. Written from this app's callers.
package dagger.android.support;

import androidx.fragment.app.Fragment;

/** Injects an androidx fragment from the nearest parent fragment, activity or application. */
public final class AndroidSupportInjection {

    private AndroidSupportInjection() {
    }

    public static void inject(Fragment fragment) {
        Object host = fragment.getParentFragment();
        while (host != null && !(host instanceof HasSupportFragmentInjector)) {
            host = ((Fragment) host).getParentFragment();
        }
        if (host == null) {
            host = fragment.getActivity();
        }
        if (!(host instanceof HasSupportFragmentInjector) && fragment.getActivity() != null) {
            host = fragment.getActivity().getApplication();
        }
        if (!(host instanceof HasSupportFragmentInjector)) {
            throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getName());
        }
        ((HasSupportFragmentInjector) host).supportFragmentInjector().inject(fragment);
    }
}
