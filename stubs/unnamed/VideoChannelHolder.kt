// Stand-in for the ilink meeting engine's video channel (its video engine can't be had here): the
// Flutter engine whose textures the meeting's video would be drawn into; none is drawn.
package unnamed

import io.flutter.embedding.engine.FlutterEngine

class VideoChannelHolder {
    private var engine: FlutterEngine? = null

    fun bindEngine(engine: FlutterEngine) {
        this.engine = engine
    }
}
