/*
 * Provides key strings for QAPM switches (overall, looper, drop frame, memory ceiling) and hooks
 * taking a context, uuid, scene, task, user id or meeting code.
 */
package unnamed

import android.content.Context

object QapmConfig {

    val enableKey = "enable_qapm"
    val looperModelKey = "enable_qapm_model_looper"
    val dropFrameModelKey = "enable_qapm_model_drop_frame"
    val memoryCeilingModelKey = "enable_qapm_model_memory_ceiling"

    fun init(context: Context) {

    }

    fun bindUuid(context: Context, uuid: String) {

    }

    fun onSceneEnter(sceneName: String) {

    }

    fun onSceneExit(sceneName: String) {

    }

    fun onTaskStart(taskName: String) {

    }

    fun onTaskEnd(taskName: String) {

    }

    fun setUserId(userId: String) {

    }

    fun onMeetingJoin(meetingCode: String) {

    }

    fun reset() {

    }
}
