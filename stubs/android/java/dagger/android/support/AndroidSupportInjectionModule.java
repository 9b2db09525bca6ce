// Stand-in for dagger-android-support's AndroidSupportInjectionModule over androidx fragments: the
// registry serves that library only for the old support library. Written from this app's callers.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import java.util.Map;

import dagger.Module;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;
import dagger.multibindings.Multibinds;

/** Declares the maps of androidx fragment injector factories, which may be empty. */
@Module(includes = AndroidInjectionModule.class)
public abstract class AndroidSupportInjectionModule {

    @Multibinds
    abstract Map<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>
            supportFragmentInjectorFactories();

    @Multibinds
    abstract Map<String, AndroidInjector.Factory<? extends Fragment>>
            supportFragmentInjectorFactoriesWithStringKeys();
}
