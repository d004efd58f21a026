/*
 * Registers SavedStreamViewModel with Hilt's view model lookup in two parts. BindsModule puts it
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * a key set.
 */
package io.dolby.interactiveplayer.savedStreams;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SavedStreamViewModel_HiltModules {
  private SavedStreamViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("io.dolby.interactiveplayer.savedStreams.SavedStreamViewModel")
    public abstract ViewModel binds(SavedStreamViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the @StringKey on BindsModule.binds so that both entries name the
      // same view model.
      return "io.dolby.interactiveplayer.savedStreams.SavedStreamViewModel";
    }
  }
}
