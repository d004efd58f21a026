/*
 * Member-injection hook that SingletonC implements, letting the root component inject an App
 * instance.
 */
package io.dolby.interactiveplayer;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
