/*
 * Mutable page-load timings for one activity. equals and hashCode use only activityName, so sets
 * and maps treat records with the same name as duplicates whatever their times.
 */
package unnamed

class PageLoadInfo(var activityName: String) {
    var startTime: Long = 0
    var resumeTime: Long = 0
    var firstDrawTime: Long = 0
    var loadedTime: Long = 0
    var pageTag: String = ""
    var foreground = false

    override fun equals(other: Any?): Boolean {
        return other is PageLoadInfo && activityName == other.activityName
    }

    override fun hashCode(): Int {
        return activityName.hashCode()
    }

    override fun toString(): String {
        return "ActivityInfo(activityName=$activityName)"
    }
}
