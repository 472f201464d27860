package com.tencent.wework.setting.controller

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.setting.views.fingerprint.QMBaseView
import unnamed.StringResIds
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher

/**
 * The page that moves the chat history out to another device (the general settings' conversation
 * transfer row). The tree gives the transfer itself no code: the page shows its title.
 */
class ConversationTransferOutActivity : SuperActivity(), TopBarView.OnButtonClickedListener {
    /** What the page is opened with; the row hands no values. */
    class Param

    private lateinit var baseView: QMBaseView

    override fun initLayout(layoutInflater: LayoutInflater?): View? {
        baseView = QMBaseView(this)
        setContentView(baseView)
        return null
    }

    override fun initView() {
        super.initView()
        baseView.topBar.setDefaultStyle(StringResIds.conversation_transfer_setting)
        baseView.topBar.setOnButtonClickedListener(this)
    }

    override fun onTopBarViewButtonClicked(view: View?, id: Int) {
        if (id == 1) {
            finish()
        }
    }

    override fun onTPFEvent(tpfEvent: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, tpfEvent)
    }

    companion object {
        fun obtainIntent(param: Param): Intent = Intent(WwUtil.appContext, ConversationTransferOutActivity::class.java)
    }
}
