// Stand-in for Flutter's method channel (the engine can't be had here): a named channel on a Dart
// executor; with no Dart side running, a call reaches no one.
package io.flutter.plugin.common;

import io.flutter.embedding.engine.dart.DartExecutor;

public class MethodChannel {
    public MethodChannel(DartExecutor messenger, String name) {
    }

    public void invokeMethod(String method, Object arguments) {
    }
}
