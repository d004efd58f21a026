/*
 * Exposes DataModule's LorratecSdk to Dagger. create() returns one shared factory from the holder
 * class, and get() calls the module method on each call, with no caching here.
 */
package io.dolby.interactiveplayer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dolby.rtscomponentkit.data.LorratecSdk;

public final class DataModule_ProvideLorratecSdkFactory implements Factory<LorratecSdk> {
  @Override
  public LorratecSdk get() {
    return provideLorratecSdk();
  }

  public static DataModule_ProvideLorratecSdkFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LorratecSdk provideLorratecSdk() {
    // A null SDK from the module is turned into a NullPointerException here instead of reaching
    // the consumer.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideLorratecSdk());
  }

  private static final class InstanceHolder {
    private static final DataModule_ProvideLorratecSdkFactory INSTANCE = new DataModule_ProvideLorratecSdkFactory();
  }
}
