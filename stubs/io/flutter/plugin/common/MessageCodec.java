/* Stand-in for the Flutter embedding (not served): the codec of platform view creation arguments (arguments
   are passed as objects here, so it encodes nothing). */
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
