/*
 * Supplies the SavedStreamViewModel key string to Dagger by delegating to KeyModule.provide, with
 * Preconditions rejecting a null result.
 */
package io.dolby.interactiveplayer.savedStreams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SavedStreamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavedStreamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on first use, so class initialization creates the single
    // stateless factory lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SavedStreamViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SavedStreamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedStreamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
