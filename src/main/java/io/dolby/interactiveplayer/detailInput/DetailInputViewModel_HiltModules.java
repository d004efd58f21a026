/*
 * Registers DetailInputViewModel with Hilt's view-model lookup. BindsModule binds the injected
 * instance into a ViewModel map under its fully qualified class name, and KeyModule adds the same
 * name to the key set.
 */
package io.dolby.interactiveplayer.detailInput;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailInputViewModel_HiltModules {
  private DetailInputViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("io.dolby.interactiveplayer.detailInput.DetailInputViewModel")
    public abstract ViewModel binds(DetailInputViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "io.dolby.interactiveplayer.detailInput.DetailInputViewModel";
    }
  }
}
