/*
 * Lets the user turn a meeting's screen watermark on or off and pick a single-row or multi-row
 * style, editing the meeting option passed in through the intent. initData reads that option and
 * takes the cached meeting settings, filling any missing nested levels with empty objects so the
 * lock and ability checks can read them. initView sets up the top bar and then initItemViews,
 * which wires the switch and style rows. Every change goes through updateViews, which refreshes
 * enabled state, visibility, selection icons and preview, then publishes the option on the event
 * center. If the settings request later succeeds, the response replaces the cached settings and
 * initItemViews runs again.
 */
package com.tencent.wework.meeting.tencent_meeting.controller

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.CommonItemView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.foundation.logic.MeetingPluginService
import com.tencent.wework.foundation.model.pb.CalendarCgi.ScheduleSourceInfo.TxHyMeetingOption
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.GetTmMeetingSettingsRsp
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.TxMeetingSettings
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.TxMeetingSettingsDefaultSection
import com.tencent.wework.meeting.R
import com.tencent.wework.meeting.api.MeetingConfigDefine.WaterMark
import com.tencent.wework.meeting.api.MeetingConfigDefine.WaterMarkType
import com.tencent.wework.meeting.api.TencentMeetingConfigParam

import unnamed.setVisible

class MeetingWaterMarkConfigActivity : SuperActivity() {
    private val topBarView: TopBarView get() = findViewById(R.id.topBarView)
    private val waterMarkItemView: CommonItemView get() = findViewById(R.id.waterMarkItemView)
    private val singleRowItemView: CommonItemView get() = findViewById(R.id.singleRowItemView)
    private val multiRowItemView: CommonItemView get() = findViewById(R.id.multiRowItemView)
    private val waterMarkStyleImage: ImageView get() = findViewById(R.id.waterMarkStyleImage)
    private val waterMarkStyleText: TextView get() = findViewById(R.id.waterMarkStyleText)
    private val waterMarkLockTextView: TextView get() = findViewById(R.id.waterMarkLockTextView)

    /**
     * 从Intent传入的meetingConfig数据，传回时也是同样结构的meetingConfigParam
     */
    private var meetingConfigParam = TencentMeetingConfigParam()
    /**
     * initData leaves this non-null with non-null qwSettings and default_, which the !! reads in
     * isWatermarkSwitchLocked and isMultiRowAbilityEnabled depend on.
     */
    private var tmMeetingSettings: GetTmMeetingSettingsRsp? = null

    companion object {
        const val EXTRA_KEY_DATA = "EXTRA_KEY_DATA"
        const val EXTRA_KET_INTENT_CALLBACK = "EXTRA_KET_INTENT_CALLBACK"

        /**
         * Puts the option under EXTRA_KEY_DATA, the same key initData reads back.
         */
        fun createIntent(
            context: Context,
            meetingConfigParam: TencentMeetingConfigParam
        ): Intent {
            return Intent(context, MeetingWaterMarkConfigActivity::class.java).apply {
                putExtra(EXTRA_KEY_DATA, meetingConfigParam)
            }
        }
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        // Without the extra, a fresh option with an empty TxHyMeetingOption is used, so the
        // meetingOption reads below always have an object.
        meetingConfigParam = this.intent.getParcelableExtra<TencentMeetingConfigParam>(EXTRA_KEY_DATA)
            ?: TencentMeetingConfigParam().apply { meetingOption = TxHyMeetingOption() }
        // The return value gives the cached settings at once. On error code 0 with a response, the
        // callback swaps them in and rebuilds the item views so the lock and ability state follow
        // the new data.
        tmMeetingSettings =
            MeetingPluginService.getService()?.GetCachedTmMeetingSettings(false) { errorCode, errMsg, response ->
                if (errorCode == 0 && response != null) {
                    if (response.qwSettings == null) response.qwSettings = TxMeetingSettings()
                    if (response.qwSettings.default_ == null) response.qwSettings.default_ =
                        TxMeetingSettingsDefaultSection()
                    tmMeetingSettings = response
                    initItemViews()
                }
            }
        // Each missing level is replaced by an empty object, so the !! chains in the lock and
        // ability checks have something to read.
        if (tmMeetingSettings == null) tmMeetingSettings = GetTmMeetingSettingsRsp()
        if (tmMeetingSettings!!.qwSettings == null) tmMeetingSettings!!.qwSettings = TxMeetingSettings()
        if (tmMeetingSettings!!.qwSettings.default_ == null) tmMeetingSettings!!.qwSettings.default_ =
            TxMeetingSettingsDefaultSection()
    }

    override fun initLayout(inflater: LayoutInflater?): View? {
        setContentView(R.layout.activity_meeting_water_mark_config)
        // The layout is already set through setContentView, so no view is returned.
        return null
    }


    override fun initView() {
        super.initView()
        adjustSystemStatusBar(null, WwUtil.getColor(R.color.day_night_color_59), true)
        initTopBar()
        initItemViews()
    }

    fun initTopBar() {
        topBarView.run {
            setBarStyle(2)
            setButton(1, R.drawable.top_bar_back_black, null)
            setButton(
                2,
                0,
                WwUtil.getString(R.string.tencent_meeting_config_screen_watermark)
            )
            setLeftButtonBackground(R.drawable.todo_top_bar_button_selector)
            setRightButtonBackground(R.drawable.todo_top_bar_button_selector)
            setOnButtonClickedListener(object : TopBarView.OnButtonClickedListener {
                override fun onTopBarViewButtonClicked(topbar: View?, button: Int) {
                    // Only button 1, the back icon, is handled; it closes the screen.
                    if (button == 1) finish()
                }
            })
        }
    }

    fun initItemViews() {
        waterMarkItemView.run {
            // The switch starts from the option's current state. When the switch is not locked, a
            // tap flips it and stores the matching value. For example, unchecked plus a tap
            // becomes checked, enableWaterMark becomes WaterMark.ENABLE.data, and updateViews then
            // shows the style rows.
            setAccessoryChecked(isWaterMarkEnabled()) {
                if (isWatermarkSwitchLocked()) return@setAccessoryChecked
                waterMarkItemView.isChecked = !waterMarkItemView.isChecked
                if (waterMarkItemView.isChecked) meetingConfigParam.meetingOption.enableWaterMark = WaterMark.ENABLE.data
                else meetingConfigParam.meetingOption.enableWaterMark = WaterMark.DISABLE.data
                updateViews()
            }
        }
        singleRowItemView.setOnClickListener {
            // Style taps are ignored while the watermark is off or locked, matching the disabled
            // look set in updateViews.
            if (!isWaterMarkEnabled() || isWatermarkSwitchLocked()) return@setOnClickListener
            meetingConfigParam.meetingOption.waterMarkType = WaterMarkType.SINGLE.data
            updateViews()
        }
        multiRowItemView.setOnClickListener {
            if (!isWaterMarkEnabled() || isWatermarkSwitchLocked()) return@setOnClickListener
            meetingConfigParam.meetingOption.waterMarkType = WaterMarkType.MULTI_ROW.data
            updateViews()
        }
        updateViews()
        // updateLockHint only shows the hint and greys out the switch; when the switch is unlocked
        // it leaves the views as laid out.
        updateLockHint()
    }

    fun updateViews() {
        updateStyleItemVisibility()
        // Rows look enabled only when the watermark is on and not locked.
        if (isWaterMarkEnabled() && !isWatermarkSwitchLocked()) {
            singleRowItemView.setEnabledStyle(true)
            multiRowItemView.setEnabledStyle(true)
        } else {
            singleRowItemView.setEnabledStyle(false)
            multiRowItemView.setEnabledStyle(false)
        }
        // When waterMarkType equals MULTI_ROW.data, the multi-row row gets the check icon and the
        // multi-row preview image. Any other value, including an unset type, selects single-row.
        waterMarkStyleText.text = WwUtil.getString(R.string.tencent_meeting_config_screen_watermark_preview)
        if (isMultiRowStyle()) {
            singleRowItemView.rightIconResource = 0
            multiRowItemView.rightIconResource = R.drawable.font_size_selected
            waterMarkStyleImage.setImageResource(R.drawable.water_mark_multi_row_style_image)
            waterMarkStyleText.text =
                WwUtil.getString(R.string.tencent_meeting_config_screen_watermark_multi_preview)
        } else {
            singleRowItemView.rightIconResource = R.drawable.font_size_selected
            multiRowItemView.rightIconResource = 0
            waterMarkStyleImage.setImageResource(R.drawable.water_mark_single_row_style_image)
            waterMarkStyleText.text =
                WwUtil.getString(R.string.tencent_meeting_config_screen_watermark_single_preview)
        }
        // Every refresh, including the first, sends the whole current option on this topic. The
        // edited option leaves this screen this way rather than through a result intent.
        WwUtil.getEventCenter().sendEvent("EVENT_TOPIC_TENCENT_MEETING_CONFIG", 1100, 0, 0, meetingConfigParam)
    }

    fun updateLockHint() {
        if (isWatermarkSwitchLocked()) {
            waterMarkLockTextView.apply {
                visibility = View.VISIBLE
            }
            waterMarkItemView.run {
                setEnabledStyle(false)
            }
        }
    }

    fun updateStyleItemVisibility() {
        singleRowItemView.setVisible(isWaterMarkEnabled())
        // Single-row shows whenever the watermark is on. Multi-row also needs
        // enableWatermarkTypeAbility to be 1.
        multiRowItemView.setVisible(isWaterMarkEnabled() && isMultiRowAbilityEnabled())
    }

    fun isWaterMarkEnabled(): Boolean {
        return meetingConfigParam.meetingOption.enableWaterMark == WaterMark.ENABLE.data
    }

    /**
     * 水印开关是否锁定
     */
    fun isWatermarkSwitchLocked(): Boolean {
        // The switch counts as locked only when watermarkSwitchLock in the default settings
        // section is exactly 1.
        return tmMeetingSettings!!.qwSettings.default_.watermarkSwitchLock == 1
    }

    fun isMultiRowStyle(): Boolean {
        return meetingConfigParam.meetingOption.waterMarkType == WaterMarkType.MULTI_ROW.data
    }

    /**
     * 是否启用了多行水印样式能力配置项（0：禁用 1：启用）
     */
    fun isMultiRowAbilityEnabled(): Boolean {
        return tmMeetingSettings!!.qwSettings.default_.enableWatermarkTypeAbility == 1
    }
}
