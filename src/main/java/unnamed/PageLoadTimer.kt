/*
 * Measures activity load times from lifecycle callbacks and reports them to a listener. Timing
 * data is kept per activity simple class name. It is created in onActivityCreated, timed when the
 * window first changes focus after a resume, and dropped in onActivityDestroyed. The first focus
 * after creation records firstDrawTime, and later focuses after a resume record loadedTime.
 * register must be called for the callbacks to run, and setDataListener for results to be
 * delivered.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity

/**
 * <h3>页面加载耗时</h3>
 * 主要包括页面初始化的加载时间
 */
class PageLoadTimer {
    /**
     * Keyed by activity simple class name, so two live instances of the same activity class share
     * one entry.
     */
    private val loadTimes = mutableMapOf<String, PageLoadData>()
    private var dataListener: ApmDataListener? = null
    private val lifecycleCallbacks = ActivityCallbacks()
    /**
     * Time of the most recent pause. It becomes a new page's resumeTime, so a first load is
     * measured from when the previous page paused.
     */
    private var lastPausedAt = 0L
    private var lastResumedAt = 0L


    inner class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // On the very first creation there was no earlier pause, so the creation time itself
            // serves as the starting point.
            if (lastPausedAt == 0L) lastPausedAt = System.currentTimeMillis()
            val pageLoadData = PageLoadData(activity.javaClass.simpleName)
            pageLoadData.pageTag = getFragmentName(activity)
            // A new name gets a fresh entry marked foreground, which means it awaits its
            // first-draw measurement. An existing entry is only marked non-foreground, so its next
            // focus records a reload instead.
            if (loadTimes[activity.javaClass.simpleName] == null) {
                pageLoadData.startTime = System.currentTimeMillis()
                pageLoadData.resumeTime = lastPausedAt
                pageLoadData.isForeground = true
                loadTimes[activity.javaClass.simpleName] = pageLoadData

            } else {
                pageLoadData.startTime = System.currentTimeMillis()
                pageLoadData.resumeTime = lastPausedAt
                loadTimes[activity.javaClass.simpleName]?.isForeground = false
            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            lastResumedAt = System.currentTimeMillis()
            // 页面获得焦点时记录耗时，记录后移除监听
            activity.window.decorView.viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    // First focus after creation: the measurement lands in firstDrawTime, and the
                    // entry is then flipped so later resumes count as reloads.
                    if (loadTimes[activity.javaClass.simpleName]?.isForeground == true) {
                        recordLoadTime(activity)
                        loadTimes[activity.javaClass.simpleName]!!.isForeground = false
                    } else if (loadTimes[activity.javaClass.simpleName] != null && loadTimes[activity.javaClass.simpleName]?.isForeground == false) {
                        // 非首次进入时以 onResume 的时间作为起点
                        loadTimes[activity.javaClass.simpleName]?.startTime = lastResumedAt
                        loadTimes[activity.javaClass.simpleName]?.resumeTime = lastResumedAt
                        recordLoadTime(activity)
                    } else dataListener?.onPageLoadData(loadTimes[activity.javaClass.simpleName])
                    activity.window.decorView.viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            })
        }

        override fun onActivityPaused(activity: Activity) {
            lastPausedAt = System.currentTimeMillis()
            // Clears the previous reload duration so a stale value is not carried into the next
            // resume.
            loadTimes[activity.javaClass.simpleName]?.loadedTime = 0
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Removing the entry makes the next creation of this class count as a first load
            // again.
            loadTimes.remove(activity.javaClass.simpleName)
        }
    }

    /**
     * The elapsed time is measured from resumeTime. Example: the previous page paused at 1000 and
     * focus arrived at 1350, giving firstDrawTime 350. The entry's isForeground flag chooses
     * between loadedTime and firstDrawTime.
     */
    fun recordLoadTime(activity: Activity) {
        if (ApmManager.getConfig().isDebugMode()) {
            println("${activity.javaClass.simpleName} first loading time ${System.currentTimeMillis() - loadTimes[activity.javaClass.simpleName]?.startTime!!}")
        }
        if (loadTimes[activity.javaClass.simpleName] != null && loadTimes[activity.javaClass.simpleName]?.isForeground == false) {
            loadTimes[activity.javaClass.simpleName]?.loadedTime = System.currentTimeMillis() - loadTimes[activity.javaClass.simpleName]?.resumeTime!!
        } else {
            loadTimes[activity.javaClass.simpleName]?.firstDrawTime = System.currentTimeMillis() - loadTimes[activity.javaClass.simpleName]?.resumeTime!!
        }

        dataListener?.onPageLoadData(loadTimes[activity.javaClass.simpleName])
    }

    /**
     * Returns the first visible fragment's simple name prefixed by a space. It returns "" for a
     * non-FragmentActivity, when no fragment is visible, or when the lookup throws.
     */
    fun getFragmentName(activity: Activity): String {
        try {
            if (activity is FragmentActivity) {
                val fragmentManager = activity.supportFragmentManager
                val fragments = fragmentManager.fragments
                for (f in fragments) {
                    if (f != null && f.isVisible) {
                        return " " + f.javaClass.simpleName
                    }
                }
            }
        } catch (e: Exception) {
        }

        return ""
    }

    fun register() {
        ApmLifecycle.registerCallbacks(lifecycleCallbacks)
    }

    fun setDataListener(apmDataListener: ApmDataListener) {
        dataListener = apmDataListener
    }

    companion object
}
