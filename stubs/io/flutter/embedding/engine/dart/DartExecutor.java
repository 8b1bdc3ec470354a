/* Stand-in for the Flutter embedding (not served): runs no Dart; it is the engine's in-process messenger,
   holding one handler per channel name. */
package io.flutter.embedding.engine.dart;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, MessageHandler> handlers = new HashMap<>();
    private DartEntrypoint entrypoint;

    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        this.entrypoint = entrypoint;
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    @Override
    public synchronized void setMessageHandler(String channel, MessageHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    @Override
    public void send(String channel, MethodCall message, MethodChannel.Result reply) {
        MessageHandler handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        if (handler == null) reply.notImplemented();
        else handler.onMessage(message, reply);
    }

    public static class DartEntrypoint {

        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        /**
         * Gives only the function name main, with no bundle path, unlike Flutter, whose default
         * entrypoint also carries the app bundle path from its loader.
         */
        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }
}
