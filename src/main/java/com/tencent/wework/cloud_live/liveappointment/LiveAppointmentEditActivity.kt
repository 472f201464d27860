/*
 * Edits an existing live appointment by reusing the create screen of
 * LiveAppointmentCreateActivity. createIntent packs the living detail and optional sales info as
 * protobuf bytes. When initData runs, it parses them in updateView and fills the subject, remark,
 * time range, notice time and sales summary, falling back to defaults for missing fields. The save
 * button starts disabled and is enabled by edits to the remark or by loaded sales info.
 * submitLiving sends a modify request built from the form; on success it closes the screen and
 * publishes the updated detail to "event_topic_update_appointment".
 */
package com.tencent.wework.cloud_live.liveappointment

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.Toast
import cn.crec.wxwork.R
import com.tencent.wework.cloud_live.cloudlive.model.LiveCategoryType
import com.tencent.wework.common.views.CalendarDisplayItewView
import com.tencent.wework.common.views.ConfigurableEditText
import com.tencent.wework.foundation.logic.GroupLiveService
import com.tencent.wework.foundation.model.pb.GroupliveCgi.GetLivingDetailRsp
import com.tencent.wework.foundation.model.pb.GroupliveCgi.LivingSalesInfoInfo
import com.tencent.wework.foundation.model.pb.GroupliveCgi.LivingSalesItemInfo
import com.tencent.wework.foundation.model.pb.GroupliveCgi.ModifySubscribeLivingInfoReq
import com.tencent.wework.foundation.model.pb.GroupliveCgi.ModifySubscribeLivingInfoRsp
import com.tencent.wework.setting.views.CommonItemView
import unnamed.ByteStringUtil as ByteUtils
import unnamed.Logger
import unnamed.ResUtil
import unnamed.TimeFormatter
import unnamed.ToastUtil

class LiveAppointmentEditActivity : LiveAppointmentCreateActivity() {

    companion object {
        fun getExtraDataKey(): String {
            return EXTRA_DATA
        }

        fun getExtraSalesInfoKey(): String {
            return EXTRA_SALES_INFO
        }

        private val EXTRA_DATA = "extra_data"
        private val EXTRA_SALES_INFO = "extra_sales_info"
        /**
         * The detail is serialized to bytes for the intent and parsed back in updateView. The
         * sales extra is added only when salesInfo is non-null, so a missing extra later means no
         * sales info.
         */
        fun createIntent(context: Context, data: GetLivingDetailRsp?, salesInfo: LivingSalesInfoInfo?): Intent {
            val intent = Intent(context, LiveAppointmentEditActivity::class.java)
            intent.putExtra(EXTRA_DATA, GetLivingDetailRsp.toByteArray(data))
            intent.putExtra("extra_key_living_category", data?.liveConfig?.liveCategory)
            salesInfo?.let {
                intent.putExtra(EXTRA_SALES_INFO, LivingSalesInfoInfo.toByteArray(it))
            }
            return intent
        }
    }

    private var livingDetail: GetLivingDetailRsp? = null

    private val TAG = "LiveAppointmentEditActivity"

    //region Data

    override fun updateLiveType(salesInfo: LivingSalesInfoInfo?) {
        // Maps the stored category to a screen live type. Sales info with category 0 gives
        // PRODUCT_LIVE; 1, 2 and 3 give small class, big class and corp train. Everything else
        // gives universal: for example, category 0 without sales info, or category 5.
        var liveType = livingDetail?.liveConfig?.liveCategory ?: 0
        setLiveType(
                when {
                    salesInfo != null && liveType == 0 -> LiveCategoryType.PRODUCT_LIVE.uniqueId
                    liveType == 2 -> LiveCategoryType.BIG_CLASS_LIVE.uniqueId
                    liveType == 1 -> LiveCategoryType.SMALL_CLASS_LIVE.uniqueId
                    liveType == 3 -> LiveCategoryType.CORP_TRAIN.uniqueId
                    else -> LiveCategoryType.UNIVERSAL_LIVE.uniqueId

                })
    }

    /**
     * Base data is initialised before updateView, so the view can rely on the defaults that
     * initBaseData sets.
     */
    override fun initData(context: Context?, attrs: AttributeSet?) {
        initBaseData()

        updateView()
    }

    private fun updateView() {
        intent.getByteArrayExtra(LiveAppointmentEditActivity.getExtraDataKey())?.let {
            try {
                // If parsing fails, the error is only logged and livingDetail stays null, so every
                // field below falls back to its default.
                livingDetail = GetLivingDetailRsp.parseFrom(it)
            } catch (e: Exception) {
                Logger.info(TAG, "initData", e.message)
            }
        }

        intent.getByteArrayExtra(LiveAppointmentEditActivity.getExtraSalesInfoKey())?.let {
            try {
                setSalesInfo(LivingSalesInfoInfo.parseFrom(it))
            } catch (e: Exception) {
                Logger.info(TAG, "initData", e.message)
            }
        }
        Logger.info(TAG, "resetData: ${livingDetail}")

        var inviteUserLst: MutableList<Long> = mutableListOf()
        livingDetail?.subscribeInfo?.xidList?.forEach { inviteUserLst.add(it) }
        livingDetail?.subscribeInfo?.vidList?.forEach { inviteUserLst.add(it) }
        initInviteView()

        try {
            // Refreshing the sales summary is wrapped so that a failure is logged instead of
            // aborting the rest of the form setup.
            refreshSalesSummary(getSalesInfo())
        } catch (e: Exception) {
            Logger.error(TAG, "updateView()", e)
        }

        // The description and theme are stored as bytes and converted with ByteUtils.toStr before
        // they fill the inputs.
        initRemarkInput(livingDetail?.subscribeInfo?.liveDesc?.let() { ByteUtils.toStr(it) })
        initSubjectInput(livingDetail?.liveConfig?.theme?.let() { ByteUtils.toStr(it) })

        var livingTime = livingDetail?.subscribeInfo?.liveTime ?: getDefaultDuration()
        // startTime arrives in seconds and is scaled to milliseconds; for example, 90 becomes
        // 90000.
        var startTime = livingDetail?.subscribeInfo?.startTime?.let() { it * 1000L } ?: TimeFormatter.getDefaultStartTime()

        setTimeRange(livingTime, startTime)

        var noticeTime = livingDetail?.subscribeInfo?.notifyTime ?: getDefaultNoticeTime()
        setNoticeMinutesView(noticeTime)
    }
    //endregion

    //region UI
    override fun initView() {
        // The save button is disabled and relabelled here. Only a remark change or
        // onSalesInfoChanged can enable it.
        super.initView()

        addRemarkTextWatcher()
        initPostButton()
        showSimpleLayout()
    }

    private fun addRemarkTextWatcher() {
        findViewById<ConfigurableEditText>(R.id.remarkEt).addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        updatePostButton()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                })
    }

    private fun initPostButton() {
        findViewById<Button>(R.id.postBtn).isEnabled = false
        findViewById<Button>(R.id.postBtn).text = ResUtil.getString(R.string.cloud_live_appointment_save)
    }


    /**
     * The invite row is hidden, so invitees cannot be changed from this screen.
     */
    override fun showSimpleLayout() {
        super.showSimpleLayout()

        findViewById<CommonItemView>(R.id.inviteView).visibility = View.GONE
    }

    /**
     * This screen shows an end time instead of a duration, then calls ensureEndAfterStart on the
     * range it was given.
     */
    override fun setTimeRange(livingTime: Int, startTime: Long) {
        super.setTimeRange(livingTime, startTime)

        findViewById<CalendarDisplayItewView>(R.id.durationView).visibility = View.GONE
        findViewById<CalendarDisplayItewView>(R.id.endView).visibility = View.VISIBLE

        ensureEndAfterStart()
    }
    //endregion

    //region Action
    override fun canEditSales() = true
    /**
     * Sales items stay editable while editing, unlike the read-only option the base class allows.
     */
    override fun isSalesReadOnly() = false

    /**
     * op is fixed at 1, and both invite lists are sent empty. A missing living detail sends living
     * id 0.
     */
    override fun submitLiving() {
        val req = ModifySubscribeLivingInfoReq()
        req.op = 1
        req.subscribeInfo = getSubscribeInfo()
        req.subscribeInfo.xidList = longArrayOf()
        req.subscribeInfo.vidList = longArrayOf()
        req.livingid = livingDetail?.liveConfig?.livingId ?: 0L
        // The subject is trimmed and encoded as UTF-8 bytes, as Kotlin's toByteArray does by
        // default.
        req.theme = findViewById<ConfigurableEditText>(R.id.subjectEt).text.toString().trim().toByteArray()

        req.liveCategory = getLiveCategory()

        getSalesInfo()?.let {
            req.salesInfo = it
            // Sales items are cleared unless the live type is product live, so other types never
            // submit goods.
            if (getLiveType() != LiveCategoryType.PRODUCT_LIVE.uniqueId) {
                req.salesInfo.salesItemInfo = Array<LivingSalesItemInfo>(0, { LivingSalesItemInfo() })
            }
        }

        Logger.info(TAG, "postLiveAppointment: ", req)

        GroupLiveService.getGroupLiveService().ModifySubscribeGroupLive(req, object : GroupLiveService.IModifySubscribeGroupLiveCallback {
            override fun onResult(errorCode: Int, subCode: Int, errorMsg: String?, response: ModifySubscribeLivingInfoRsp?) {
                Logger.info(TAG, "postLiveAppointment", errorCode, subCode, errorMsg)
                // On success the screen finishes first. The published event carries a detail built
                // only from the response's subscribe info and living config.
                if (errorCode == 0 && response != null) {
                    finish()
                    val rsp = GetLivingDetailRsp()
                    rsp.subscribeInfo = response.subscribeInfo
                    rsp.liveConfig = response.livingConfig
                    ResUtil.getEventCenter().publish("event_topic_update_appointment", 0, 0, 0, rsp)
                } else if (errorMsg != null && errorMsg.isNotEmpty()) {
                    ToastUtil.show(errorMsg, Toast.LENGTH_SHORT)
                } else if (errorCode != 0) {
                    ToastUtil.show(ResUtil.getString(R.string.cloud_live_appointment_modify_failed), Toast.LENGTH_SHORT)
                }
            }
        })
    }

    override fun onSalesInfoChanged() {
        // The save button's enabled state follows whether sales info is loaded, overriding any
        // earlier enable from a remark edit.
        if (isSalesInfoLoaded()) {
            findViewById<Button>(R.id.postBtn).isEnabled = true
        } else {
            findViewById<Button>(R.id.postBtn).isEnabled = false
        }
    }
    //endregion
}
