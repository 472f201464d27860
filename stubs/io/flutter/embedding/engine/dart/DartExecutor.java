// Stand-in for the Flutter engine's Dart executor (the engine can't be had here): the end that
// method channels are opened on; it runs no Dart code.
package io.flutter.embedding.engine.dart;

public class DartExecutor {
}
