package unnamed

/** Which tasks the app's screens stand in. */
object TaskStackUtil {
    /** Whether one of the app's open screens is in the task (so a screen started there needs no new task). */
    fun isTaskInStack(taskId: Int): Boolean = ActivityStack.activities().any { it.taskId == taskId }
}
