/*
 * Builds RecentStreamsDataStoreImpl objects for Dagger injection. Each call to get() asks every
 * stored provider for a value and hands the three values to newInstance, which calls the
 * constructor directly. The static create method only wraps the providers, so no dependency is
 * resolved until get() runs.
 */
package io.dolby.interactiveplayer.datastore;

import android.content.Context;

import dagger.internal.Factory;

import io.dolby.rtscomponentkit.data.multistream.prefs.MultiStreamPrefsStore;
import io.dolby.rtscomponentkit.utils.DispatcherProvider;

import javax.inject.Provider;

public final class RecentStreamsDataStoreImpl_Factory implements Factory<RecentStreamsDataStoreImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<MultiStreamPrefsStore> prefsStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public RecentStreamsDataStoreImpl_Factory(Provider<Context> contextProvider,
      Provider<MultiStreamPrefsStore> prefsStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RecentStreamsDataStoreImpl get() {
    // The arguments follow the constructor's order: context, prefs store, dispatcher provider.
    return newInstance(contextProvider.get(), prefsStoreProvider.get(), dispatcherProvider.get());
  }

  public static RecentStreamsDataStoreImpl_Factory create(Provider<Context> contextProvider,
      Provider<MultiStreamPrefsStore> prefsStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RecentStreamsDataStoreImpl_Factory(contextProvider, prefsStoreProvider, dispatcherProvider);
  }

  /**
   * Skips the providers, so callers that already hold the three values can build an instance
   * directly.
   */
  public static RecentStreamsDataStoreImpl newInstance(Context context,
      MultiStreamPrefsStore prefsStore, DispatcherProvider dispatcherProvider) {
    return new RecentStreamsDataStoreImpl(context, prefsStore, dispatcherProvider);
  }
}
