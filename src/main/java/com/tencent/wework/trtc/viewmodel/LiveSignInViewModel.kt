/*
 * Sends the live sign-in requests through the group-live service and remembers one sign-in task id
 * in preferences. Each request method logs its request and passes it to the matching
 * GroupLiveService call. The reply then goes to an internal extension that logs the error code and
 * message and re-delivers everything to the caller's optional callback on the main dispatcher.
 * isStoredTaskId and saveSignInTaskId share the single SIGN_IN_TASK_ID_KEY entry, so saving a new
 * id replaces the previous one.
 */
package com.tencent.wework.trtc.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.tencent.wework.common.mvvm.ScopeViewModel
import com.tencent.wework.foundation.logic.GroupLiveService
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.PreferenceStore

class LiveSignInViewModel : ScopeViewModel() {

    companion object {
        /**
         * Both isStoredTaskId and saveSignInTaskId use this key, so changing it makes ids saved
         * under the old key invisible to isStoredTaskId.
         */
        const val SIGN_IN_TASK_ID_KEY = "KEY_SIGN_IN_TASK_ID"

        /**
         * Returns the instance held by the activity's ViewModelProvider, so all callers in one
         * activity share the same instance.
         */
        @JvmStatic
        fun getInstance(activity: FragmentActivity): LiveSignInViewModel =
                ViewModelProviders.of(activity).get(LiveSignInViewModel::class.java)
    }
    /**
     * 获取签到任务详情
     */
    fun getLivingSignInTaskInfo(req: GroupliveCgi.GetLivingSignInTaskInfoReq, callback: GroupLiveService.GetLivingSignInTaskInfoCallback?) {
        Logger.log("LiveSignInViewModel", "getLivingSignInTaskInfo->onResult: ", req)
        // The lambda is wrapped in an explicit callback object, so the reply goes through
        // onGetSignInTaskInfoResult instead of reaching the caller's callback straight from the
        // service.
        GroupLiveService.getGroupLiveService().GetLivingSignInTaskInfo(req, GroupLiveService.GetLivingSignInTaskInfoCallback { errorCode, errorMsg, response ->
            onGetSignInTaskInfoResult(callback, errorCode, errorMsg, response)
        })
    }
    /**
     * 发布签到
     */
    fun publishLivingSignIn(req: GroupliveCgi.PublishLivingSignInReq, callback: GroupLiveService.PublishLivingSignInCallback?) {
        Logger.log("LiveSignInViewModel", "publishLivingSignIn->onResult: ", req)
        GroupLiveService.getGroupLiveService().PublishLivingSignIn(req, GroupLiveService.PublishLivingSignInCallback { errorCode, errorMsg, response ->
            onPublishSignInResult(callback, errorCode, errorMsg, response)
        })
    }
    /**
     * 学生签到
     */
    fun studentSignIn(req: GroupliveCgi.StudentSignInReq, callback: GroupLiveService.StudentSignInCallback?) {
        Logger.log("LiveSignInViewModel", "studentSignIn->onResult: ", req)
        GroupLiveService.getGroupLiveService().StudentSignIn(req, GroupLiveService.StudentSignInCallback { errorCode, errorMsg, response ->
            onStudentSignInResult(callback, errorCode, errorMsg, response)
        })
    }
    /**
     * 校验TaskId是否存储
     */
    fun isStoredTaskId(taskId: Long): Boolean {
        // When nothing has been saved, the read falls back to 0, so only taskId 0 matches. For
        // example, after saveSignInTaskId(42), isStoredTaskId(42) is true and isStoredTaskId(7) is
        // false.
        return PreferenceStore.getInstance().getPreferences().getLong(SIGN_IN_TASK_ID_KEY, 0L) == taskId
    }

    fun saveSignInTaskId(taskId: Long) {
        PreferenceStore.getInstance().getPreferences().putLong(SIGN_IN_TASK_ID_KEY, taskId)
    }
}

/**
 * Runs the callback in this view model's coroutine scope on Dispatchers.Main. A null cb means the
 * reply is only logged, and nothing runs once that scope is no longer active.
 */
internal fun LiveSignInViewModel.onGetSignInTaskInfoResult(cb: GroupLiveService.GetLivingSignInTaskInfoCallback?,
                                                           errorCode: Int, errorMsg: String?, response: GroupliveCgi.GetLivingSignInTaskInfoRsp?) {
    Logger.log("LiveSignInViewModel", "getLivingSignInTaskInfo->onResult: ", errorCode, errorMsg)
    launch(Dispatchers.Main) { cb?.onResult(errorCode, errorMsg, response) }
}

/**
 * Uses the same relay as onGetSignInTaskInfoResult, for the publish reply.
 */
internal fun LiveSignInViewModel.onPublishSignInResult(cb: GroupLiveService.PublishLivingSignInCallback?,
                                                       errorCode: Int, errorMsg: String?, response: GroupliveCgi.PublishLivingSignInRsp?) {
    Logger.log("LiveSignInViewModel", "publishLivingSignIn->onResult: ", errorCode, errorMsg)
    launch(Dispatchers.Main) { cb?.onResult(errorCode, errorMsg, response) }
}

/**
 * Uses the same relay again, for the student sign-in reply.
 */
internal fun LiveSignInViewModel.onStudentSignInResult(cb: GroupLiveService.StudentSignInCallback?,
                                                       errorCode: Int, errorMsg: String?, response: GroupliveCgi.StudentSignInRsp?) {
    Logger.log("LiveSignInViewModel", "studentSignIn->onResult: ", errorCode, errorMsg)
    launch(Dispatchers.Main) { cb?.onResult(errorCode, errorMsg, response) }
}
