// Stand-in for the ilink meeting video engine's capture side (camera, beauty and virtual background;
// the capture engine can't be had here): it keeps what it was asked (camera on or off and which,
// beauty levels, virtual background) and captures nothing.
package unnamed

import com.tencent.wework.meeting.ilink.av.video.IlinkVideoHandler

class VideoExecutor(private val handler: IlinkVideoHandler) {
    private val tag = "VideoExecutor"
    var cameraOn = false
        private set
    var frontCamera = true
        private set
    var virtualBgName: String? = null
        private set

    fun initVirtualBgPaths(modelPath: String, libPath: String) {
        Logger2.log(tag, "initVirtualBgPaths", modelPath, libPath)
    }

    fun openVirtualBg(isOpen: Boolean, name: String) {
        virtualBgName = if (isOpen) name else null
    }

    fun setBeautyLevel(skinSmooth: Float, skinWhite: Float, skinRuddiness: Float) {
        Logger2.log(tag, "setBeautyLevel", skinSmooth, skinWhite, skinRuddiness)
    }

    fun startCamera(isFrontCamera: Boolean) {
        cameraOn = true
        frontCamera = isFrontCamera
    }

    fun stopCamera() {
        cameraOn = false
    }

    fun switchCamera() {
        frontCamera = !frontCamera
    }
}
