// Stand-in for the ilink meeting video engine's pool of video views (the engine and its GL renderers
// can't be had here): the views that show each stream, by stream id. No renderer is created here,
// so no stream has a view and incoming frames are shown nowhere.
package unnamed

import com.tencent.wework.meeting.ilink.av.video.IlinkVideoHandler

class VideoViewPool(private val handler: IlinkVideoHandler) {
    private val holders = HashMap<Int, Holder>()

    fun findHolder(streamId: Int): Holder? = holders[streamId]

    /** A stream's view, with the renderer that draws its frames (none here). */
    class Holder {
        fun getRenderer(): Renderer? = null
    }

    interface Renderer {
        fun renderFrame(
            streamId: Int, data: ByteArray, dataLen: Int, width: Int, height: Int, format: Int,
            scaleMode: Int, renderRotate: Int, isMirror: Boolean, isScreen: Boolean
        )
    }
}
