/*
 * Supplies the DetailInputViewModel key string from KeyModule.provide as a Dagger factory, and
 * rejects a null result through checkNotNullFromProvides.
 */
package io.dolby.interactiveplayer.detailInput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DetailInputViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create() call, so the single stateless instance
   * is built once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DetailInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailInputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
