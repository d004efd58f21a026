/*
 * Builds MultiStreamingViewModel for Dagger from six providers: saved state, the multi-streaming
 * repository, the recent streams store, a dispatcher provider, a network status observer and
 * preferences. The factory stores the providers once at construction. Every get() asks each
 * provider for a value and passes all six to newInstance, which calls the view model constructor
 * with them in the same order. create is the static entry point that wraps the providers, and
 * newInstance serves callers that already hold the dependencies.
 */
package io.dolby.interactiveplayer.streaming.multiview;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.dolby.interactiveplayer.datastore.RecentStreamsDataStore;
import io.dolby.interactiveplayer.utils.NetworkStatusObserver;
import io.dolby.rtscomponentkit.data.multistream.MultiStreamingRepository;
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiStreamPrefsStore;
import io.dolby.rtscomponentkit.utils.DispatcherProvider;

import javax.inject.Provider;

public final class MultiStreamingViewModel_Factory implements Factory<MultiStreamingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MultiStreamingRepository> repositoryProvider;

  private final Provider<RecentStreamsDataStore> recentStreamsDataStoreProvider;

  /**
   * This field is a Provider wrapping a DispatcherProvider, so dispatcherProvider.get() yields the
   * DispatcherProvider itself, which is then handed to the view model.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<NetworkStatusObserver> networkStatusObserverProvider;

  private final Provider<MultiStreamPrefsStore> prefsStoreProvider;

  public MultiStreamingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MultiStreamingRepository> repositoryProvider,
      Provider<RecentStreamsDataStore> recentStreamsDataStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkStatusObserver> networkStatusObserverProvider,
      Provider<MultiStreamPrefsStore> prefsStoreProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.recentStreamsDataStoreProvider = recentStreamsDataStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.networkStatusObserverProvider = networkStatusObserverProvider;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  @Override
  public MultiStreamingViewModel get() {
    // Arguments must stay in constructor order. DispatcherProvider and NetworkStatusObserver are
    // resolved on each call like the others, so each new view model receives whatever those
    // bindings return at that moment.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), recentStreamsDataStoreProvider.get(), dispatcherProvider.get(), networkStatusObserverProvider.get(), prefsStoreProvider.get());
  }

  public static MultiStreamingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MultiStreamingRepository> repositoryProvider,
      Provider<RecentStreamsDataStore> recentStreamsDataStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkStatusObserver> networkStatusObserverProvider,
      Provider<MultiStreamPrefsStore> prefsStoreProvider) {
    return new MultiStreamingViewModel_Factory(savedStateHandleProvider, repositoryProvider, recentStreamsDataStoreProvider, dispatcherProvider, networkStatusObserverProvider, prefsStoreProvider);
  }

  public static MultiStreamingViewModel newInstance(SavedStateHandle savedStateHandle,
      MultiStreamingRepository repository, RecentStreamsDataStore recentStreamsDataStore,
      DispatcherProvider dispatcherProvider, NetworkStatusObserver networkStatusObserver,
      MultiStreamPrefsStore prefsStore) {
    // This is a plain constructor call with no null checks, so the arguments reach the view model
    // exactly as passed.
    return new MultiStreamingViewModel(savedStateHandle, repository, recentStreamsDataStore, dispatcherProvider, networkStatusObserver, prefsStore);
  }
}
