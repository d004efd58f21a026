/*
 * Creates the MultiStreamPrefsStore from a Context through DataModule.providePreferencesDataStore.
 * This store type is an input to the multi-streaming repository, recent-streams store and
 * DetailInputViewModel factories. get() resolves the Context and calls the static helper, which
 * rejects a null store.
 */
package io.dolby.interactiveplayer.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dolby.rtscomponentkit.data.multistream.prefs.MultiStreamPrefsStore;

import javax.inject.Provider;

public final class DataModule_ProvidePreferencesDataStoreFactory implements Factory<MultiStreamPrefsStore> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvidePreferencesDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MultiStreamPrefsStore get() {
    // Each call runs the module method again, so any sharing of one store depends on how the
    // module or its provider is scoped.
    return providePreferencesDataStore(contextProvider.get());
  }

  public static DataModule_ProvidePreferencesDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_ProvidePreferencesDataStoreFactory(contextProvider);
  }

  public static MultiStreamPrefsStore providePreferencesDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providePreferencesDataStore(context));
  }
}
