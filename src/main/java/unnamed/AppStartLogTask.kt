/*
 * At app start, this task stores the current time as the launch start time and ends the
 * startup-core timing span. It then copies the measured main-components cost into the performance
 * monitor.
 */
package unnamed

import android.app.Application
import com.tencent.android.support.util.CostTimeHelper
import com.tencent.wework.launch.api.ILaunch
import com.tencent.wework.launch.api.PerformanceMonitor

class AppStartLogTask(sceneStrategy: Int, processStrategy: Int, threadStrategy: Int) :
    AppInitTask(sceneStrategy, processStrategy, threadStrategy) {


    /**
     * This is the identifier that getTaskName returns.
     */
    val TASK_NAME = "AppStartLogTask"

    override fun onAppStart(application: Application) {
        ILaunch.appStartTime = System.currentTimeMillis()
        CostTimeHelper.getInstance().end("<startup_core>")
        val mainTime = CostTimeHelper.getInstance().getCostTime("<startup_main>", "mainComponents")
        PerformanceMonitor.mainComponents = mainTime
    }

    override fun getTaskName() = TASK_NAME

}
