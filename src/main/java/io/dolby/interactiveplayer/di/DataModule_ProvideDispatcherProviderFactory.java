/*
 * Exposes DataModule's DispatcherProvider to Dagger through one shared, stateless factory
 * instance. Both get() and the static provideDispatcherProvider call the module method each time,
 * so any reuse of the dispatcher depends on DataModule itself.
 */
package io.dolby.interactiveplayer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dolby.rtscomponentkit.utils.DispatcherProvider;

public final class DataModule_ProvideDispatcherProviderFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return provideDispatcherProvider();
  }

  public static DataModule_ProvideDispatcherProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider provideDispatcherProvider() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideDispatcherProvider());
  }

  private static final class InstanceHolder {
    private static final DataModule_ProvideDispatcherProviderFactory INSTANCE = new DataModule_ProvideDispatcherProviderFactory();
  }
}
