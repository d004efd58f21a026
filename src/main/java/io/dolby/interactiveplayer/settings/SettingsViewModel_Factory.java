/*
 * Creates SettingsViewModel instances for Dagger from three providers: the saved state handle, the
 * multi-streaming repository and the preferences store. get() draws one value from each provider
 * on every call and hands them to newInstance, which invokes the constructor. create only wraps
 * the providers, and newInstance can be called directly when the dependencies are already
 * available.
 */
package io.dolby.interactiveplayer.settings;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.dolby.rtscomponentkit.data.multistream.MultiStreamingRepository;
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiStreamPrefsStore;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MultiStreamingRepository> multiStreamingRepositoryProvider;

  private final Provider<MultiStreamPrefsStore> preferencesStoreProvider;

  public SettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MultiStreamingRepository> multiStreamingRepositoryProvider,
      Provider<MultiStreamPrefsStore> preferencesStoreProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.multiStreamingRepositoryProvider = multiStreamingRepositoryProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public SettingsViewModel get() {
    // All three providers are resolved again on each call, so every get() builds a new view model.
    // Arguments follow constructor order, with the SavedStateHandle first.
    return newInstance(savedStateHandleProvider.get(), multiStreamingRepositoryProvider.get(), preferencesStoreProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MultiStreamingRepository> multiStreamingRepositoryProvider,
      Provider<MultiStreamPrefsStore> preferencesStoreProvider) {
    return new SettingsViewModel_Factory(savedStateHandleProvider, multiStreamingRepositoryProvider, preferencesStoreProvider);
  }

  public static SettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      MultiStreamingRepository multiStreamingRepository, MultiStreamPrefsStore preferencesStore) {
    return new SettingsViewModel(savedStateHandle, multiStreamingRepository, preferencesStore);
  }
}
