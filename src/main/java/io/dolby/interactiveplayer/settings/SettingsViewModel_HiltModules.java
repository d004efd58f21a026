/*
 * Makes SettingsViewModel known to Hilt. BindsModule enters it into the ViewModel map keyed by its
 * fully qualified class name, and KeyModule adds that name to the view model key set.
 */
package io.dolby.interactiveplayer.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("io.dolby.interactiveplayer.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string has to stay identical to the StringKey in BindsModule so that the set entry
      // and the map entry refer to one view model.
      return "io.dolby.interactiveplayer.settings.SettingsViewModel";
    }
  }
}
