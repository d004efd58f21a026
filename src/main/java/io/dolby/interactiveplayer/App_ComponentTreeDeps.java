/*
 * Empty final class with no members or behavior of its own.
 */
package io.dolby.interactiveplayer;

public final class App_ComponentTreeDeps {}
