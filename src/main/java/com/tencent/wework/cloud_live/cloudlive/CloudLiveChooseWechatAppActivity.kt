package com.tencent.wework.cloud_live.cloudlive

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import cn.crec.wxwork.R
import com.tencent.qmui.R as QmuiR
import com.tencent.wework.cloud_live.CloudLiveChooseWechatAppEditActivity
import com.tencent.wework.cloud_live.cloudlive.model.CloudLiveChooseWeChatAppLinkData
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.views.TopBarView
import unnamed.ResUtil
import unnamed.ToastUtil
import unnamed.TpfEventListener

/**
 * Chooses a mini-program page for a live's sales list: the page's link is typed in, the edit screen
 * (CloudLiveChooseWechatAppEditActivity) names it, and the named link goes to the sales list on the event
 * center ("event_topic_created_wxapp"). Links the list already holds are refused. The result tells the
 * caller whether a link was added ("hasSetData").
 */
class CloudLiveChooseWechatAppActivity : SuperActivity() {
    private lateinit var linkEdit: EditText
    private var hasSetData = false

    private val editEvents = arrayOf("event_topic_cloud_live_sales_choose_wechat_app")
    private val editListener = object : TpfEventListener {
        override fun onTPFEvent(topic: String?, type: Int, arg1: Int, arg2: Int, data: Any?) {
            val linkData = data as? CloudLiveChooseWeChatAppLinkData ?: return
            hasSetData = true
            ResUtil.getEventCenter().post("event_topic_created_wxapp", 0, 0, 0, arrayListOf(linkData))
            finish()
        }
    }

    override fun initLayout(inflater: LayoutInflater?): View? {
        setContentView(R.layout.activity_cloud_live_choose_wechat_app_layout)
        return super.initLayout(inflater)
    }

    override fun initView() {
        super.initView()
        linkEdit = findViewById(R.id.link_url_edit)
        ResUtil.getEventCenter().register(editListener, editEvents)
        val topBar = findViewById<TopBarView>(QmuiR.id.top_bar_view)
        topBar.setBackgroundColor(Color.WHITE)
        topBar.setButton(1, R.drawable.icon_back, 0)
        topBar.setButton(2, 0, R.string.cloud_live_sales_choose_wechat_app_top_bar_title)
        topBar.setButton(8, 0, R.string.cloud_live_sales_choose_wechat_app_next)
        topBar.setOnButtonClickedListener(object : TopBarView.OnButtonClickedListener {
            override fun onTopBarViewButtonClicked(view: View?, buttonID: Int) {
                when (buttonID) {
                    1 -> finish()
                    8 -> editLink()
                }
            }
        })
    }

    private fun editLink() {
        val link = linkEdit.text.toString().trim()
        if (link.isEmpty()) {
            return
        }
        val selected = intent.getSerializableExtra(EXTRA_SELECTED) as? Map<*, *>
        if (selected?.values?.any { (it as? List<*>)?.contains(link) == true } == true) {
            ToastUtil.showToast(R.string.cloud_live_sales_choose_wechat_app_chosen)
            return
        }
        CloudLiveChooseWechatAppEditActivity.launch(CloudLiveChooseWeChatAppLinkData().apply {
            linkUrl = link
            linkTitle = link
        })
    }

    override fun finish() {
        setResult(Activity.RESULT_OK, Intent().putExtra("hasSetData", hasSetData))
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        ResUtil.getEventCenter().unregister(editListener, editEvents)
    }

    companion object {
        private const val EXTRA_SELECTED = "extra_selected"

        @JvmStatic
        fun obtainIntent(context: Context): Intent = Intent(context, CloudLiveChooseWechatAppActivity::class.java)

        /** selected: the pages the list already holds, each appid with its pages' paths. */
        @JvmStatic
        fun obtainIntentWithSelected(context: Context, selected: LinkedHashMap<String, ArrayList<String>>): Intent =
            obtainIntent(context).putExtra(EXTRA_SELECTED, selected)
    }
}
