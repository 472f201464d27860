// Stand-in for the Flutter engine (a host program that can't be had here): an engine with its Dart
// executor; no Dart code runs and nothing is drawn.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    /** Releases the engine; no Dart code runs here, so there is nothing to free. */
    public void destroy() {
    }
}
