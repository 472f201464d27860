/*
 * Shows the connection settings and address of one mail account, lets the user copy each value,
 * and requests a new specialized password. A caller builds the launch Intent with createIntent,
 * which carries an account id and a SpecializedPasswordConnectInfo. onCreate reads both back,
 * places a vertical container below the top bar, inflates the layout into it, and fills it through
 * bindServerInfo. Each server row is shown only when its address is non-blank. The password button
 * subscribes to a QMMailManager request and shows the result in a confirm dialog. The record
 * button opens SpecializedPasswordRecordActivity for the same account id.
 */
package com.tencent.qqmail.activity.setting.specializedPwd.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.tencent.qqmail.activity.setting.specializedPwd.model.SpecializedPasswordConnectInfo
import com.tencent.qqmail.fragment.base.BaseFragmentActivity
import com.tencent.qqmail.model.mail.QMMailManager
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.wework.setting.views.fingerprint.QMBaseView
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.mailplugin.R

import unnamed.Account
import unnamed.AppContext2 as AccountManager
import unnamed.ClipboardUtil
import unnamed.ListDialogHelper
import unnamed.QMActivityManager
import unnamed.SpecializedPasswordResult
import unnamed.ToastUtil
import unnamed.appendGap
import unnamed.appendLabel
import unnamed.appendValue
import unnamed.buildSpannable
import io.reactivex.functions.Consumer as lsf
import unnamed.MainScheduler

/**
 * The activity keeps the account id from the launch Intent, so the password request and the record
 * screen both use the same account.
 */
class SpecializedPasswordActivity : BaseFragmentActivity() {

    companion object{
        private const val TAG = "SpecializedPasswordActivity"
        /**
         * The two extra keys must match between createIntent and the reads in onCreate and
         * bindServerInfo, or the values come back as defaults or null.
         */
        private const val ARG_ACCOUNT_ID = "ARG_ACCOUNT_ID"
        private const val ARG_CONNECTION_INFO = "ARG_CONNECTION_INFO"

        /**
         * bindServerInfo later reads the info with getSerializableExtra and checks its type before
         * using it.
         */
        fun createIntent(
            context: Context,
            accountId: Int,
            info: SpecializedPasswordConnectInfo
        ): Intent {
            val intent = Intent(context, SpecializedPasswordActivity::class.java)
            intent.putExtra(ARG_ACCOUNT_ID, accountId)
            intent.putExtra(ARG_CONNECTION_INFO, info)
            return intent
        }
    }

    /**
     * Looked up once in onCreate from accountId. Its email fills the subtitle row.
     */
    private var account: Account? = null
    private lateinit var pageContainer: LinearLayout
    private lateinit var baseView: QMBaseView
    /**
     * inflate is given pageContainer as the root, so the layout is attached to it and the returned
     * view is pageContainer itself. Lookups through listView therefore search the inflated layout.
     */
    private lateinit var listView: View
    /**
     * Stays 0 when the launch Intent has no ARG_ACCOUNT_ID extra.
     */
    private var accountId: Int = 0

    /**
     * Returns true for every drag-back event, whatever the event holds.
     */
    override fun onDragBack(event: MotionEvent): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseView = initBaseView(this)
        baseView.setBackgroundColor(WwUtil.getColor(R.color.day_night_color_22))
        // The top margin is the top bar height plus the scroll-body padding, so the content starts
        // below the bar and does not sit under it.
        pageContainer = LinearLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                setMargins(
                    0,
                    resources.getDimensionPixelSize(R.dimen.topbar_height)
                            + resources.getDimensionPixelSize(R.dimen.mailplugin_baseview_scrollbody_paddingHor),
                    0,
                    0
                )
            }
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(WwUtil.getColor(R.color.day_night_color_22))
        }
        baseView.addView(pageContainer)
        // This must run before bindServerInfo and the view lookups below, because they all search
        // the views this layout adds.
        listView = layoutInflater.inflate(R.layout.specialized_password_activity_layout, pageContainer)

        accountId = intent.getIntExtra(ARG_ACCOUNT_ID, 0)
        account = AccountManager.shareInstance().getAccountList().getAccountById(accountId)

        initTopBar()

        // This is called after inflation and before the button wiring below. It hides or shows the
        // server rows and attaches their copy listeners.
        bindServerInfo(listView)

        // The subtitle text is the account's email, and the copy button below reads this text
        // back.
        listView.findViewById<TextView>(R.id.tv_item_subtitle).text = account!!.getEmail()
        listView.findViewById<View>(R.id.btn_item_more).setOnClickListener {
            QMLog.info(TAG, "addressCopyButton clicked ")
            // Copies whatever text the subtitle shows at click time, which is the email set just
            // above.
            ClipboardUtil.copy(
                listView.findViewById<TextView>(R.id.tv_item_subtitle).text.toString()
            )
            ToastUtil.show(WwUtil.getString(R.string.mailplugin_copied))
        }

        listView.findViewById<View>(R.id.get_pwd_button).setOnClickListener {
            QMLog.info(TAG, "getPwdButton clicked ")
            showPwdDialog()
        }

        // The record screen gets only the account id, not the connection info.
        listView.findViewById<View>(R.id.get_pwd_record_button).setOnClickListener {
            QMLog.info(TAG, "getPwdRecordButton clicked ")
            // 启动获取历史记录
            startActivity(SpecializedPasswordRecordActivity.createIntent(this, accountId))
        }

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Called once from onCreate to configure the top bar button with the fixed arguments shown.
     */
    private fun initTopBar() {
        topBar.setButton(80, -1, "")
    }

    /**
     * 绑定服务器信息数据
    */
    private fun bindServerInfo(view: View) {
        // Example: IMAP address set and POP blank. The receive cell is visible, the spacer is
        // gone, the IMAP row is visible and the POP row is gone.
        val connectInfo = intent.getSerializableExtra(ARG_CONNECTION_INFO)
        if (connectInfo != null && connectInfo is SpecializedPasswordConnectInfo) {

            // The receive cell stays visible when at least one of the IMAP and POP addresses is
            // non-blank.
            if (connectInfo.imapAddress.isNullOrBlank() && connectInfo.popAddress.isNullOrBlank()) {
                findViewById<LinearLayout>(R.id.receive_server_cell).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.receive_server_cell).visibility = View.VISIBLE
            }
            // The spacer between the two receive rows appears only when both IMAP and POP
            // addresses are present.
            if (!connectInfo.imapAddress.isNullOrBlank() && !connectInfo.popAddress.isNullOrBlank()) {
                findViewById<View>(R.id.server_info_space).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.server_info_space).visibility = View.GONE
            }

            if (!connectInfo.imapAddress.isNullOrBlank()) {
                findViewById<LinearLayout>(R.id.imap_server_info).visibility = View.VISIBLE
                // The text is the prefix followed by the address. When SSL is on, a newline and
                // the SSL hint formatted with the IMAP port are added.
                val receiveInfo = buildString {
                    append(WwUtil.getString(R.string.mailplugin_receive_server_prefix))
                    append(connectInfo.imapAddress)
                    // Comparing with true treats a null flag like false, so the text then holds
                    // only the prefix and the address.
                    if (connectInfo.isImapUseSSL == true) {
                        val ssl = java.lang.String.format(WwUtil.getString(R.string.mailplugin_server_ssl_hint), connectInfo.imapPort)
                        append("\n")
                        append(ssl)
                    }
                }
                ((view.findViewById<TextView>(R.id.receipt_server)
                    .apply { text = receiveInfo }))
            } else {
                findViewById<LinearLayout>(R.id.imap_server_info).visibility = View.GONE
            }

            if (!connectInfo.popAddress.isNullOrBlank()) {
                findViewById<LinearLayout>(R.id.pop_server_info).visibility = View.VISIBLE
                val receiveInfo = buildString {
                    append(WwUtil.getString(R.string.mailplugin_receive_pop_server_prefix))
                    append(connectInfo.popAddress)
                    if (connectInfo.isPopUseSSL == true) {
                        val ssl = java.lang.String.format(WwUtil.getString(R.string.mailplugin_server_ssl_hint), connectInfo.popPort)
                        append("\n")
                        append(ssl)
                    }
                }
                ((view.findViewById<TextView>(R.id.pop_receipt_server)
                    .apply { text = receiveInfo }))
            } else {
                findViewById<LinearLayout>(R.id.pop_server_info).visibility = View.GONE
            }

            // Sending works like receiving: the SMTP row shows only for a non-blank address, and
            // the SMTP port goes into the hint.
            if (!connectInfo.smtpAddress.isNullOrBlank()) {
                findViewById<LinearLayout>(R.id.smtp_cell).visibility = View.VISIBLE
                val sendInfo = buildString {
                    append(WwUtil.getString(R.string.mailplugin_send_server_prefix))
                    append(connectInfo.smtpAddress)
                    if (connectInfo.isSmtpUseSSL == true) {
                        val ssl = java.lang.String.format(WwUtil.getString(R.string.mailplugin_server_ssl_hint), connectInfo.smtpPort)
                        append("\n")
                        append(ssl)
                    }
                }
                ((view.findViewById<TextView>(R.id.send_server)
                    .apply { text = sendInfo }))
            } else {
                findViewById<LinearLayout>(R.id.smtp_cell).visibility = View.GONE
            }

            // Unlike the other rows, the EAS text always adds the SSL hint, formatted with the
            // fixed value 443 instead of a port or flag from connectInfo.
            if (!connectInfo.easAddress.isNullOrBlank()) {
                findViewById<LinearLayout>(R.id.eas_server_cell).visibility = View.VISIBLE
                val easInfo = buildString {
                    append(WwUtil.getString(R.string.mailplugin_receive_eas_server_prefix))
                    append(connectInfo.easAddress)
                    append("\n")
                    append(java.lang.String.format(WwUtil.getString(R.string.mailplugin_server_ssl_hint), 443))
                }
                ((view.findViewById<TextView>(R.id.eas_server)
                    .apply { text = easInfo }))
            } else {
                findViewById<LinearLayout>(R.id.eas_server_cell).visibility = View.GONE
            }

            // imap地址复制按钮
            listView.findViewById<View>(R.id.receipt_server_copy_button)
                .setOnClickListener {
                    QMLog.info(TAG, "receiveCopyButton clicked ")
                    ClipboardUtil.copy(connectInfo.imapAddress)
                    ToastUtil.show(WwUtil.getString(R.string.mailplugin_copied))
                }
            // pop地址复制按钮
            listView.findViewById<View>(R.id.pop_receipt_server_copy_button)
                .setOnClickListener {
                    QMLog.info(TAG, "pop receiveCopyButton clicked ")
                    ClipboardUtil.copy(connectInfo.popAddress)
                    ToastUtil.show(WwUtil.getString(R.string.mailplugin_copied))
                }
            // eas复制按钮
            listView.findViewById<View>(R.id.eas_server_copy_button)
                .setOnClickListener {
                    QMLog.info(TAG, "eas receiveCopyButton clicked ")
                    ClipboardUtil.copy(connectInfo.easAddress)
                    ToastUtil.show(WwUtil.getString(R.string.mailplugin_copied))
                }
            // smtp地址复制按钮
            listView.findViewById<View>(R.id.send_server_copy_button)
                .setOnClickListener {
                    QMLog.info(TAG, "sendCopyButton clicked ")
                    ClipboardUtil.copy(connectInfo.smtpAddress)
                    ToastUtil.show(WwUtil.getString(R.string.mailplugin_copied))
                }
        } else {
            // When the extra is missing or of another type, every row keeps its layout default and
            // no copy listeners are attached.
            QMLog.info(TAG, " null connection info or wrong class")
        }
    }

    private fun showPwdDialog() {
        // The session key is the device name joined directly to the get-password string, with no
        // separator.
        val sessionKey = "${WwUtil.getModel()}${WwUtil.getString(R.string.mailplugin_get_pwd)}"
        // The result is observed on the main thread's scheduler before accept runs. A failure
        // is logged by the error callback.
        val pwdDisposable = QMMailManager.sharedInstance().getNewSpecializedPassword(accountId, sessionKey)
            .observeOn(MainScheduler.get())
            .subscribe(object : lsf<SpecializedPasswordResult> {
                override fun accept(y: SpecializedPasswordResult) {
                    QMLog.info(TAG, "showPwdDialog: get new specialized password")
                    // The dialog body is the label, a gap of 2, then the new password.
                    val pwdContent = buildSpannable {
                        appendLabel { WwUtil.getString(R.string.mailplugin_get_pwd) }
                        appendGap(2)
                        appendValue { y.getPassword() }
                    }
                    // The password appears once in this dialog. Pressing the positive button
                    // copies it, and cancelling does nothing.
                    ListDialogHelper.showConfirmDialog(
                        this@SpecializedPasswordActivity,
                        WwUtil.getString(R.string.mailplugin_get_pwd),
                        pwdContent,
                        WwUtil.getString(R.string.mailplugin_copy),
                        WwUtil.getString(R.string.mailplugin_cancel),
                        DialogInterface.OnClickListener { dialog, which ->
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                QMLog.info(TAG, " copy pwd clicked")
                                ClipboardUtil.copy(y.getPassword())
                                ToastUtil.show(WwUtil.getString(R.string.mailplugin_copied))
                            }
                        },
                        DialogInterface.OnCancelListener { dialog -> }
                    )
                }
            }, object : lsf<Throwable> {
                override fun accept(e: Throwable) {
                    QMLog.info(TAG, "showPwdDialog: get new specialized password failed: $e")
                }
            })
        // The subscription is handed to addDisposableTask, so the base activity holds it along
        // with its other tasks.
        addDisposableTask(pwdDisposable)
    }

    /**
     * Calls finish directly instead of the inherited back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Fragments hosted by the base activity are placed in the fragment_id container.
     */
    override fun getFragmentContainerId(): Int {
        return R.id.fragment_id
    }

    /**
     * Reports the index that QMActivityManager holds at the time of the call, not a value stored
     * by this activity.
     */
    override fun getActivityIndex(): Int {
        return QMActivityManager.shareInstance().getCurrentActivityIndex()
    }

}
