/*
 * Builds the RecentStreamsDataStore from a Context, a MultiStreamPrefsStore and a
 * DispatcherProvider by calling DataModule.provideRecentStreamsDataStore. The three providers are
 * captured at construction, and get() resolves them on each call and passes them through the
 * static helper, which rejects a null result. The prefs store and dispatcher are the same types
 * the multi-streaming repository factory consumes, and the resulting store is an input to
 * DetailInputViewModel.
 */
package io.dolby.interactiveplayer.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dolby.interactiveplayer.datastore.RecentStreamsDataStore;
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiStreamPrefsStore;
import io.dolby.rtscomponentkit.utils.DispatcherProvider;

import javax.inject.Provider;

public final class DataModule_ProvideRecentStreamsDataStoreFactory implements Factory<RecentStreamsDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<MultiStreamPrefsStore> prefsStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public DataModule_ProvideRecentStreamsDataStoreFactory(Provider<Context> contextProvider,
      Provider<MultiStreamPrefsStore> prefsStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RecentStreamsDataStore get() {
    // The providers are resolved in the order context, prefs store, then dispatcher, so any
    // provider that builds on demand runs in that order.
    return provideRecentStreamsDataStore(contextProvider.get(), prefsStoreProvider.get(), dispatcherProvider.get());
  }

  public static DataModule_ProvideRecentStreamsDataStoreFactory create(
      Provider<Context> contextProvider, Provider<MultiStreamPrefsStore> prefsStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DataModule_ProvideRecentStreamsDataStoreFactory(contextProvider, prefsStoreProvider, dispatcherProvider);
  }

  public static RecentStreamsDataStore provideRecentStreamsDataStore(Context context,
      MultiStreamPrefsStore prefsStore, DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRecentStreamsDataStore(context, prefsStore, dispatcherProvider));
  }
}
