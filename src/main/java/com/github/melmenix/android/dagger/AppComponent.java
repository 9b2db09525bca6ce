package com.github.melmenix.android.dagger;

import com.github.melmenix.android.GitHubApplication;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The app's Dagger graph: every activity's, fragment's and service's injector, and what they inject.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        ActivityBuilder.class,
        ServiceBuilder.class,
        DialogFragmentProvider.class
})
public interface AppComponent extends AndroidInjector<GitHubApplication> {

    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<GitHubApplication> {
    }
}
