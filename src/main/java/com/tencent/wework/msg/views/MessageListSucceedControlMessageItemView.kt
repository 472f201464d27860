/*
 * A system-info row whose text holds clickable spans: one for the undo action and one naming the
 * new customer server. initViews turns on span clicks with mask 256 and registers this view as the
 * listener. handleMessageIntentSpanClicked then receives the tapped span's text and compares it
 * with the action string and with the item's server description. The undo path calls
 * markNotSucceed with the message's remote id. Whatever the result, it removes this message key
 * from MessageManager, and it shows an error dialog when the call fails.
 */
package com.tencent.wework.msg.views

import com.tencent.wecomponent.MK
import android.content.Context
import android.content.DialogInterface
import android.content.Intent

import com.tencent.wework.common.model.FriendAddType
import com.tencent.wework.common.model.UserSceneType
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.contact.api.ContactDetailActivity_Params
import com.tencent.wework.contact.api.IContact
import com.tencent.wework.customerservice.api.ICustomerService
import com.tencent.wework.foundation.callback.ICommonStringCallback
import com.tencent.wework.msg.R
import com.tencent.wework.msg.model.SucceedControlMessageItem

import unnamed.ListDialogHelper
import com.tencent.wework.msg.model.MessageManager

class MessageListSucceedControlMessageItemView(context: Context?) :
    MessageListSystemInfoItemView<SucceedControlMessageItem>(context) {

    public override fun getType(): Int {
        return 199
    }

    override fun initViews() {
        super.initViews()
        val contentItemView: MessageListInfoItemView? = getContentItemView()
        if (contentItemView != null) {
            contentItemView.setAutoLinkMask(256)
            contentItemView.setMessageIntentSpanClickLisener(this)
        }
    }

    override fun handleMessageIntentSpanClicked(intent: Intent?, text: String?): Boolean {
        if (WwUtil.getString(R.string.message_list_succeed_control_action) == text) {
            // The request is wrapped in a lambda so it can run either at once or from the dialog's
            // positive button. A missing MessageID sends remote id 0.
            val doClick: () -> Unit = {
                ICustomerService.get().markNotSucceed(getMessageID()?.remoteId ?: 0L,
                    object : ICommonStringCallback {
                        override fun onResult(i: Int, errorMsg: String?) {
                            // The key is removed before the result is checked, so a failed attempt
                            // also clears it. The next tap then asks for confirmation again.
                            MessageManager.getInstance().remove(messageKey)
                            if (i != 0) {
                                // A null or blank error message falls back to the generic failure
                                // text.
                                ListDialogHelper.showMessageDialog(
                                    getContext(),
                                    null,
                                    errorMsg?.takeIf { !it.isBlank() } ?: WwUtil.getString(R.string.common_failed),
                                    WwUtil.getString(R.string.common_I_know),
                                    null
                                )
                            }
                        }
                    })
            }
            // Ask for confirmation first unless the message is already known to the manager
            var pending: Boolean? = MessageManager.getInstance().contains(messageKey)
            // A contains result of true is turned into null, which skips the dialog; only false
            // reaches the confirmation step.
            if (pending == true) {
                pending = null
            }
            if (pending != null) {
                // If a dialog is shown (a non-null return), the request waits for the positive
                // button, -1, which is DialogInterface.BUTTON_POSITIVE. If showConfirmDialog
                // returns null, control falls through and the request runs at once.
                if (ListDialogHelper.showConfirmDialog(
                        getContext(),
                        null,
                        WwUtil.formatString(
                            R.string.message_list_succeed_control_action_info,
                            getMessageItem()?.newCustomerServerCorpName ?: ""
                        ),
                        WwUtil.getString(R.string.message_list_succeed_control_action),
                        WwUtil.getString(R.string.common_cancel),
                        DialogInterface.OnClickListener { dialog, which ->

                            if (which == -1) {
                                doClick.invoke()
                            }
                        }) != null
                ) {
                    return true
                }
            }
            doClick.invoke()
        } else if (getMessageItem()?.newCustomerServerDesc == text) {
            val params: ContactDetailActivity_Params = ContactDetailActivity_Params()
            params.isFromWechatRecommemdation = false
            MK.service(IContact::class.java).startByFriendType_ContactDetailActivity(
                getContext(),
                getMessageItem()?.newCustomerServer?.user,
                FriendAddType(141),
                127,
                MK.service(IContact::class.java).classExternalContactDetailActivity,
                UserSceneType(
                    3, 0L
                ),
                params
            )
        }
        // Every span click is reported as handled, even text that matches neither branch.
        return true
    }
}
