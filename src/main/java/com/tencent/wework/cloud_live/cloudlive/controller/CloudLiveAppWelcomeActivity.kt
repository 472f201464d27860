/*
 * Shows the cloud live entry screen: the subscribe list, or an empty-state image and title when
 * there is nothing to show, plus buttons that start a live room or create an appointment once a
 * live check passes. onCreate registers a GroupLiveService observer and an event-hub listener, and
 * onDestroy removes both. initView builds the top bar and the buttons, then loads the list first
 * from cache and then from the network. Every list result flows through notifyFetchResult into
 * showAppointmentList, and an update-appointment event triggers another network refresh.
 */
package com.tencent.wework.cloud_live.cloudlive.controller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.crec.wxwork.R

import com.tencent.qmui.alpha.QMUIAlphaTextView
import com.tencent.wework.cloud_live.liveappointment.LiveAppointmentCreateActivity
import com.tencent.wework.cloud_live.trtc.WorkAppLiveRoomActivity
import com.tencent.wework.cloud_live.trtc.utils.LiveCheckUtil
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.DrawableMode
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.foundation.callback.ICommonResultCallback
import com.tencent.wework.foundation.logic.GroupLiveService
import com.tencent.wework.foundation.model.pb.GroupliveCgi

import com.tencent.wework.common.utils.WwUtil
import unnamed.GroupLiveHolder
import unnamed.LivingAppointmentAdapter
import unnamed.Logger
import unnamed.ToastUtil
import unnamed.ViewUtils

/**
 * 云直播预约制作界面，入口
 */
open class CloudLiveAppWelcomeActivity : SuperActivity(), TopBarView.OnButtonClickedListener {
    /**
     * One adapter is kept for the activity's whole life; showAppointmentList swaps its items
     * instead of building a new adapter.
     */
    private val adapter = LivingAppointmentAdapter()
    /**
     * Only button 1 is handled here. Subclasses override this method to handle more ids.
     */
    override fun onTopBarViewButtonClicked(view: View?, buttonID: Int) {
        when (buttonID) {
            1 -> {
                goBack()
            }
        }
    }

    /**
     * The same array goes to addListener and removeListener, so registration and removal always
     * cover the same topics.
     */
    private val TOPICS = arrayOf(
        "event_topic_update_appointment"
    )

    override fun onTPFEvent(
        topicI: String?,
        msgCode: Int,
        arg1: Int,
        arg2: Int,
        objI: Any?
    ) {
        super.onTPFEvent(topicI, msgCode, arg1, arg2, objI)
        Logger.log(TAG, "onTPFEvent topic", topicI)
        // Any change to an appointment re-fetches the network list, so the list and the empty
        // state follow edits made elsewhere.
        if (TextUtils.equals("event_topic_update_appointment", topicI)) {
            refreshLivingList()
        }
    }

    /**
     * This registration is paired with the removal in onDestroy. Dropping either side leaves the
     * observer or listener attached after the activity is gone.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GroupLiveService
            .getGroupLiveService()
            .addObserver(GroupLiveHolder.observer)
        WwUtil.getEventHub().addListener(this, TOPICS);
    }

    override fun onDestroy() {
        super.onDestroy()
        GroupLiveService
            .getGroupLiveService()
            .removeObserver(GroupLiveHolder.observer)
        WwUtil.getEventHub().removeListener(this, TOPICS);
    }

    override fun initLayout(p0: LayoutInflater?): View? {
        setContentView(R.layout.activity_live_app_welcome)
        return null
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
    }

    /**
     * Wires up the RecyclerView, then requests the cached list and immediately afterwards the
     * network list. Both callbacks end in showAppointmentList, so whichever result arrives last
     * decides what is shown.
     */
    private fun initAppointmentList() {
        val layoutManager = LinearLayoutManager(this)
        (findViewCached(R.id.livingAppointmentRv) as RecyclerView).run {
            // Inside run the receiver is the RecyclerView, but local variables take precedence
            // over receiver members. Bare layoutManager therefore means the local val, and bare
            // adapter means the RecyclerView property. That is why the activity's adapter needs
            // this@ and the assignment needs this.layoutManager.
            isNestedScrollingEnabled = false
            layoutManager.orientation = RecyclerView.VERTICAL
            adapter = this@CloudLiveAppWelcomeActivity.adapter
            this.layoutManager = layoutManager
        }
        GroupLiveService
            .getGroupLiveService()
            .FetchGroupLiveMainListFromCache(object : GroupLiveService.IFetchGroupLiveListCallback {
                override fun onResult(
                    errCode: Int,
                    subCode: Int,
                    msg: String,
                    rsp: GroupliveCgi.GetSubscribeListRsp?
                ) {
                    Logger.log(TAG, "FetchGroupLiveMainListFromCache", errCode, subCode)
                    // A non-empty msg is shown as a toast even when errCode is 0, and the result
                    // is passed on whatever the errCode.
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(msg, 0)
                    }
                    notifyFetchResult(this@CloudLiveAppWelcomeActivity,errCode, rsp)
                }
            })
        refreshLivingList()
    }

    /**
     * Requests listType 1, which is the list shown in the RecyclerView. It runs from
     * initAppointmentList and again on every update-appointment event.
     */
    private fun refreshLivingList(){
        GroupLiveService
            .getGroupLiveService()
            .FetchGroupLiveList(GroupliveCgi.GetSubscribeListReq().apply {
                listType = 1
            }, object : GroupLiveService.IFetchGroupLiveListCallback {
                override fun onResult(
                    errCode: Int,
                    subCode: Int,
                    msg: String,
                    rsp: GroupliveCgi.GetSubscribeListRsp?
                ) {
                    Logger.log(
                        TAG, "initLivingRv ",
                        errCode, subCode, msg, rsp == null
                    )
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(msg, 0)
                    }
                    notifyFetchResult(this@CloudLiveAppWelcomeActivity,errCode, rsp)
                }
            })
    }

    private fun showAppointmentList(error: Int, rsp: GroupliveCgi.GetSubscribeListRsp?) {
        // Example: errCode 0 with a response whose subscribeList is empty gives show = false, so
        // the empty state appears. The list shows only for errCode 0, a non-null response and a
        // list that WwUtil.isEmpty does not reject.
        val show = !(error != 0 || rsp == null || WwUtil.isEmpty(rsp.subscribeList)) // 有数据
        if (show) {
            findViewCached(R.id.top_image)!!.visibility = View.GONE
            findViewCached(R.id.main_title)!!.visibility = View.GONE
            findViewCached(R.id.sub_title)!!.visibility = View.GONE
            findViewCached(R.id.livingAppointmentRv)!!.visibility = View.VISIBLE
            // Items are replaced as a whole and the entire list is redrawn, with no diffing.
            adapter.items = rsp?.subscribeList
            adapter.notifyDataSetChanged();
        } else {
            findViewCached(R.id.top_image)!!.visibility = View.VISIBLE
            findViewCached(R.id.main_title)!!.visibility = View.VISIBLE
            // sub_title is hidden in both branches.
            findViewCached(R.id.sub_title)!!.visibility = View.GONE
            findViewCached(R.id.livingAppointmentRv)!!.visibility = View.GONE
        }
    }

    /**
     * Order matters here: initTopBar and the view setup run before initAppointmentList. Its
     * callbacks toggle views that must already be configured.
     */
    override fun initView() {
        super.initView()
        initTopBar()
        GroupLiveService.getGroupLiveService()
            .FetchGroupLiveList(GroupliveCgi.GetSubscribeListReq().apply {
                listType = 2
            }, object : GroupLiveService.IFetchGroupLiveListCallback {
                override fun onResult(
                    errCode: Int,
                    subCode: Int,
                    msg: String,
                    rsp: GroupliveCgi.GetSubscribeListRsp?
                ) {
                    Logger.log(
                        TAG, "initView ",
                        errCode, subCode, msg, rsp == null
                    )
                    // Only a successful, non-null but empty listType 2 result hides the record
                    // link. Errors and null lists leave it visible.
                    if (errCode != 0 || rsp == null) return
                    if (rsp.subscribeList == null) return
                    if (rsp.subscribeList.size == 0) {
                        (findViewCached(R.id.view_record) as QMUIAlphaTextView)
                            .visibility = View.GONE
                    }
                }
            })
        // Opens the record list; the link stays reachable unless the fetch above hides it.
        ViewUtils.setOnClickListener(findViewCached(R.id.view_record) as QMUIAlphaTextView, View.OnClickListener {
            WwUtil.startActivity(this,CloudLivingRecordListFragment.obtainIntent(this))
        })
        (findViewCached(R.id.create_btn_title) as ConfigurableTextView).background =
            DrawableMode.getDrawable(
                this, R.drawable.cloud_live_create_btn_background
            )
        (findViewCached(R.id.create_live_appointment) as ConfigurableTextView).visibility =
            View.VISIBLE
        (findViewCached(R.id.create_btn) as LinearLayout).setOnClickListener {
            startLiveNow(0)
        }
        (findViewCached(R.id.main_title) as ConfigurableTextView).text =
            WwUtil.getString(R.string.cloud_live_app_welcome_title)
        (findViewCached(R.id.create_btn_title) as ConfigurableTextView).text =
            WwUtil.getString(R.string.cloud_live_start_now)
        (findViewCached(R.id.create_live_appointment) as ConfigurableTextView).background =
            DrawableMode.getDrawable(
                this, R.drawable.cloud_live_appointment_create_btn_background
            )
        (findViewCached(R.id.create_live_appointment) as ConfigurableTextView)
            .setOnClickListener {
                startAppointmentCreate(0)
            }
        (findViewCached(R.id.create_live_appointment) as ConfigurableTextView).visibility =
            View.GONE
        initAppointmentList()
    }

    /**
     * Launches appointment creation only when the live check reports 0; any other result is just
     * logged. type is passed unchanged into the intent, so each caller chooses it per entry
     * button.
     */
    fun startAppointmentCreate(type: Int) {
        LiveCheckUtil.beginVideoLiveCheck(
            this, true,
            object : ICommonResultCallback {
                override fun onResult(error: Int) {
                    Logger.log(TAG, "Appoint beginVideoLiveCheck error: ", error)
                    if (error != 0)
                        return
                    WwUtil.launchActivity(
                        LiveAppointmentCreateActivity
                            .createIntent(
                                this@CloudLiveAppWelcomeActivity,
                                1,
                                6,
                                0L,
                                type
                            )
                    )
                }
            })
    }

    /**
     * Uses the same live-check gate as startAppointmentCreate, but opens a live room with the
     * given type.
     */
    fun startLiveNow(type: Int) {
        LiveCheckUtil.beginVideoLiveCheck(
            this, true,
            object : ICommonResultCallback {
                override fun onResult(error: Int) {
                    Logger.log(TAG, "Now beginVideoLiveCheck error: ", error)
                    if (error != 0)
                        return
                    WwUtil.launchActivity(
                        WorkAppLiveRoomActivity.createLiveRoomIntent(
                            this@CloudLiveAppWelcomeActivity,
                            0,
                            type
                        )
                    )
                }
            })
    }

    /**
     * This method is open, so subclasses can call it and then replace the title or add buttons.
     * Registering this activity as the listener routes clicks to onTopBarViewButtonClicked, which
     * subclasses may also override.
     */
    open fun initTopBar(){
        (findViewCached(R.id.top_bar) as TopBarView).setButton(
            1,
            R.drawable.top_bar_back_normal, 0
        )
        (findViewCached(R.id.top_bar) as TopBarView).setButton(
            2,
            0,
            R.string.cloud_live_app_welcome_topbar_title
        )
        (findViewCached(R.id.top_bar) as TopBarView).setOnButtonClickedListener(this)
    }

    /**
     * Hook for button 1, open for subclasses; here it only finishes the activity.
     */
    open fun goBack(){
        finish();
    }

    override fun finish() {
        super.finish()
    }

    /**
     * Entries are never cleared, so the content view must be set before the first lookup or the
     * cached results will be wrong.
     */
    private val viewCache by lazy { HashMap<Int, View>() }

    /**
     * Caches each found view by id. A missing id stores null, which getOrPut treats as absent, so
     * that id is searched again on the next call.
     */
    open fun findViewCached(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById(id) }
    }

    companion object {
        private val TAG = "CloudLiveAppWelcomeActivity";

        @JvmStatic
        fun notifyFetchResult(activity: CloudLiveAppWelcomeActivity, error: Int, rsp: GroupliveCgi.GetSubscribeListRsp?){
            activity.showAppointmentList(error,rsp)
        }

        @JvmStatic
        fun obtainIntent(context: Context): Intent {
            return Intent().apply {
                setClass(context, CloudLiveAppWelcomeActivity::class.java)
            }
        }
    }

}
