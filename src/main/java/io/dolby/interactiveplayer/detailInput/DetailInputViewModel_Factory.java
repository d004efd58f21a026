/*
 * Builds DetailInputViewModel instances for Dagger. The factory keeps one Provider per constructor
 * dependency, and each get() call pulls a value from both providers and passes them to
 * newInstance, which calls the constructor. create() is the entry point for wiring code, while
 * newInstance lets a caller pass dependencies it has already resolved.
 */
package io.dolby.interactiveplayer.detailInput;

import dagger.internal.Factory;

import io.dolby.interactiveplayer.datastore.RecentStreamsDataStore;
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiStreamPrefsStore;

import javax.inject.Provider;

public final class DetailInputViewModel_Factory implements Factory<DetailInputViewModel> {
  private final Provider<RecentStreamsDataStore> recentStreamsDataStoreProvider;

  private final Provider<MultiStreamPrefsStore> preferencesStoreProvider;

  public DetailInputViewModel_Factory(
      Provider<RecentStreamsDataStore> recentStreamsDataStoreProvider,
      Provider<MultiStreamPrefsStore> preferencesStoreProvider) {
    this.recentStreamsDataStoreProvider = recentStreamsDataStoreProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public DetailInputViewModel get() {
    // Both providers are queried again on each call, recent-streams store first, so whether view
    // models share a store depends on what those providers return, not on this factory.
    return newInstance(recentStreamsDataStoreProvider.get(), preferencesStoreProvider.get());
  }

  public static DetailInputViewModel_Factory create(
      Provider<RecentStreamsDataStore> recentStreamsDataStoreProvider,
      Provider<MultiStreamPrefsStore> preferencesStoreProvider) {
    return new DetailInputViewModel_Factory(recentStreamsDataStoreProvider, preferencesStoreProvider);
  }

  public static DetailInputViewModel newInstance(RecentStreamsDataStore recentStreamsDataStore,
      MultiStreamPrefsStore preferencesStore) {
    return new DetailInputViewModel(recentStreamsDataStore, preferencesStore);
  }
}
