/*
 * Wraps DataModule.provideNetworkStatusObserver as a Dagger factory that needs only a Context.
 * get() resolves the Context provider and hands the Context to the static helper, which calls the
 * module and null-checks its result.
 */
package io.dolby.interactiveplayer.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dolby.interactiveplayer.utils.NetworkStatusObserver;

import javax.inject.Provider;

public final class DataModule_ProvideNetworkStatusObserverFactory implements Factory<NetworkStatusObserver> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideNetworkStatusObserverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStatusObserver get() {
    // The Context is fetched on each call, so the observer is built from whatever Context the
    // provider yields at that moment.
    return provideNetworkStatusObserver(contextProvider.get());
  }

  public static DataModule_ProvideNetworkStatusObserverFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_ProvideNetworkStatusObserverFactory(contextProvider);
  }

  public static NetworkStatusObserver provideNetworkStatusObserver(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideNetworkStatusObserver(context));
  }
}
