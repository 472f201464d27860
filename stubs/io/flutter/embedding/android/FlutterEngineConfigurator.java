// Stand-in for the Flutter engine embedding (a host that can't be had here): the type that marks an
// activity hosting a Flutter engine. The app's code only tests activities against it.
package io.flutter.embedding.android;

public interface FlutterEngineConfigurator {
}
