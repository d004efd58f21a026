/*
 * Builds SavedStreamViewModel instances for Dagger from two stored providers: one for the recent
 * streams store and one for the preferences store. Each get() call takes a value from both
 * providers and passes them to newInstance, which calls the constructor. create only wraps the
 * providers, and newInstance can be used directly when the dependencies are already in hand.
 */
package io.dolby.interactiveplayer.savedStreams;

import dagger.internal.Factory;

import io.dolby.interactiveplayer.datastore.RecentStreamsDataStore;
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiStreamPrefsStore;

import javax.inject.Provider;

public final class SavedStreamViewModel_Factory implements Factory<SavedStreamViewModel> {
  private final Provider<RecentStreamsDataStore> recentStreamsDataStoreProvider;

  private final Provider<MultiStreamPrefsStore> preferencesStoreProvider;

  public SavedStreamViewModel_Factory(
      Provider<RecentStreamsDataStore> recentStreamsDataStoreProvider,
      Provider<MultiStreamPrefsStore> preferencesStoreProvider) {
    this.recentStreamsDataStoreProvider = recentStreamsDataStoreProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public SavedStreamViewModel get() {
    // Providers are asked in constructor order, recent streams store first. Whether each call
    // yields a shared or a new object depends on how each provider is bound.
    return newInstance(recentStreamsDataStoreProvider.get(), preferencesStoreProvider.get());
  }

  public static SavedStreamViewModel_Factory create(
      Provider<RecentStreamsDataStore> recentStreamsDataStoreProvider,
      Provider<MultiStreamPrefsStore> preferencesStoreProvider) {
    return new SavedStreamViewModel_Factory(recentStreamsDataStoreProvider, preferencesStoreProvider);
  }

  public static SavedStreamViewModel newInstance(RecentStreamsDataStore recentStreamsDataStore,
      MultiStreamPrefsStore preferencesStore) {
    return new SavedStreamViewModel(recentStreamsDataStore, preferencesStore);
  }
}
