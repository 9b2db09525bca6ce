/*
 * Registers a dagger-android injector for SyncAdapterService: its subcomponent's builder goes into
 * the service injector-factory map under that class.
 */
package com.github.melmenix.android.dagger;

import android.app.Service;

import com.github.melmenix.android.sync.SyncAdapterService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ServiceBuilder_SyncAdapterService.SyncAdapterServiceSubcomponent.class)
public abstract class ServiceBuilder_SyncAdapterService {
  private ServiceBuilder_SyncAdapterService() {}

  /**
   * This entry goes into the Service map rather than the fragment map, so only service-side
   * dispatch finds it; a duplicate key is a Dagger error.
   */
  @Binds
  @IntoMap
  @ServiceKey(SyncAdapterService.class)
  abstract AndroidInjector.Factory<? extends Service>
      bindAndroidInjectorFactory(SyncAdapterServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface SyncAdapterServiceSubcomponent
      extends AndroidInjector<SyncAdapterService> {
    /**
     * create(service) seeds the instance and builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SyncAdapterService> {}
  }
}
