package unnamed

import android.app.ActivityManager
import android.content.Context
import com.tencent.wework.common.utils.WwUtil

/** The app's own activity tasks, as the tool panel's floating view reads them (ActivityManager). */
object TaskBindHelper {

    private fun appTasks(context: Context): List<ActivityManager.AppTask> {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return emptyList()
        return manager.appTasks ?: emptyList()
    }

    /** Whether the task is one of this app's tasks. */
    @JvmStatic
    fun isBindTask(taskId: Int): Boolean {
        return appTasks(WwUtil.appContext).any { it.taskInfo?.taskId == taskId }
    }

    /** How many activities the app's task holds; 0 for a task that isn't the app's. */
    @JvmStatic
    fun getTaskActivityCount(context: Context, taskId: Int): Int {
        return appTasks(context).firstOrNull { it.taskInfo?.taskId == taskId }?.taskInfo?.numActivities ?: 0
    }

    /** Brings the app's task to the front. */
    @JvmStatic
    fun moveTaskToFront(context: Context, taskId: Int) {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
        manager.moveTaskToFront(taskId, 0)
    }
}
