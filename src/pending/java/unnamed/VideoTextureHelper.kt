package unnamed

import com.tencent.wework.common.utils.WwUtil

object VideoTextureHelper {
    @JvmField
    val TAG = "VideoTextureHelper"

    /**
     * The key of texture must base on 0, the streamId base on 1, so this function can add or del the delta
     */
    fun textureIdToStreamId(textureId: Long): Int {
        // Texture ids start at 0 and stream ids at 1, so texture 4 becomes stream 5. Values
        // outside the Int range are truncated by toInt.
        return (textureId + 1).toInt()
    }

    fun streamIdToTextureId(streamId: Int): Long {
        // This is the inverse mapping: stream 1 becomes texture 0.
        return (streamId - 1).toLong()
    }

    /**
     * Creates an OpenGL renderer for the user and binds it, together with a new render target,
     * to the holder's surface texture at the given size.
     */
    fun attachRenderer(existObj: VideoViewHolder, width: Int, height: Int, userId: String? = null) {
        val curViewHolder = existObj

        val surface = VideoRenderTarget()
        val openGLRender =
            AudioDeviceConfig.getInstance().createOpenglRenderByObject(surface, WwUtil.appContext, userId ?: "")
        openGLRender.setFrameCached(true)

        val surfaceTexture = curViewHolder.getTextureHolder()
        surfaceTexture.setWidth(width)
        surfaceTexture.setHeight(height)
        // The buffer size is set to width by height so frames produced for this texture match the
        // holder's dimensions.
        surfaceTexture.getTexture().setDefaultBufferSize(width, height)

        curViewHolder.setUserId(userId)
        // The target gets its holder and renderer before start(), and the holder is told it is
        // ready only after start().
        curViewHolder.setRenderTarget(surface)
        surface.setTextureHolder(surfaceTexture)
        surface.setRenderer(openGLRender)
        surface.setRotation(0)
        surface.start()
        curViewHolder.onRenderTargetReady()

        curViewHolder.setRenderer(openGLRender)
    }
}
