/*
 * Dagger module that asks dagger-android for an injector subcomponent for SyncAdapterService, so
 * that service can be member-injected.
 */
package com.github.melmenix.android.dagger;

import com.github.melmenix.android.sync.SyncAdapterService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Registers the services' injectors.
 */
@Module
public abstract class ServiceBuilder {

    @ContributesAndroidInjector
    abstract SyncAdapterService syncAdapterService();
}
