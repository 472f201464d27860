/*
 * Shows a screen where the host picks how long a live sign-in stays open, then publishes it.
 * ktInitView wires the close button, the create button and three duration buttons, and the
 * duration buttons share the duration field. Create sends a publish request for the current living
 * session. On success it posts a sign-in event and closes the screen; on failure it shows a toast.
 */
package com.tencent.wework.cloud_live.trtc.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cn.crec.wxwork.R

import com.tencent.wework.common.controller.SuperFragment
import com.tencent.wework.foundation.logic.GroupLiveService
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import com.tencent.wework.trtc.viewmodel.LiveSignInViewModel

import unnamed.CategoryTextHelper
import unnamed.LiveCategoryHelper
import unnamed.LiveVideoEngine
import unnamed.ResUtil
import unnamed.ToastUtil

class LiveSignInCreateFragment : SuperFragment() {
    /**
     * Holds 30, 60 or 120, set by the three range buttons and sent as the request's during value;
     * the initial 30 matches rangeHalfMin being selected at the end of ktInitView.
     */
    private var duration = 30L

    private val closeBtn: View get() = mRootView.findViewById(R.id.closeBtn)
    private val createBtn: View get() = mRootView.findViewById(R.id.createBtn)
    private val signTitle: TextView get() = mRootView.findViewById(R.id.signTitle)
    private val signDesc: TextView get() = mRootView.findViewById(R.id.signDesc)
    private val rangeHalfMin: View get() = mRootView.findViewById(R.id.rangeHalfMin)
    private val rangeOneMin: View get() = mRootView.findViewById(R.id.rangeOneMin)
    private val rangeTwoMin: View get() = mRootView.findViewById(R.id.rangeTwoMin)

    companion object {

        fun createFragment(): LiveSignInCreateFragment {
            return LiveSignInCreateFragment()
        }
    }

    override fun initLayout(inflater: LayoutInflater?): View? {
        mRootView = inflater?.inflate(R.layout.fragment_live_sign_in_create, null)
        return mRootView
    }

    override fun ktInitView() {
        closeBtn.setOnClickListener {
            finish()
        }
        createBtn.setOnClickListener {
            sendSignInRequest()
        }
        signTitle.text =
                CategoryTextHelper.getText(true, R.string.cloud_live_sign_in_start_for_student)
        if (LiveCategoryHelper.isTrainMode(true)) {
            signDesc.text = ResUtil.getString(R.string.cloud_live_sign_in_train_desc)
        } else {
            signDesc.text = ResUtil.getString(R.string.cloud_live_sign_in_func_desc)
        }
        // The three range buttons act as a single-choice group: each click selects itself, clears
        // the other two and sets duration.
        rangeHalfMin.setOnClickListener {
            rangeHalfMin.isSelected = true
            rangeOneMin.isSelected = false
            rangeTwoMin.isSelected = false
            duration = 30L
        }
        rangeOneMin.setOnClickListener {
            rangeHalfMin.isSelected = false
            rangeOneMin.isSelected = true
            rangeTwoMin.isSelected = false
            duration = 60L
        }
        rangeTwoMin.setOnClickListener {
            rangeHalfMin.isSelected = false
            rangeOneMin.isSelected = false
            rangeTwoMin.isSelected = true
            duration = 120L
        }
        rangeHalfMin.isSelected = true
    }

    private fun sendSignInRequest() {
        // Returns without sending when detached, because the service lookup below needs the
        // activity.
        if (activity == null) return
        val req = GroupliveCgi.PublishLivingSignInReq()
        req.livingId = LiveVideoEngine.getInstance().livingId
        req.during = duration
        LiveSignInViewModel.getInstance(activity!!).publishLivingSignIn(req, GroupLiveService.PublishLivingSignInCallback { errorCode, errorMsg, rsp ->
            if (errorCode == 0 && rsp != null) {
                // Notifies listeners on the sign-in topic before the screen closes.
                ResUtil.getEventCenter().post("event_topic_live_sign_in", 101, 0, 0, null)
                finish()
            } else {
                // Prefers the server's message and falls back to the generic failure string when
                // it is null or empty.
                if (errorMsg != null && errorMsg.isNotEmpty()) {
                    ToastUtil.show(errorMsg, 0)
                } else {
                    ToastUtil.show(ResUtil.getString(R.string.common_failed), 0)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
