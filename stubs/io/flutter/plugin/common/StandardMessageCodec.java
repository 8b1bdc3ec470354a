/* Stand-in for the Flutter embedding (not served): the standard codec. */
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {

    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
