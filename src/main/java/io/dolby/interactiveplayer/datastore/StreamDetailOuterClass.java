/*
 * Offers a non-instantiable holder whose static extension-registration hook leaves the given
 * registry unchanged.
 */
package io.dolby.interactiveplayer.datastore;

public final class StreamDetailOuterClass {
  private StreamDetailOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
