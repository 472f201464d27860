/*
 * Screen that sends a verification code to a phone number taken from the launching intent, then
 * submits that code to change the account's mobile number. initData copies the number and
 * international code into one PhoneItem, which both the code request and the modify call send.
 * initView wires up the input, the resend link and the submit button. It then requests the first
 * code right away, which starts a 60-second countdown that hides the resend link until it ends. A
 * successful modify closes the screen, and errors are shown as toasts.
 */
package com.tencent.wework.login.controller

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.NetworkUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ClearableEditText
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.common.views.WWIconButton
import com.tencent.wework.foundation.model.pb.PhoneItemProtocol
import com.tencent.wework.statistics.SS
import com.tencent.weworklocal.foundation.logic.Application
import com.tencent.weworklocal.foundation.logic.DepartmentService
import unnamed.Logger2
import unnamed.R
import unnamed.ToastUtil
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher

class TokenVerifyCodeActivity : SuperActivity(), TopBarView.OnButtonClickedListener, View.OnClickListener {
    /**
     * Assigned in onCreate before the superclass runs. Because it is lateinit, any read before
     * that assignment throws.
     */
    private lateinit var mContext: Context
    private var countDownTimer: CountDownTimer? = null
    private var phoneNumber: String = ""
    private var internationalCode: String = ""
    private var verifyCode: String = ""
    /**
     * Seconds before a new code can be requested. startCountDown turns this into milliseconds.
     */
    private val reGetVerifyCodeTime: Int = 60
    /**
     * Filled once in initData, then passed to both GetVerifyCode and ModifyMobileNumber.
     */
    private val phoneItem = PhoneItemProtocol.PhoneItem()
    private val TAG = "TokenVerifyCodeActivity"

    /**
     * When offline it only shows a toast, so no countdown starts. Otherwise the countdown starts
     * before the server call, and the callback only logs the result.
     */
    fun requestVerifyCode() {
        if (!NetworkUtil.isNetworkConnected()) {
            ToastUtil.showTextRes(R.string.network_unavailable, 0)
            return
        }
        startCountDown()
        findViewById<ClearableEditText>(R.id.verify_code_input).requestFocus()
        Application.getInstance().GetProfileManager().GetCurrentProfile().serviceManager.GetDepartmentService()
            .GetVerifyCode(this.phoneItem) { errorCode, errorMessage ->
                Logger2.warn(this@TokenVerifyCodeActivity.TAG, "errorCode: " + errorCode + "  errorMessage: " + errorMessage)
            }
    }

    fun startCountDown() {
        // The timer is built once and reused. stopCountDown clears it, so the next call builds a
        // new one.
        if (this.countDownTimer == null) {
            // 60 * 1000 = 60000 ms in total, with one tick every 1000 ms.
            this.countDownTimer = object : CountDownTimer((this.reGetVerifyCodeTime * 1000).toLong(), 1000) {
                override fun onFinish() {
                    this@TokenVerifyCodeActivity.findViewById<TextView>(R.id.reget_countdown).setVisibility(View.GONE)
                    this@TokenVerifyCodeActivity.findViewById<TextView>(R.id.reget_verify_code).setVisibility(View.VISIBLE)
                }

                // Integer division drops the fraction, so 59999 ms left shows as 59. The resend
                // link stays hidden while ticks arrive, so it can only be tapped after onFinish.
                override fun onTick(millisUntilFinished: Long) {
                    this@TokenVerifyCodeActivity.findViewById<TextView>(R.id.reget_verify_code).setVisibility(View.GONE)
                    this@TokenVerifyCodeActivity.findViewById<TextView>(R.id.reget_countdown).setVisibility(View.VISIBLE)
                    this@TokenVerifyCodeActivity.findViewById<TextView>(R.id.reget_countdown).setText(this@TokenVerifyCodeActivity.mContext.getString(R.string.reget_verify_code_countdown, millisUntilFinished / 1000))
                }
            }
        }
        // CountDownTimer.start() restarts from the full duration, so each resend begins again at
        // 60 seconds.
        this.countDownTimer?.start()
    }

    fun stopCountDown() {
        this.countDownTimer?.cancel()
        this.countDownTimer = null
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        val intent = getIntent()
        this.phoneNumber = intent.getStringExtra(phoneNumberKey).toString()
        this.internationalCode = intent.getStringExtra(internationalCodeKey).toString()
        // The protocol fields take bytes, so the strings are encoded here once for every later
        // request.
        this.phoneItem.phoneNumber = this.phoneNumber.toByteArray()
        this.phoneItem.internationalCode = this.internationalCode.toByteArray()
    }

    override fun initLayout(inflater: LayoutInflater?): View? {
        setContentView(R.layout.activity_token_verify_code)
        return super.initLayout(inflater)
    }

    override fun initView() {
        super.initView()
        findViewById<TopBarView>(R.id.top_bar).setButton(1, R.drawable.top_bar_back, 0)
        findViewById<TopBarView>(R.id.top_bar).setButton(2, 0, R.string.token_verify_code_title)
        findViewById<TopBarView>(R.id.top_bar).setOnButtonClickedListener(this)
        val sentPhone = findViewById<TextView>(R.id.sent_phone)
        // The format arguments are the international code and then the number, the two values read
        // in initData.
        sentPhone.setText(this.mContext.getString(R.string.verify_code_sent_tip, this.internationalCode, this.phoneNumber))
        findViewById<ClearableEditText>(R.id.verify_code_input).requestFocus()
        findViewById<ClearableEditText>(R.id.verify_code_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps verifyCode in step with the field and enables submit only for non-empty text.
            // submitModifyPhone reads verifyCode, not the view.
            override fun afterTextChanged(s: Editable?) {
                this@TokenVerifyCodeActivity.verifyCode = this@TokenVerifyCodeActivity.findViewById<ClearableEditText>(R.id.verify_code_input).getText().toString()
                this@TokenVerifyCodeActivity.findViewById<WWIconButton>(R.id.submit_button).setEnabled(this@TokenVerifyCodeActivity.verifyCode.length > 0)
            }
        })
        findViewById<TextView>(R.id.reget_verify_code).setOnClickListener(this)
        findViewById<WWIconButton>(R.id.submit_button).setOnClickListener(this)
        // The first code is requested as soon as the views are ready, with no user action.
        requestVerifyCode()
    }

    fun submitModifyPhone() {
        if (!NetworkUtil.isNetworkConnected()) {
            ToastUtil.showTextRes(R.string.network_unavailable, 0)
            return
        }
        DepartmentService.getDepartmentService().ModifyMobileNumber(this.phoneItem, this.verifyCode) { errorCode, errorMessage, data ->
            Logger2.warn(this@TokenVerifyCodeActivity.TAG, "errorCode: " + errorCode + "  errorMessage: " + errorMessage + "  data: " + data)
            if (errorCode != 0) {
                var message = errorMessage
                // Codes 100, 155 and 156 each replace the server text with their own string. Any
                // other code keeps the server message unless it is empty. For example, code 7 with
                // an empty message shows modify_phone_failed.
                when (errorCode) {
                    100 -> message = this@TokenVerifyCodeActivity.getString(R.string.modify_phone_error_100)
                    155 -> message = this@TokenVerifyCodeActivity.getString(R.string.modify_phone_error_155)
                    156 -> message = this@TokenVerifyCodeActivity.getString(R.string.modify_phone_error_156)
                    else -> if (message.length <= 0) {
                        message = this@TokenVerifyCodeActivity.getString(R.string.modify_phone_failed)
                    }
                }
                ToastUtil.showText(message, 0)
                return@ModifyMobileNumber
            }
            // On success a statistics event is reported and the screen closes.
            ToastUtil.showSuccess(this@TokenVerifyCodeActivity.getString(R.string.modify_phone_success))
            SS.reportEvent("mobile_phone_number_modify_success", 0, 0, 0, null)
            this@TokenVerifyCodeActivity.finish()
        }
    }

    override fun onClick(v: View?) {
        val clickedId = v?.getId()
        if (clickedId != null) {
            when (clickedId) {
                R.id.reget_verify_code -> requestVerifyCode()
                R.id.submit_button -> {
                    // Disabled before sending so repeated taps do not submit again. Editing the
                    // field enables it again through the text watcher.
                    this.findViewById<WWIconButton>(R.id.submit_button).setEnabled(false)
                    this.submitModifyPhone()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so it is ready for anything that runs inside that call.
        this.mContext = this
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Cancels the timer so no further ticks or finish touch the views after destruction.
        stopCountDown()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        WwUtil.showSoftInput(findViewById<ClearableEditText>(R.id.verify_code_input), false)
    }

    override fun onTopBarViewButtonClicked(topBar: View?, btnId: Int) {
        // Button 1 is the back button set in initView. Other ids are ignored.
        if (btnId == 1) {
            WwUtil.hideSoftInputFromView(findViewById<ClearableEditText>(R.id.verify_code_input))
            finish()
        }
    }

    override fun onTPFEvent(tpfEvent: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, tpfEvent)
    }

    companion object {
        const val phoneNumberKey: String = "token_phone_number"
        const val internationalCodeKey: String = "token_international_code"
    }
}
