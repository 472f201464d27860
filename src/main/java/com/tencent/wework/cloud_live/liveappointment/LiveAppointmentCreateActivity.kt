/*
 * Collects the subject, remark, start and end time, duration, reminder, invitees and sales setup
 * for a scheduled live broadcast, sends a create request, and opens a detail screen when the
 * request succeeds. initData reads the intent extras and applies the default reminder, the inputs
 * and a one-hour range starting at LiveTimeUtil's default start. It then disables posting and asks
 * the service for corporate rights, while initView subscribes to sales-info events and derives the
 * live type and the sales summary. The start, end and duration pickers all write the shared
 * second-based startTimestamp, endTimestamp and durationSeconds, then rebuild the display text so
 * the end stays after the start. Typing a subject re-enables posting, onPostClick checks how far
 * ahead the start is before calling submitLiving, and subclasses change behaviour through open
 * hooks such as shouldShowLiveType, canEditSales, isSalesReadOnly and onSalesInfoChanged.
 */
package com.tencent.wework.cloud_live.liveappointment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.Time
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.common.primitives.Longs
import com.google.protobuf.nano.MessageNano
import com.tencent.mail.calendar.view.DatePickerViewGroup
import com.tencent.wework.cloud_live.cloudlive.controller.LiveCollectionListActivity
import com.tencent.wework.cloud_live.cloudlive.model.LiveCategoryType
import com.tencent.wework.cloud_live.trtc.LiveSalesConfigEntranceActivity
import com.tencent.wework.common.controller.CommonFloatActivity
import com.tencent.wework.common.views.CalendarDisplayItewView
import com.tencent.wework.common.views.ConfigurableEditText
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.foundation.logic.GroupLiveService
import com.tencent.wework.foundation.model.User
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import com.tencent.wework.foundation.model.pb.ProductAlbum
import com.tencent.wework.setting.views.CommonItemView
import com.tencent.wework.statistics.SS
import cn.crec.wxwork.R
import unnamed.FeatureFlags2 as AppEnv
import unnamed.DateTimePickerDialog
import unnamed.DateFormatUtil as DateUtil
import unnamed.DialogUtil
import unnamed.InputLimitUtil
import unnamed.LabeledValue
import unnamed.LabeledValues
import unnamed.ListDialog
import unnamed.LiveCreatedHandler
import unnamed.LiveTimeUtil
import unnamed.LiveCategoryHelper as LiveUtil
import unnamed.LogUtil
import unnamed.StringUtil
import unnamed.TPFEventListener
import unnamed.TimeUtil
import unnamed.ToastUtil
import com.tencent.wework.common.utils.WwUtil
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import kotlin.jvm.JvmStatic

/**
 * Open so that subclasses can override the hooks. Clicks on every bound row are routed to onClick
 * by view id, which is why bindClickListeners casts this to View.OnClickListener.
 */
open class LiveAppointmentCreateActivity : CommonFloatActivity() {

    /**
     * Read from the intent and defaults to 1. The values 0 and 4 switch on product mode after a
     * successful create, and 4 also preselects product live in updateLiveType.
     */
    private var fromType: Int = 0

    /**
     * Conversation id from the intent, sent as request.roomid. When it is 0 and fromType is not 0,
     * showSimpleLayout reveals the invite row.
     */
    private var roomId: Long = 0

    /**
     * Created lazily by findViewCached and maps a view id to its view. A null lookup result is
     * stored as well, but it is looked up again on the next call because only non-null entries
     * short-circuit.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Holds the most recently created picker. Its listener reads this field in onDayPicked, which
     * works because the field is assigned before show is called.
     */
    private var datePicker: DateTimePickerDialog? = null

    /**
     * Becomes true only when the user confirms an end time. adjustStartTime then keeps that end
     * while it is still after the start; otherwise the end is reset to start plus 3600.
     */
    private var timeEdited: Boolean = false

    /**
     * Set to true by every picker confirmation and every sales update. Subclasses can read it
     * through isSalesInfoLoaded.
     */
    private var salesInfoLoaded: Boolean = false

    /**
     * Seconds since the epoch, -1 until setTimeRange runs. The pickers treat 0 as "no time" and
     * open at the current time instead.
     */
    private var startTimestamp: Int = -1

    /**
     * Seconds since the epoch, kept after startTimestamp by ensureEndAfterStart and
     * adjustStartTime.
     */
    private var endTimestamp: Int = -1

    /**
     * Chosen duration in seconds. 0 is the custom option, where the end time is picked directly,
     * and getSubscribeInfo falls back to this value when end is not after start.
     */
    private var durationSeconds: Int = 0

    private var statisticsFromType: Int = 0

    /**
     * Holds the value of the selected reminder option, which is seconds before the start (900 for
     * the 15-minute entry), or -1 for no reminder. It is sent unchanged as notifyTime.
     */
    private var noticeMinutes: Int = 0

    /**
     * Invitees, split into xidList and vidList by isWeixinXidUser when the request is built.
     */
    private var selectedUsers: ArrayList<User> = ArrayList()

    /**
     * One hour in seconds, the duration used when the screen opens.
     */
    private var defaultDuration: Int = 60 * 60

    /**
     * 900 seconds, equal to the 15-minute entry of buildNoticeOptions, so descOf finds its label
     * at start-up.
     */
    private var defaultNoticeTime: Int = 60 * 15

    /**
     * Hard length cap passed to InputLimitUtil.limitLength for the subject.
     */
    private val subjectMaxLength: Int = 40

    /**
     * Length passed to InputLimitUtil.limitLengthTip for the subject.
     */
    private val subjectMinLength: Int = 40

    /**
     * Hard length cap passed to InputLimitUtil.limitLength for the remark.
     */
    private val remarkMaxLength: Int = 200

    /**
     * Length passed to InputLimitUtil.limitLengthTip for the remark.
     */
    private val remarkMinLength: Int = 200

    /**
     * Recomputed by updateLiveType. Only PRODUCT_LIVE lets submitLiving attach salesInfo to the
     * request.
     */
    private var liveType: Int = LiveCategoryType.UNIVERSAL_LIVE.uniqueId

    /**
     * Reads the same extra as liveCategory but defaults to -1, so a missing extra can be told
     * apart from category 0.
     */
    private var rawCategory: Int = -1

    /**
     * Starts true and is overwritten by loadCorpRight from openLiving. false forces universal live
     * in updateLiveType.
     */
    private var salesEnabled: Boolean = true

    /**
     * Category from the intent, defaulting to 0. It selects the hint texts in updateHints and is
     * sent as request.liveCategory.
     */
    private var liveCategory: Int = 0

    /**
     * Latest sales setup, coming from the event listener or setSalesInfo. It reaches the request
     * only in product live.
     */
    private var salesInfo: GroupliveCgi.LivingSalesInfoInfo? = null

    /**
     * Formatted start date and time, filled by updateStartText. refreshStartView joins the two
     * with a space.
     */
    private var startDateText: String? = null

    private var startTimeText: String? = null

    /**
     * Formatted end date and time, filled by updateEndText. refreshEndView joins the two with a
     * space.
     */
    private var endDateText: String? = null

    private var endTimeText: String? = null

    private val TAG: String = "LiveAppointmentCreateActivity"

    /**
     * The same array is passed to register and unregister, so both calls cover exactly the same
     * topics.
     */
    private var eventTopics: Array<String> = arrayOf("event_topic_update_salesinfo")

    /**
     * Acts only on the sales-info topic when the payload is a LivingSalesInfoInfo, and hands that
     * payload to onSalesInfoUpdated.
     */
    private val eventListener: TPFEventListener = object : TPFEventListener {
        override fun onTPFEvent(type: String?, id: Int, errCode: Int, errStr: Int, msg: Any?) {
            LogUtil.log(TAG, "onTPFEvent()", type, msg)
            if (type == "event_topic_update_salesinfo" && msg != null && msg is GroupliveCgi.LivingSalesInfoInfo) {
                this@LiveAppointmentCreateActivity.onSalesInfoUpdated(msg)
            }
        }
    }

    protected fun isSalesInfoLoaded(): Boolean {
        return salesInfoLoaded
    }

    protected fun setSalesInfoLoaded(loaded: Boolean) {
        salesInfoLoaded = loaded
    }

    protected fun getStartTimestamp(): Int {
        return startTimestamp
    }

    protected fun setStartTimestamp(time: Int) {
        startTimestamp = time
    }

    /**
     * Stores the value only and refreshes no text. Callers follow it with ensureEndAfterStart,
     * which clamps the end and redraws the end row.
     */
    protected fun setEndTimestamp(time: Int) {
        endTimestamp = time
    }

    protected fun getDefaultDuration(): Int {
        return defaultDuration
    }

    protected fun getDefaultNoticeTime(): Int {
        return defaultNoticeTime
    }

    protected fun getLiveType(): Int {
        return liveType
    }

    protected fun setLiveType(type: Int) {
        liveType = type
    }

    protected fun getLiveCategory(): Int {
        return liveCategory
    }

    protected fun setSalesEnabled(enabled: Boolean) {
        salesEnabled = enabled
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_live_appointment_create
    }

    /**
     * Attaches the click listeners once the base class has bound the layout.
     */
    override fun bindView() {
        super.bindView()
        bindClickListeners()
    }

    /**
     * Registers for sales updates before deriving any state. updateLiveType runs before
     * refreshLiveTypeText so the label matches the computed type.
     */
    override fun initView() {
        super.initView()
        WwUtil.getEventCenter().register(eventListener, eventTopics)
        val info = this.salesInfo
        updateLiveType(info)
        val livingTypeItem = findViewCached(R.id.livingTypeItemView) as CalendarDisplayItewView
        // 0 and 8 are View.VISIBLE and View.GONE. The row only shows when a subclass returns true
        // from shouldShowLiveType.
        livingTypeItem.setVisibility(if (shouldShowLiveType()) 0 else 8)
        refreshLiveTypeText()
        refreshSalesSummary(info)
        updateHints()
    }

    /**
     * readIntent runs first so fromType and roomId are set before the other steps. The post button
     * starts disabled until the subject watcher sees text, and the rights query answers
     * asynchronously.
     */
    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        readIntent()
        setNoticeMinutesView(defaultNoticeTime)
        initSubjectInput(null)
        initRemarkInput(null)
        initInviteView()
        setTimeRange(this.defaultDuration, LiveTimeUtil.getDefaultStartTime())
        val postBtn = findViewCached(R.id.postBtn) as Button
        postBtn.setEnabled(false)
        loadCorpRight()
    }

    /**
     * The part of initData that the edit screen keeps before it fills the form from the detail:
     * the base screen's setup, the intent and the corporation's sales right.
     */
    protected fun initBaseData() {
        super.initData(this, null)
        readIntent()
        loadCorpRight()
    }

    override fun onDestroy() {
        super.onDestroy()
        WwUtil.getEventCenter().unregister(eventListener, eventTopics)
    }

    /**
     * fromType is reset to 1 first, so an activity started without an intent behaves as if the
     * extra were 1.
     */
    fun readIntent() {
        fromType = 1
        val intent = getIntent()
        if (intent != null) {
            fromType = intent.getIntExtra("extra_key_from_type", 1)
            roomId = intent.getLongExtra("extra_key_convid", 0L)
            liveCategory = intent.getIntExtra("extra_key_living_category", 0)
            rawCategory = intent.getIntExtra("extra_key_living_category", -1)
            statisticsFromType = intent.getIntExtra("extra_key_statistics_from_type", 5)
        }
    }

    /**
     * Asks the service whether live sales are open for the corporation. The callback stores the
     * answer in salesEnabled and recomputes liveType from the current salesInfo.
     */
    private fun loadCorpRight() {
        val request = GroupliveCgi.CheckLivingPermissionReq()
        GroupLiveService.getGroupLiveService().GetLiveCorpRightInfo(request, object : GroupLiveService.GetLiveCorpRightInfoCallback {
            override fun onResult(seq: Int, response: GroupliveCgi.CheckLivingPermissionRsp?, errMessage: String?, errCode: Int) {
                // without a valid answer the sales entry stays enabled
                if (errCode == 0 && response != null) {
                    this@LiveAppointmentCreateActivity.setSalesEnabled(response.openLiving)
                } else {
                    this@LiveAppointmentCreateActivity.setSalesEnabled(true)
                }
                this@LiveAppointmentCreateActivity.updateLiveType(this@LiveAppointmentCreateActivity.getSalesInfo())
            }
        })
    }

    /**
     * Only stores the value. The summary and live type are not refreshed here.
     */
    fun setSalesInfo(info: GroupliveCgi.LivingSalesInfoInfo?) {
        salesInfo = info
    }

    protected open fun shouldShowLiveType(): Boolean {
        return false
    }

    fun getSalesInfo(): GroupliveCgi.LivingSalesInfoInfo? {
        return salesInfo
    }

    /**
     * Every row shares the activity as its listener, and onClick tells them apart by view id.
     */
    private fun bindClickListeners() {
        val listener = this as View.OnClickListener
        (findViewCached(R.id.topbar_cancel) as ImageView).setOnClickListener(listener)
        (findViewCached(R.id.durationView) as CalendarDisplayItewView).setOnClickListener(listener)
        (findViewCached(R.id.startView) as CalendarDisplayItewView).setOnClickListener(listener)
        (findViewCached(R.id.endView) as CalendarDisplayItewView).setOnClickListener(listener)
        (findViewCached(R.id.noticeView) as CalendarDisplayItewView).setOnClickListener(listener)
        (findViewCached(R.id.postBtn) as Button).setOnClickListener(listener)
        (findViewCached(R.id.inviteView) as CommonItemView).setOnClickListener(listener)
        (findViewCached(R.id.moreOpTv) as ConfigurableTextView).setOnClickListener(listener)
        // When sales are read-only, the live-type row gets no listener and is made non-clickable.
        if (isSalesReadOnly()) {
            val livingTypeView = findViewCached(R.id.livingTypeItemView) as CalendarDisplayItewView
            livingTypeView.setClickable(false)
        } else {
            (findViewCached(R.id.livingTypeItemView) as CalendarDisplayItewView).setOnClickListener(listener)
            val livingTypeView = findViewCached(R.id.livingTypeItemView) as CalendarDisplayItewView
            livingTypeView.setClickable(true)
        }
        (findViewCached(R.id.salesSettingItemView) as CalendarDisplayItewView).setOnClickListener(listener)
    }

    /**
     * Picks the live type in order: sales disabled gives universal, and sales info with infoType
     * above 0 and at least one item gives product. Otherwise fromType 4 gives product and anything
     * else gives universal. For example, infoType 1 with two items gives PRODUCT_LIVE, while null
     * info with fromType 1 gives UNIVERSAL_LIVE, and salesEnabled false overrides both.
     */
    open fun updateLiveType(info: GroupliveCgi.LivingSalesInfoInfo?) {
        liveType = if (!salesEnabled) {
            LiveCategoryType.UNIVERSAL_LIVE.uniqueId
        } else if (info != null) {
            if (info.infoType > 0 && info.salesItemInfo.isNotEmpty()) {
                LiveCategoryType.PRODUCT_LIVE.uniqueId
            } else {
                if (fromType == 4) LiveCategoryType.PRODUCT_LIVE.uniqueId else LiveCategoryType.UNIVERSAL_LIVE.uniqueId
            }
        } else {
            if (fromType == 4) LiveCategoryType.PRODUCT_LIVE.uniqueId else LiveCategoryType.UNIVERSAL_LIVE.uniqueId
        }
    }

    /**
     * Shows the name resource that LiveCategoryType maps to the current liveType.
     */
    private fun refreshLiveTypeText() {
        val view = findViewCached(R.id.livingTypeItemView) as CalendarDisplayItewView
        view.setContent(WwUtil.getString(LiveCategoryType.getTitleByUniqueId(liveType)))
    }

    open fun canEditSales(): Boolean {
        return false
    }

    /**
     * infoType 1 or 2 with items shows the count text, so three items are shown through the
     * with-count string as 3. Any other positive infoType with items leaves the row as it was, and
     * no info, infoType 0 or an empty item list shows the add prompt.
     */
    protected fun refreshSalesSummary(info: GroupliveCgi.LivingSalesInfoInfo?) {
        val view = findViewCached(R.id.salesSettingItemView) as CalendarDisplayItewView
        if (info != null) {
            if (info.infoType > 0 && info.salesItemInfo.isNotEmpty()) {
                if (info.infoType == 1 || info.infoType == 2) {
                    val summary = WwUtil.getString(R.string.cloud_live_sales_appointment_with_count, WwUtil.sizeOf(info.salesItemInfo))
                    view.setContent(summary)
                    return
                } else {
                    return
                }
            } else {
                view.setContent(getResources().getText(R.string.cloud_live_appointment_sales_add))
            }
        } else {
            view.setContent(getResources().getText(R.string.cloud_live_appointment_sales_add))
        }
    }

    open fun isSalesReadOnly(): Boolean {
        return false
    }

    open fun onSalesInfoChanged() {
    }

    /**
     * Stores the absolute value and shows the matching option label, so the default 900 shows the
     * 15-minute entry.
     */
    protected fun setNoticeMinutesView(minutes: Int) {
        noticeMinutes = Math.abs(minutes)
        (findViewCached(R.id.noticeView) as CalendarDisplayItewView).setContent(buildNoticeOptions().descOf(noticeMinutes))
    }

    /**
     * Styles the invite row with sizes converted from dp, then shows the invitee summary for the
     * current list.
     */
    protected fun initInviteView() {
        val inviteView = findViewCached(R.id.inviteView) as CommonItemView
        inviteView.setRightIconVisible(true)
        inviteView.setButtonTwoMaxWidth(WwUtil.dip2px(200.0f))
        inviteView.setBottomDividerMargin(WwUtil.dip2px(16.0f), 0)
        inviteView.setRightIconMargin(0, WwUtil.dip2px(12.0f))
        refreshInviteText(selectedUsers)
    }

    /**
     * The preset text is applied before the watcher is attached, so it does not run
     * updatePostButton. initData also disables the button afterwards.
     */
    protected fun initSubjectInput(subject: String?) {
        if (!TextUtils.isEmpty(subject)) {
            (findViewCached(R.id.subjectEt) as ConfigurableEditText).setText(subject)
        }
        WwUtil.prepareEditText(findViewCached(R.id.subjectEt) as ConfigurableEditText)
        InputLimitUtil.limitLength(findViewCached(R.id.subjectEt) as ConfigurableEditText, null, subjectMaxLength)
        InputLimitUtil.limitLengthTip(findViewCached(R.id.subjectEt) as ConfigurableEditText, null, subjectMinLength)
        (findViewCached(R.id.subjectEt) as ConfigurableEditText).setOnEditorActionListener(EditorActionListener())
        (findViewCached(R.id.subjectEt) as ConfigurableEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                this@LiveAppointmentCreateActivity.updatePostButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Enables posting whenever the subject field has content by StringUtil.isEmpty's test, and
     * disables it otherwise.
     */
    open fun updatePostButton() {
        val button = findViewCached(R.id.postBtn) as Button
        val subjectEdit = findViewCached(R.id.subjectEt) as ConfigurableEditText?
        button.setEnabled(!StringUtil.isEmpty(subjectEdit?.text, true))
    }

    /**
     * Same pattern as the subject, without a text watcher, so the remark never affects the post
     * button.
     */
    protected fun initRemarkInput(remark: String?) {
        if (!TextUtils.isEmpty(remark)) {
            (findViewCached(R.id.remarkEt) as ConfigurableEditText).setText(remark)
        }
        InputLimitUtil.limitLength(findViewCached(R.id.remarkEt) as ConfigurableEditText, null, remarkMaxLength)
        InputLimitUtil.limitLengthTip(findViewCached(R.id.remarkEt) as ConfigurableEditText, null, remarkMinLength)
    }

    /**
     * start is in milliseconds and is stored in seconds. For example, start 3,600,000 with
     * duration 3600 gives startTimestamp 3600 and endTimestamp 7200. Both texts are rebuilt before
     * the views are refreshed.
     */
    open fun setTimeRange(duration: Int, start: Long) {
        LogUtil.log(TAG, "setTimeLine     " + duration + "   - " + start)
        durationSeconds = duration
        startTimestamp = (start / 1000).toInt()
        endTimestamp = startTimestamp + durationSeconds
        updateStartText()
        updateEndText()
        getDurationText(durationSeconds)
        refreshTimeViews()
    }

    /**
     * Both texts are trimmed and sent as UTF-8 bytes. liveTime is end minus start when that is
     * positive, so start 1000 and end 4600 give 3600; otherwise it falls back to durationSeconds.
     */
    protected fun getSubscribeInfo(): GroupliveCgi.SubscribeInfo {
        val subscribeInfo = GroupliveCgi.SubscribeInfo()
        val desc = (findViewCached(R.id.remarkEt) as ConfigurableEditText).text.toString()
        subscribeInfo.liveDesc = desc.trim().toByteArray(Charsets.UTF_8)
        subscribeInfo.startTime = startTimestamp.toLong()
        subscribeInfo.liveTime = if (endTimestamp > startTimestamp) endTimestamp - startTimestamp else durationSeconds
        val externalIds = ArrayList<Long>()
        val wwIds = ArrayList<Long>()
        for (user in selectedUsers) {
            if (user.isWeixinXidUser()) {
                externalIds.add(user.remoteId)
            } else {
                wwIds.add(user.remoteId)
            }
        }
        subscribeInfo.xidList = Longs.toArray(externalIds)
        subscribeInfo.vidList = Longs.toArray(wwIds)
        subscribeInfo.notifyTime = noticeMinutes
        return subscribeInfo
    }

    /**
     * Whatever the outcome, the callback calls updatePostButton, which re-enables posting disabled
     * by onPostClick as long as a subject remains. On success it publishes the new detail, opens
     * it, reports statistics and closes this screen.
     */
    open fun submitLiving() {
        val subscribeInfo = getSubscribeInfo()
        val request = GroupliveCgi.CreateNativeLivingReq()
        request.subscribeInfo = subscribeInfo
        val subject = (findViewCached(R.id.subjectEt) as ConfigurableEditText).text.toString()
        request.theme = subject.trim().toByteArray(Charsets.UTF_8)
        request.roomid = roomId
        if (liveType == LiveCategoryType.PRODUCT_LIVE.uniqueId && salesInfo != null) {
            request.salesInfo = salesInfo
        }
        request.liveCategory = liveCategory
        GroupLiveService.getGroupLiveService().CreateLiving(request, object : GroupLiveService.ICreateNativeLivingRspCallback {
            override fun onResult(errCode: Int, chainSeq: Int, errMessage: String?, response: GroupliveCgi.CreateNativeLivingRsp?) {
                LogUtil.log(TAG, "postLiveAppointment", errCode, chainSeq, errMessage, response)
                this@LiveAppointmentCreateActivity.updatePostButton()
                if (errCode == 0 && response != null) {
                    // Builds a detail response from the create response so that listeners and the
                    // detail screen get the same shape as a detail fetch.
                    val detailRsp = GroupliveCgi.GetLivingDetailRsp()
                    detailRsp.subscribeInfo = response.subscribeInfo
                    detailRsp.liveConfig = response.livingConfig
                    detailRsp.obSubStatus = 1
                    WwUtil.getEventCenter().publish("event_topic_update_appointment", 0, 0, 0, detailRsp)
                    if (this@LiveAppointmentCreateActivity.isProductMode()) {
                        this@LiveAppointmentCreateActivity.openLivingDetail(detailRsp)
                    } else {
                        val openDetailIntent = LiveAppointmentDetailActivity.createIntent(this@LiveAppointmentCreateActivity, detailRsp, 0)
                        WwUtil.startActivity(this@LiveAppointmentCreateActivity, openDetailIntent)
                    }
                    this@LiveAppointmentCreateActivity.reportCreateStats(response)
                    this@LiveAppointmentCreateActivity.finish()
                } else {
                    // The server message is preferred. The generic failure text is used only for a
                    // non-zero code without a message, so errCode 0 with a null response shows
                    // nothing.
                    val message = errMessage ?: ""
                    if (message.isNotEmpty()) {
                        ToastUtil.show(message, 0)
                    } else if (errCode != 0) {
                        ToastUtil.show(WwUtil.getString(R.string.cloud_live_appointment_create_failed), 0)
                    }
                }
            }
        })
    }

    /**
     * Reports only for infoType 1. It scans every item for three features: a payment that needs no
     * address, a positive goods count, and a comment whose album blob parses to a non-empty list.
     * Each feature is reported at most once per create.
     */
    private fun reportCreateStats(response: GroupliveCgi.CreateNativeLivingRsp) {
        val info = this.salesInfo
        if (info != null && info.infoType == 1) {
            var hasClosedAddress = false
            var hasTimeLimit = false
            var hasAtlasComment = false
            val items = info.salesItemInfo
            if (items != null) {
                for (item in items) {
                    val payWrap = item.payInfo
                    if (payWrap != null) {
                        val payInfo = payWrap.payInfo
                        if (payInfo != null && !payInfo.needAddr) {
                            hasClosedAddress = true
                        }
                    }
                    val payWrapLimit = item.payInfo
                    val payInfoLimit = if (payWrapLimit != null) payWrapLimit.payInfo else null
                    val goodsLimit = payInfoLimit?.goodsCnt ?: 0L
                    if (goodsLimit > 0) {
                        hasTimeLimit = true
                    }
                    val payWrapComment = item.payInfo
                    val payInfoComment = if (payWrapComment != null) payWrapComment.payInfo else null
                    val commentInfo = payInfoComment?.comment
                    if (commentInfo != null) {
                        val albumBlob = commentInfo.product
                        if (albumBlob != null) {
                            var album: ProductAlbum.ProductPictureAlbumDetailList? = null
                            // A blob that fails to parse leaves album null and counts as having no
                            // atlas.
                            try {
                                album = ProductAlbum.ProductPictureAlbumDetailList.parseFrom(albumBlob)
                            } catch (_: Exception) {
                            }
                            val hasAtlas = album?.list?.isNotEmpty() == true
                            if (hasAtlas) {
                                hasAtlasComment = true
                            }
                        }
                    }
                }
            }
            if (hasClosedAddress) {
                // A missing living config reports id 0.
                SS.reportWithId(79505701, "glive_address_close", response.livingConfig?.livingId ?: 0L, "1")
            }
            if (hasTimeLimit) {
                SS.reportWithId(79505701, "glive_create_with_timeslimit", response.livingConfig?.livingId ?: 0L, "1")
            }
            if (hasAtlasComment) {
                SS.reportWithId(79505701, "glive_create_with_atlas", response.livingConfig?.livingId ?: 0L, "1")
            }
        }
    }

    /**
     * The handler is constructed only in product mode.
     */
    open fun openLivingDetail(data: GroupliveCgi.GetLivingDetailRsp) {
        if (isProductMode()) {
            LiveCreatedHandler(data, this as Activity)
        }
    }

    /**
     * fromType 0 and 4 are the values treated as product mode.
     */
    private fun isProductMode(): Boolean {
        return fromType == 0 || fromType == 4
    }

    /**
     * Opens the picker at the stored start, or at the current time when the start is 0. Confirming
     * stores the picked time in seconds, calls the sales hook, and then lets adjustStartTime
     * correct past times and keep the end consistent.
     */
    private fun showStartDatePicker() {
        datePicker = DateTimePickerDialog(this as Activity, object : DatePickerViewGroup.OnPickListener {
            override fun onDayPicked(year: Int, month: Int, day: Int, pickedDayAndTime: Calendar) {
                // Picking a day moves the dialog to page 1 through the shared field.
                val picker = datePicker
                picker!!.switchPage(1)
            }

            override fun onConfirm(pickedDayAndTime: Calendar) {
                this@LiveAppointmentCreateActivity.setStartTimestamp(LiveTimeUtil.toSeconds(pickedDayAndTime))
                setSalesInfoLoaded(true)
                onSalesInfoChanged()
                this@LiveAppointmentCreateActivity.adjustStartTime()
            }

            override fun onMonthPicked(year: Int, month: Int, pickedDayAndTime: Calendar) {}

            override fun onRestore(orignalTime: Calendar) {}
        })
        val picker = datePicker
        if (startTimestamp == 0) {
            picker!!.show(2, System.currentTimeMillis(), if (AppEnv.debug) 1 else 5, false, 0, 0, 0, true)
        } else {
            picker!!.show(2, startTimestamp.toLong() * 1000, if (AppEnv.debug) 1 else 5, false, 0, 0, 0, true)
        }
    }

    /**
     * Works like the start picker but writes the end. It also sets timeEdited, so a later start
     * change keeps this end while it is still after the start, and ensureEndAfterStart clamps a
     * non-positive range.
     */
    private fun showEndDatePicker() {
        datePicker = DateTimePickerDialog(this as Activity, object : DatePickerViewGroup.OnPickListener {
            override fun onDayPicked(year: Int, month: Int, day: Int, pickedDayAndTime: Calendar) {
                val picker = datePicker
                picker!!.switchPage(1)
            }

            override fun onConfirm(pickedDayAndTime: Calendar) {
                this@LiveAppointmentCreateActivity.setEndTimestamp(LiveTimeUtil.toSeconds(pickedDayAndTime))
                timeEdited = true
                setSalesInfoLoaded(true)
                onSalesInfoChanged()
                this@LiveAppointmentCreateActivity.ensureEndAfterStart()
            }

            override fun onMonthPicked(year: Int, month: Int, pickedDayAndTime: Calendar) {}

            override fun onRestore(orignalTime: Calendar) {}
        })
        val picker = datePicker
        if (endTimestamp == 0) {
            picker!!.show(2, System.currentTimeMillis(), if (AppEnv.debug) 1 else 5, false, 0, 0, 0, true)
        } else {
            picker!!.show(2, endTimestamp.toLong() * 1000, if (AppEnv.debug) 1 else 5, false, 0, 0, 0, true)
        }
    }

    /**
     * Returns early when the option set has no items. The current value preselects its index, a
     * choice stores the option's Int value (any other value becomes -1), and the row shows the
     * chosen title directly.
     */
    private fun showNoticePicker() {
        if (buildNoticeOptions().allItems() == null) {
            return
        }
        val config = ListDialog.Config()
        config.checkable = true
        config.selectedIndex = buildNoticeOptions().indexOf(noticeMinutes)
        config.title = WwUtil.getString(R.string.calendar_remind)
        config.items = ArrayList()
        val options = buildNoticeOptions().allItems()
        for (option in options!!) {
            config.items.add(ListDialog.Item(option.getDesc(), option.getValue()))
        }
        ListDialog.show(this as Context, config, object : ListDialog.Callback {
            override fun onItemClick(index: Int, dialog: Dialog, data: ListDialog.Item) {
                setSalesInfoLoaded(true)
                onSalesInfoChanged()
                val value = data.value
                if (value is Int) {
                    noticeMinutes = value
                } else {
                    noticeMinutes = -1
                }
                (findViewCached(R.id.noticeView) as CalendarDisplayItewView).setContent(data.title)
                dialog.dismiss()
            }

            override fun onCancel(dialog: Dialog) {
            }
        })
    }

    /**
     * Returns early when the option set has no items. The end becomes start plus the chosen
     * seconds, so start 3600 with the 30-minute entry gives end 5400.
     */
    private fun showDurationPicker() {
        if (buildDurationOptions().allItems() == null) {
            return
        }
        val config = ListDialog.Config()
        config.checkable = true
        config.selectedIndex = buildDurationOptions().indexOf(durationSeconds)
        config.title = WwUtil.getString(R.string.calendar_create_duration)
        config.items = ArrayList()
        val options = buildDurationOptions().allItems()
        for (option in options!!) {
            config.items.add(ListDialog.Item(option.getDesc(), option.getValue()))
        }
        ListDialog.show(this as Context, config, object : ListDialog.Callback {
            override fun onItemClick(index: Int, dialog: Dialog, data: ListDialog.Item) {
                setSalesInfoLoaded(true)
                onSalesInfoChanged()
                val value = data.value
                // A value that is not an Int counts as custom 0.
                val duration = if (value is Int) value else 0
                durationSeconds = duration
                this@LiveAppointmentCreateActivity.setEndTimestamp(this@LiveAppointmentCreateActivity.getStartTimestamp() + this@LiveAppointmentCreateActivity.durationSeconds)
                // a custom duration is entered through the end time instead
                if (this@LiveAppointmentCreateActivity.durationSeconds <= 0) {
                    (findViewCached(R.id.durationView) as CalendarDisplayItewView).setVisibility(8)
                    (findViewCached(R.id.endView) as CalendarDisplayItewView).setVisibility(0)
                }
                this@LiveAppointmentCreateActivity.getDurationText(this@LiveAppointmentCreateActivity.durationSeconds)
                // For the custom choice the end equals the start here, so this call moves it to
                // start plus 3600.
                this@LiveAppointmentCreateActivity.ensureEndAfterStart()
                dialog.dismiss()
            }

            override fun onCancel(dialog: Dialog) {
            }
        })
    }

    /**
     * Blanks the duration row's content and returns an empty string.
     */
    private fun getDurationText(seconds: Int): String {
        (findViewCached(R.id.durationView) as CalendarDisplayItewView).setContent("")
        return ""
    }

    /**
     * After the past check, the end becomes start plus 3600 when it is not after the start or was
     * never edited by hand. A positive duration then overrides that, so start 10000 with duration
     * 1800 ends at 11800.
     */
    private fun adjustStartTime() {
        // a start time in the past falls back to the default start time
        if (startTimestamp.toLong() < System.currentTimeMillis() / 1000) {
            startTimestamp = (LiveTimeUtil.getDefaultStartTime() / 1000).toInt()
            updateStartText()
        } else {
            if (startTimestamp >= endTimestamp || !timeEdited) {
                endTimestamp = startTimestamp + 3600
                updateStartText()
                updateEndText()
                refreshEndView()
            } else {
                updateStartText()
            }
        }
        refreshStartView()
        if (this@LiveAppointmentCreateActivity.durationSeconds > 0) {
            endTimestamp = startTimestamp + durationSeconds
            ensureEndAfterStart()
        }
    }

    /**
     * Formats the start seconds with the date and time patterns from resources and redraws the
     * start row.
     */
    private fun updateStartText() {
        var dateFormat = WwUtil.getString(R.string.live_meeting_time_M_d_E)
        val timeFormat = WwUtil.getString(R.string.live_meeting_time_H_m)
        val millis = startTimestamp.toLong() * 1000
        val startTime = Time()
        startTime.set(millis)
        val today = Time()
        today.setToNow()
        // the year is only shown for dates outside the current year
        if (!TimeUtil.isSameYear(startTime, today)) {
            dateFormat = WwUtil.getString(R.string.live_meeting_time_y_M_d_E)
        }
        startDateText = DateUtil.format(dateFormat, millis)
        startTimeText = DateUtil.format(timeFormat, millis)
        refreshStartView()
    }

    /**
     * Mirrors updateStartText for the end, including the year only for dates outside the current
     * year.
     */
    private fun updateEndText() {
        var dateFormat = WwUtil.getString(R.string.live_meeting_time_M_d_E)
        val timeFormat = WwUtil.getString(R.string.live_meeting_time_H_m)
        val millis = endTimestamp.toLong() * 1000
        val endTime = Time()
        endTime.set(millis)
        val today = Time()
        today.setToNow()
        if (!TimeUtil.isSameYear(endTime, today)) {
            dateFormat = WwUtil.getString(R.string.live_meeting_time_y_M_d_E)
        }
        endDateText = DateUtil.format(dateFormat, millis)
        endTimeText = DateUtil.format(timeFormat, millis)
        refreshEndView()
    }

    /**
     * Joins the cached date and time texts with a space.
     */
    private fun refreshStartView() {
        val display = startDateText + " " + startTimeText
        val view = findViewCached(R.id.startView) as CalendarDisplayItewView
        view.setContent(display)
    }

    private fun refreshEndView() {
        val display = endDateText + " " + endTimeText
        val view = findViewCached(R.id.endView) as CalendarDisplayItewView
        view.setContent(display)
    }

    private fun refreshTimeViews() {
        refreshStartView()
        refreshEndView()
    }

    /**
     * A non-positive range is repaired to one hour, so start 7200 with end 7200 gives end 10800.
     * Both branches rebuild the end text.
     */
    fun ensureEndAfterStart() {
        if (endTimestamp <= startTimestamp) {
            endTimestamp = startTimestamp + 3600
            updateEndText()
        } else {
            updateEndText()
        }
        refreshEndView()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, fromType: Int, conversationId: Long, categoryId: Int): Intent {
            return createIntent(context, fromType, 5, conversationId, categoryId)
        }

        @JvmStatic
        fun createIntent(context: Context, fromType: Int, statisticsFromType: Int, conversationId: Long, categoryId: Int): Intent {
            val intent = Intent()
            intent.setClass(context, LiveAppointmentCreateActivity::class.java)
            intent.putExtra("extra_key_from_type", fromType)
            intent.putExtra("extra_key_convid", conversationId)
            intent.putExtra("extra_key_living_category", categoryId)
            intent.putExtra("extra_key_statistics_from_type", statisticsFromType)
            return intent
        }
    }

    /**
     * No users shows the select prompt, and more than two shows the first name with the total, so
     * three users show the first name and 3. Exactly two are joined with a comma and one shows
     * just that name.
     */
    protected fun refreshInviteText(users: List<User>?) {
        var text: String? = ""
        if (WwUtil.isEmpty(users as Collection<User>?)) {
            text = WwUtil.getString(R.string.select_please)
        } else if (users!!.size > 2) {
            text = WwUtil.getString(R.string.calendat_schedule_create_select_member_number_tips, this.getUserDisplayName(users[0]), users.size)
        } else if (users.size == 2) {
            text = this.getUserDisplayName(users[0]) + "," + this.getUserDisplayName(users[1])
        } else if (users.size == 1) {
            text = this.getUserDisplayName(users[0])
        }
        (findViewCached(R.id.inviteView) as CommonItemView).setRightText(text)
    }

    protected fun getUserDisplayName(user: User): String {
        return user.getDisplayName()
    }

    /**
     * Shows the reminder row and hides the more link and the remark divider. The invite row
     * appears only when fromType is not 0 and no room id was given.
     */
    open fun showSimpleLayout() {
        val noticeView = findViewCached(R.id.noticeView) as CalendarDisplayItewView
        noticeView.setVisibility(0)
        val moreOpTv = findViewCached(R.id.moreOpTv) as ConfigurableTextView
        moreOpTv.setVisibility(8)
        val remarkDivider = findViewCached(R.id.remarkDivider)!!
        remarkDivider.setVisibility(8)
        if (fromType != 0 && roomId == 0L) {
            val inviteView = findViewCached(R.id.inviteView) as CommonItemView
            inviteView.setVisibility(0)
        }
    }

    fun onInviteClick() {
    }

    /**
     * Hides the keyboard before any picker opens. The live-type row goes to onSalesSettingClick
     * and the sales row goes to onSalesItemClick.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        WwUtil.hideSoftInputFromView(v)
        when (v?.getId()) {
            R.id.startView -> showStartDatePicker()
            R.id.endView -> showEndDatePicker()
            R.id.durationView -> showDurationPicker()
            R.id.noticeView -> showNoticePicker()
            R.id.moreOpTv -> showSimpleLayout()
            R.id.topbar_cancel -> finish()
            R.id.postBtn -> onPostClick()
            R.id.inviteView -> onInviteClick()
            R.id.livingTypeItemView -> onSalesSettingClick()
            R.id.salesSettingItemView -> onSalesItemClick()
            else -> {}
        }
    }

    /**
     * The difference is the number of seconds until the start, so a start 100 days ahead gives
     * 8,640,000, which shows the alert and keeps the button enabled. Otherwise the button is
     * disabled before the request, so repeated taps do not send a second one.
     */
    private fun onPostClick() {
        val duration = startTimestamp - System.currentTimeMillis() / 1000
        // the start may lie at most 90 days ahead
        if (duration > 7776000) {
            LogUtil.log(TAG, "handlePostClick", duration)
            DialogUtil.showAlert(this as Context, null, WwUtil.getString(R.string.cloud_live_create_time_limit_desc) as CharSequence, WwUtil.getString(R.string.common_sure), null, null)
            return
        }
        (findViewCached(R.id.postBtn) as Button).setEnabled(false)
        onPostPrepare()
        submitLiving()
    }

    private fun onPostPrepare() {
    }

    private fun onSalesSettingClick() {
        LiveUtil.selectLivingType()
        val category = rawCategory
    }

    /**
     * Reports the tap first. Existing items, or a positive infoType on a subclass that can edit
     * sales, open the collection list with the serialized salesInfo; everything else opens the
     * sales configuration entrance.
     */
    private fun onSalesItemClick() {
        SS.report(79505701, "glive_create_add", 1)
        val hasItems = hasSalesItems(salesInfo)
        if (hasItems) {
            val info = GroupliveCgi.LivingSalesInfoInfo()
            info.infoType = salesInfo?.infoType ?: 0
            LiveCollectionListActivity.start(this as Activity, MessageNano.toByteArray(salesInfo), 0)
        } else {
            if ((salesInfo?.infoType ?: 0) > 0 && canEditSales()) {
                val info = GroupliveCgi.LivingSalesInfoInfo()
                info.infoType = salesInfo?.infoType ?: 0
                LiveCollectionListActivity.start(this as Activity, MessageNano.toByteArray(salesInfo), 0)
            } else {
                startActivity(LiveSalesConfigEntranceActivity.newIntent(this as Context, 0, true))
            }
        }
    }

    /**
     * True only for infoType above 0 with at least one item, so infoType 0 returns false even when
     * items exist.
     */
    private fun hasSalesItems(info: GroupliveCgi.LivingSalesInfoInfo?): Boolean {
        if ((info?.infoType ?: 0) <= 0) {
            return false
        }
        val items = if (info != null) info.salesItemInfo else null
        val size = items?.size ?: 0
        return size > 0
    }

    /**
     * Stores the new info and redraws the summary, then calls the hook. liveType is recomputed
     * from the new info.
     */
    private fun onSalesInfoUpdated(info: GroupliveCgi.LivingSalesInfoInfo?) {
        salesInfoLoaded = true
        salesInfo = info
        updateLiveType(info)
        refreshSalesSummary(info)
        onSalesInfoChanged()
    }

    /**
     * Course categories, as decided by LiveUtil, get course hints and button text, category 3 gets
     * training texts, and every other category gets the generic texts.
     */
    private fun updateHints() {
        if (LiveUtil.isCourseCategory(liveCategory)) {
            (findViewCached(R.id.subjectEt) as ConfigurableEditText).setHint(WwUtil.getString(R.string.cloud_live_course_subject))
            (findViewCached(R.id.remarkEt) as ConfigurableEditText).setHint(WwUtil.getString(R.string.cloud_live_course_description))
            (findViewCached(R.id.postBtn) as Button).setText(WwUtil.getString(R.string.cloud_live_course_book))
        } else if (liveCategory == 3) {
            (findViewCached(R.id.subjectEt) as ConfigurableEditText).setHint(WwUtil.getString(R.string.cloud_live_train_subject))
            (findViewCached(R.id.remarkEt) as ConfigurableEditText).setHint(WwUtil.getString(R.string.cloud_live_train_description))
            (findViewCached(R.id.postBtn) as Button).setText(WwUtil.getString(R.string.cloud_live_train_book))
        } else {
            (findViewCached(R.id.subjectEt) as ConfigurableEditText).setHint(WwUtil.getString(R.string.cloud_live_subject))
            (findViewCached(R.id.remarkEt) as ConfigurableEditText).setHint(WwUtil.getString(R.string.cloud_live_brief))
            (findViewCached(R.id.postBtn) as Button).setText(WwUtil.getString(R.string.cloud_live_book))
        }
    }

    /**
     * Values are seconds. 0 is the custom entry, which showDurationPicker handles by switching to
     * the end row, and the list is rebuilt with fresh strings on every call.
     */
    private fun buildDurationOptions(): LabeledValues<Int> {
        return LabeledValues<Int>(arrayOf(LabeledValue<Int>(1800, WwUtil.getString(R.string.calendar_30min)), LabeledValue<Int>(3600, WwUtil.getString(R.string.calendar_1hour)), LabeledValue<Int>(7200, WwUtil.getString(R.string.calendar_2hour)), LabeledValue<Int>(10800, WwUtil.getString(R.string.calendar_3hour)), LabeledValue<Int>(0, WwUtil.getString(R.string.calendar_custom))))
    }

    /**
     * Values are seconds before the start, and -1 stands for no reminder.
     */
    private fun buildNoticeOptions(): LabeledValues<Int> {
        val map = arrayOf(LabeledValue<Int>(-1, WwUtil.getString(R.string.calendar_calendar_no_remind)), LabeledValue<Int>(60 * 5, WwUtil.getString(R.string.calendar_calendar_5min_before)), LabeledValue<Int>(60 * 15, WwUtil.getString(R.string.calendar_calendar_15min_before)), LabeledValue<Int>(60 * 60, WwUtil.getString(R.string.calendar_calendar_1hour_before)), LabeledValue<Int>(60 * 60 * 24, WwUtil.getString(R.string.calendar_calendar_1day_before)))
        return LabeledValues(map)
    }

    /**
     * The first request for an id calls findViewById and remembers the result, and later requests
     * return the remembered view.
     */
    override fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cached: View? = viewCache!!.get(id)
        if (cached == null) {
            cached = findViewById(id)
            viewCache!!.set(id, cached)
        }
        return cached
    }

    /**
     * Returns true, consuming the editor action, only when actionId is 0.
     */
    class EditorActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            return actionId == 0
        }
    }
}
