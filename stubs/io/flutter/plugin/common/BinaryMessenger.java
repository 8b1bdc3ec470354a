/* Stand-in for the Flutter embedding (not served): there is no Dart side, so messages stay in this process: a
   message sent on a channel goes straight to the handler set for that channel name. */
package io.flutter.plugin.common;

public interface BinaryMessenger {

    void setMessageHandler(String channel, MessageHandler handler);

    /** Delivers the call to the channel's handler; the reply answers "not implemented" if none. */
    void send(String channel, MethodCall message, MethodChannel.Result reply);

    interface MessageHandler {
        void onMessage(MethodCall message, MethodChannel.Result reply);
    }
}
