package com.tencent.wemeet.module.chat.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.base.BaseBottomSheetFragment

/**
 * The bottom sheet in which the in-meeting chat picks a private chat's receiver; a confirmed or cancelled pick
 * closes it, and its callback is told when it has closed.
 */
class SelectMemberFragment : BaseBottomSheetFragment() {

    private var callback: SelectMemberFragmentView.Callback? = null

    override fun getLayoutId(): Int = R.layout.wm_select_member_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<SelectMemberFragmentView>(R.id.selectMemberView).setCallback(object : PrivateChatSelectMemberView.SelectionCallback {
            override fun onSelectionConfirmed() = dismissAllowingStateLoss()

            override fun onSelectionCancelled() = dismissAllowingStateLoss()
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onPanelDismissed()
    }

    companion object {
        private const val TAG = "SelectMemberFragment"

        fun show(host: BaseBottomSheetFragment.Host) = showWithCallback(host, null)

        fun showWithCallback(host: BaseBottomSheetFragment.Host, callback: SelectMemberFragmentView.Callback?) {
            SelectMemberFragment().also { it.callback = callback }.show(host.castActivity().supportFragmentManager, TAG)
        }
    }
}
