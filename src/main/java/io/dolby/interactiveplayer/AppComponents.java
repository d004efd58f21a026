package io.dolby.interactiveplayer;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the singleton component that dagger-compiler generates from App_HiltComponents; Kotlin
 * cannot name that class, which does not exist yet when Kotlin is compiled.
 */
final class AppComponents {
  private AppComponents() {
  }

  static Object create(App app) {
    return DaggerApp_HiltComponents_SingletonC.builder()
        .applicationContextModule(new ApplicationContextModule(app))
        .build();
  }
}
