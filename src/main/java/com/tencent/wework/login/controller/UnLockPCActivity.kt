/*
 * Full-screen prompt that asks the server to unlock the device whose id and type arrive in the
 * launching intent. Tapping unlock sends OperatePcLock through unlockByDeviceId. The result moves
 * mUnlockState to unlocking, success or failure, and refreshUnlockButton redraws the button from
 * that state. mRequestSeq stamps each request, so results that arrive after a newer request or a
 * new intent are dropped. A static isShowing flag, set on resume and cleared on pause and destroy,
 * lets startUnlockPc refuse to open the screen while it is in front.
 */
package com.tencent.wework.login.controller

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.common.views.WWIconButton
import com.tencent.weworklocal.foundation.callback.IOperatePcLockCallback
import com.tencent.weworklocal.foundation.logic.Application
import unnamed.CorpManager
import unnamed.Logger2
import unnamed.R
import unnamed.ToastUtil
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher

class UnLockPCActivity : SuperActivity(), TopBarView.OnButtonClickedListener, View.OnClickListener {

    private var mUnlockBtn: WWIconButton? = null
    private var mTopBarView: TopBarView? = null
    private var mPcImageView: ImageView? = null
    private var mPcDescTv: TextView? = null
    private var mDeviceId: String? = null
    private var mDeviceName: String? = null

    /**
     * Default when no type extra is given. It matches no branch in getDeviceTypeName, so it falls
     * through to the else string.
     */
    private var mDeviceType = 65538
    private var mUnlockState: Int = -1 // -1 初始态 1 解锁中 2 解锁成功 3 解锁失败
    /**
     * Incremented for each request and for each new intent. Callbacks compare the value they
     * captured against it.
     */
    private var mRequestSeq = 0

    private val logTag = "UnLockPCActivity"

    override fun bindView() {
        super.bindView()
        this.mTopBarView = this.findViewById<TopBarView>(R.id.top_bar)
        this.mPcImageView = this.findViewById<ImageView>(R.id.pc_image)
        this.mUnlockBtn = this.findViewById<WWIconButton>(R.id.unlock_button)
        this.mPcDescTv = this.findViewById<TextView>(R.id.pc_desc)
    }

    /**
     * The four listed type values each get their own string. Any other value, including the
     * default 65538, yields mac_company_wx.
     */
    fun getDeviceTypeName(): String = when (this.mDeviceType) {
        65537 -> WwUtil.getStringRes(R.string.pc_company_wx)
        65539 -> WwUtil.getStringRes(R.string.web_company_wx)
        65540 -> WwUtil.getStringRes(R.string.linux_company_wx)
        131075 -> WwUtil.getStringRes(R.string.pad_company_wx)
        else -> WwUtil.getStringRes(R.string.mac_company_wx)
    }

    /**
     * Acts only from the initial state (-1) or the failed state (3). Taps while unlocking (1) or
     * after success (2) do nothing. A failure is reset to -1 before the retry.
     */
    fun onUnlockClicked() {
        if (this.mUnlockState == -1)
            this.unlockByDeviceId()
        else if (this.mUnlockState == 3) {
            this.mUnlockState = -1
            this.unlockByDeviceId()
        }
    }

    fun unlockByDeviceId() {
        // An empty id skips the server call and goes straight to the failed state through
        // showErrorTips.
        if (TextUtils.isEmpty(this.mDeviceId)) {
            Logger2.error(this.logTag, "unlockByDeviceId: deviceId is empty")
            this.showErrorTips(WwUtil.getStringRes(R.string.unlock_pc_unlock_failed))
            return
        }
        // State and button change before the call, so the button stays disabled for the whole
        // request.
        this.mUnlockState = 1
        this.refreshUnlockButton()
        // Captured locally so the callback can tell whether it still belongs to the latest
        // request.
        val requestSeq = ++this.mRequestSeq
        Logger2.info(this.logTag, "unlockByDeviceId mDeviceId: ", this.mDeviceId)
        Application.getInstance().GetProfileManager().GetCurrentProfile().serviceManager
            .GetDepartmentService().OperatePcLock(
                this.mDeviceType, this.mDeviceId, false,
                object : IOperatePcLockCallback {
                    override fun onResult(errorCode: Int, errorMsg: String) {
                        // A result for an older request is dropped, so it cannot change state or
                        // close the screen.
                        if (requestSeq != this@UnLockPCActivity.mRequestSeq) return
                        Logger2.info(
                            this@UnLockPCActivity.logTag,
                            "OperatePcLock unlock result errorCode:", errorCode, errorMsg
                        )
                        if (errorCode == 0) {
                            this@UnLockPCActivity.mUnlockState = 2
                            // After success the screen stays open until checkPcStatus answers. It
                            // then closes only if no newer request or intent arrived meanwhile,
                            // and the status values themselves are not used.
                            CorpManager.getAccount().checkPcStatus { _, _, _, _, _ ->
                                if (requestSeq == this@UnLockPCActivity.mRequestSeq)
                                    this@UnLockPCActivity.finish()
                            }
                            return
                        }
                        // Falls back to the generic failure string when the server message is null
                        // or empty.
                        this@UnLockPCActivity.showErrorTips(
                            if (StringUtil.isNullOrEmpty(errorMsg)) WwUtil.getStringRes(R.string.unlock_pc_unlock_failed) else errorMsg
                        )
                    }
                }
            )
    }

    override fun initData(context: Context, attrs: AttributeSet?) {
        super.initData(context, attrs)
        this.mDeviceId = this.intent.getStringExtra("unlock_device_id")
        // Uses the same default as the field, so a missing extra still lands on the else branch of
        // getDeviceTypeName.
        this.mDeviceType = this.intent.getIntExtra("extra_unlock_device_type", 65538)
        this.mDeviceName = this.intent.getStringExtra("extra_unlock_device_name")
    }

    override fun initLayout(inflater: LayoutInflater): View? {
        this.setContentView(R.layout.activity_unlock_pc)
        return null
    }

    override fun initView() {
        super.initView()
        this.mUnlockBtn?.setOnClickListener(this)
        this.mTopBarView?.setOnButtonClickedListener(this)
        this.refreshView()
    }

    override fun onClick(v: View) {
        if (v == this.mUnlockBtn)
            this.onUnlockClicked()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here as well as in onPause, so the flag is false once the activity is gone.
        isShowing = false
    }

    /**
     * Reuses this instance for another device. The fields are reloaded and the state resets. The
     * sequence bump makes any pending result for the old device be ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.setIntent(intent)
        this.mDeviceId = intent?.getStringExtra("unlock_device_id")
        // A null intent falls back to the default type.
        this.mDeviceType = intent?.getIntExtra("extra_unlock_device_type", 65538) ?: 65538
        this.mDeviceName = intent?.getStringExtra("extra_unlock_device_name")
        this.mUnlockState = -1
        this.mRequestSeq++
        this.refreshView()
        Logger2.info(this.logTag, "onNewIntent: update device info, deviceId=${this.mDeviceId}")
    }

    override fun onPause() {
        super.onPause()
        isShowing = false
    }

    override fun onResume() {
        super.onResume()
        isShowing = true
    }

    override fun refreshView() {
        this.refreshDeviceDesc()
        this.refreshTopBar()
        this.refreshUnlockButton()
    }

    fun refreshDeviceDesc() {
        // The type name is only a fallback. A non-empty device name from the intent replaces it.
        var deviceName: String? = this.getDeviceTypeName()
        val appName = WwUtil.getAppLabel()
        if (!TextUtils.isEmpty(this.mDeviceName)) {
            deviceName = this.mDeviceName
        }
        this.mPcDescTv?.setText(
            WwUtil.formatRes(R.string.unlock_pc_desc, deviceName, appName)
        )
    }

    fun refreshTopBar() {
        this.mTopBarView?.setButton(1, R.drawable.unlock_pc_close, -1)
        this.mTopBarView?.setBackgroundColor(WwUtil.getColorRes(R.color.unlock_pc_background))
        this.adjustSystemStatusBar(null, WwUtil.getColorRes(R.color.unlock_pc_background), true)
    }

    fun refreshUnlockButton() {
        if (this.mUnlockState == 1) {
            this.mUnlockBtn?.setText(this.getString(R.string.unlock_pc_unlocking))
            this.mUnlockBtn?.setCompoundDrawablesWithIntrinsicBounds(
                WwUtil.getDrawable2(R.drawable.unlock_pc_loading), null, null, null)
        } else {
            this.mUnlockBtn?.setText(this.getString(R.string.unlock_pc_unlock))
            this.mUnlockBtn?.setCompoundDrawablesWithIntrinsicBounds(null as android.graphics.drawable.Drawable?, null as android.graphics.drawable.Drawable?, null as android.graphics.drawable.Drawable?, null as android.graphics.drawable.Drawable?)
        }
        // Disabled only while unlocking, matching the state in which onUnlockClicked would ignore
        // a tap anyway.
        this.mUnlockBtn?.setEnabled(this.mUnlockState != 1)
    }

    override fun getTopBarBackgroundColor(): Int = WwUtil.getColorRes(R.color.top_bar_background)

    override fun onTopBarViewButtonClicked(topBar: View, btnId: Int) {
        if (btnId == 1)
            this.finish()
    }

    override fun onTPFEvent(tpfEvent: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, tpfEvent)
    }

    /**
     * Every failure path goes through here. It moves to state 3, so the next tap retries.
     */
    fun showErrorTips(errMsg: String) {
        this.mUnlockState = 3
        this.refreshUnlockButton()
        ToastUtil.showError(errMsg)
    }

    companion object {
        const val TAG = "UnLockPCActivity"
        const val EXTRA_UNLOCK_DEVICE_ID = "unlock_device_id"
        const val EXTRA_UNLOCK_DEVICE_TYPE = "extra_unlock_device_type"
        const val EXTRA_UNLOCK_DEVICE_NAME = "extra_unlock_device_name"

        /**
         * Shared by all instances. It is written by onResume, onPause and onDestroy and read by
         * startUnlockPc.
         */
        @Volatile
        private var isShowing = false

        @JvmStatic
        fun buildIntent(activity: Activity?, deviceId: String, deviceType: Int, deviceName: String): Intent = Intent(activity, UnLockPCActivity::class.java).apply {
            this.putExtra("unlock_device_id", deviceId)
            this.putExtra("extra_unlock_device_type", deviceType)
            this.putExtra("extra_unlock_device_name", deviceName)
            this.putExtra("popupAnimation", true)
            this.addFlags(603979776)
        }

        @JvmStatic
        fun startUnlockPc(activity: Activity?, deviceId: String, deviceType: Int,
                          deviceName: String): Boolean {
            // Returns false without starting anything when the activity is null, the id is empty,
            // or an instance is showing. Returns true once startActivity has been called.
            if (activity == null) {
                Logger2.error(this.TAG, "startUnlockPcActivity: activity is null")
                return false
            }
            if (TextUtils.isEmpty(deviceId)) {
                Logger2.error(this.TAG, "startUnlockPcActivity: deviceId is empty")
                return false
            }
            // isShowing is true only between onResume and onPause of an instance, so a paused
            // instance does not block a new start.
            if (isShowing) {
                Logger2.warn(this.TAG, "UnLockPCActivity is already showing, ignore this request")
                return false
            }
            activity.startActivity(this.buildIntent(activity, deviceId, deviceType, deviceName))
            return true
        }
    }
}
