/*
 * AppViewModel takes no constructor arguments, so this factory holds no providers. create()
 * returns one shared factory, yet each get() builds a new view model.
 */
package io.dolby.interactiveplayer.navigation;

import dagger.internal.Factory;

public final class AppViewModel_Factory implements Factory<AppViewModel> {
  @Override
  public AppViewModel get() {
    return newInstance();
  }

  public static AppViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppViewModel newInstance() {
    return new AppViewModel();
  }

  private static final class InstanceHolder {
    private static final AppViewModel_Factory INSTANCE = new AppViewModel_Factory();
  }
}
