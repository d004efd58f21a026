/*
 * Supplies NetworkStatusObserverImpl to Dagger. get() takes a Context from the stored provider and
 * passes it to newInstance, which calls the constructor, while create wraps a provider in a new
 * factory.
 */
package io.dolby.interactiveplayer.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkStatusObserverImpl_Factory implements Factory<NetworkStatusObserverImpl> {
  private final Provider<Context> contextProvider;

  public NetworkStatusObserverImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStatusObserverImpl get() {
    // The Context is read from the provider on every call rather than cached in the factory, and
    // each call builds a new observer.
    return newInstance(contextProvider.get());
  }

  public static NetworkStatusObserverImpl_Factory create(Provider<Context> contextProvider) {
    return new NetworkStatusObserverImpl_Factory(contextProvider);
  }

  public static NetworkStatusObserverImpl newInstance(Context context) {
    return new NetworkStatusObserverImpl(context);
  }
}
