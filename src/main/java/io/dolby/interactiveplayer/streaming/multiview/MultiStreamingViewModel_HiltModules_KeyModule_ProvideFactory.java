/*
 * Exposes the MultiStreamingViewModel key string to Dagger by forwarding to KeyModule.provide and
 * checking that the result is not null.
 */
package io.dolby.interactiveplayer.streaming.multiview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultiStreamingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MultiStreamingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created lazily when InstanceHolder is first loaded. The factory
    // holds no state, so a single instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MultiStreamingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MultiStreamingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiStreamingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
