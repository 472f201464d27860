/*
 * Bridges native video code and the app's rendering and capture helpers. Construction runs native
 * Init() first, then builds the view pool, local texture holder and executor, each given this
 * handler. Incoming frames are routed by stream id to a renderer from the pool. Camera, beauty and
 * virtual-background calls pass straight to the executor, and screen capture is stopped through
 * the shared screen-share holder. destroy() only tears down the native side.
 */
package com.tencent.wework.meeting.ilink.av.video

import java.util.concurrent.atomic.AtomicInteger
import unnamed.LocalTextureHolder
import unnamed.ScreenShareHolder
import unnamed.VideoExecutor
import unnamed.VideoViewPool

class IlinkVideoHandler {
    var videoViewPool: VideoViewPool
    var localVideoTextureHolder: LocalTextureHolder
    var textureAtomic = AtomicInteger()

    private val executor: VideoExecutor

    init {
        // Native init runs before the helpers are created, so it has already happened by the time
        // any of them receives this handler.
        Init()
        videoViewPool = VideoViewPool(this)
        localVideoTextureHolder = LocalTextureHolder(this)
        executor = VideoExecutor(this)
    }

    fun onVideoFrame(
        openId: String?,
        streamId: Int,
        data: ByteArray?,
        dataLen: Int,
        width: Int,
        height: Int,
        isScreen: Boolean,
        format: Int,
        scaleMode: Int,
        isBigVideo: Boolean,
        renderRotate: Int,
        isMirror: Boolean
    ) {
        // A frame with null data is dropped. A frame is also skipped silently when no holder
        // matches streamId or the holder has no renderer.
        data?.let {
            videoViewPool.findHolder(streamId)?.getRenderer()
                ?.renderFrame(
                    streamId,
                    it,
                    dataLen,
                    width,
                    height,
                    format,
                    scaleMode,
                    renderRotate,
                    isMirror,
                    isScreen
                )
        }

    }

    private external fun Init(): Int
    private external fun Uninit(): Int
    external fun SendVideo(
        video_data: ByteArray,
        video_data_len: Int,
        width: Int,
        height: Int,
        is_screen: Boolean,
        rotateFormat: Int,
        hw_codec_type: Int
    )

    external fun SendScreenVideo(
        video_data: ByteArray,
        video_data_len: Int,
        width: Int,
        height: Int,
        is_screen: Boolean,
        rotateFormat: Int,
        hw_codec_type: Int
    )

    fun initVirtualBgPaths(modelPath: String, libPath: String) {
        executor.initVirtualBgPaths(modelPath, libPath)
    }

    fun openVirtualBg(isOpen: Boolean, name: String) {
        executor.openVirtualBg(isOpen, name)
    }

    fun setBeautyLevel(skinSmooth: Float, skinWhite: Float, skinRuddiness: Float) {
        executor.setBeautyLevel(skinSmooth, skinWhite, skinRuddiness)
    }

    /**
     * Calls only Uninit(). The camera and screen capture are left as they are, so stop those
     * separately if needed.
     */
    fun destroy() {
        Uninit()
    }

    fun stopCamera() {
        executor.stopCamera()
    }

    @JvmOverloads
    fun startCamera(isFontCamera: Boolean = true) {
        executor.startCamera(isFontCamera)
    }

    fun switchCamera() {
        executor.switchCamera()
    }

    fun stopScreenCapture() {
        // Does nothing when no screen capture is held.
        ScreenShareHolder.screenCapture?.stopCapture()
    }

}
