/*
 * Connects MultiStreamingViewModel to Hilt's view model lookup. BindsModule binds it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that name to the key set.
 */
package io.dolby.interactiveplayer.streaming.multiview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MultiStreamingViewModel_HiltModules {
  private MultiStreamingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("io.dolby.interactiveplayer.streaming.multiview.MultiStreamingViewModel")
    public abstract ViewModel binds(MultiStreamingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character, so that both
      // registrations name the same class.
      return "io.dolby.interactiveplayer.streaming.multiview.MultiStreamingViewModel";
    }
  }
}
