/*
 * Produces the MultiStreamingRepository by passing a Context, LorratecSdk, MultiStreamPrefsStore
 * and DispatcherProvider to DataModule.provideMultiStreamingDataStore. The factory keeps one
 * Provider per input. get() resolves all four in the module method's parameter order and forwards
 * them through the static helper, which null-checks the result. Unlike the dependency-free
 * factories, create() builds a new factory object on each call because it must capture these
 * providers.
 */
package io.dolby.interactiveplayer.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dolby.rtscomponentkit.data.LorratecSdk;
import io.dolby.rtscomponentkit.data.multistream.MultiStreamingRepository;
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiStreamPrefsStore;
import io.dolby.rtscomponentkit.utils.DispatcherProvider;

import javax.inject.Provider;

public final class DataModule_ProvideMultiStreamingDataStoreFactory implements Factory<MultiStreamingRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<LorratecSdk> lorratecSdkProvider;

  private final Provider<MultiStreamPrefsStore> prefsStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public DataModule_ProvideMultiStreamingDataStoreFactory(Provider<Context> contextProvider,
      Provider<LorratecSdk> lorratecSdkProvider,
      Provider<MultiStreamPrefsStore> prefsStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.lorratecSdkProvider = lorratecSdkProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MultiStreamingRepository get() {
    // Nothing is cached here. Each call resolves all four providers again and calls the module
    // method again.
    return provideMultiStreamingDataStore(contextProvider.get(), lorratecSdkProvider.get(), prefsStoreProvider.get(), dispatcherProvider.get());
  }

  public static DataModule_ProvideMultiStreamingDataStoreFactory create(
      Provider<Context> contextProvider, Provider<LorratecSdk> lorratecSdkProvider,
      Provider<MultiStreamPrefsStore> prefsStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DataModule_ProvideMultiStreamingDataStoreFactory(contextProvider, lorratecSdkProvider, prefsStoreProvider, dispatcherProvider);
  }

  public static MultiStreamingRepository provideMultiStreamingDataStore(Context context,
      LorratecSdk lorratecSdk, MultiStreamPrefsStore prefsStore,
      DispatcherProvider dispatcherProvider) {
    // A null return from the module method becomes a NullPointerException here rather than being
    // handed to the consumer.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideMultiStreamingDataStore(context, lorratecSdk, prefsStore, dispatcherProvider));
  }
}
