/*
 * A profile screen layout that, once inflated, sets up its top bar, icon, description, an optional
 * debug entry and version text, then lets a bound view model fill in the record row. Attaching the
 * view model sends it a fixed action code, and its data comes back through onBindUIData, which
 * shows or hides the record row. Intent extras from the hosting activity can hide the record and
 * setting rows and supply version text. applyHiddenEntries runs again after every data update, so
 * those hide flags override data-driven visibility. Row clicks log a record and forward an action
 * code to the view model, and the back button finishes the activity.
 */
package com.tencent.wemeet.module.account.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.VersionInfo
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.WeworkSdk
import com.tencent.wemeet.sdk.util.GlideLoader
import com.tencent.wemeet.sdk.util.ImageTarget
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.BaseRelativeLayout
import com.tencent.wework.common.views.CommonDescriptionView
import com.tencent.wework.common.views.CommonItemView
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.common.views.TopBarView
import unnamed.PageRouter

@WemeetModule(name = "account")
class WwMeetingProfileView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs),
    MVVMView<StatefulViewModel>,
    View.OnClickListener,
    TopBarView.OnButtonClickedListener {

    override val viewModelType: Int
        get() = 713658444

    /**
     * Only the "list" entry of the bound map is used; it is passed on as the cell list.
     */
    @VMProperty(name = 442100)
    fun onBindUIData(data: Variant.Map) {
        updateMyRecordItem(data["list"].asList())
    }

    fun initView() {
        val icon = findViewById<PhotoImageView>(R.id.icon)
        icon.setImageDrawable(WwUtil.getDrawable(R.drawable.wm_ww_meeting_icon))
        // The default drawable set above stays until the callback delivers a URL, and ImageTarget
        // receives the same drawable as its fallback.
        loadProfileIcon()

        val meetingDesc = findViewById<CommonDescriptionView>(R.id.meeting_description_view)
        meetingDesc.title = WwUtil.getString(R.string.wm_function_introduction)
        meetingDesc.content = WwUtil.getString(R.string.wm_function_introduction_desc)

        // The debug entry is only inflated here, so the R.id.debug_entry branch in onClick is
        // reachable only when debug tools are enabled.
        if (VersionInfo.isDebugToolsEnabled()) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "show env entry !!", null, "unknown_file", "unknown_method", 0)
            findViewById<ViewStub>(R.id.debug_entry).apply {
                layoutResource = R.layout.wm_settings_debug_entry_layout
                inflate().setOnThrottleClickListener(this@WwMeetingProfileView)
            }
        }

        applyHiddenEntries()
        showVersionInfo()
    }

    /**
     * A row is hidden only when its extra is true; a missing intent or extra leaves visibility
     * unchanged.
     */
    private fun applyHiddenEntries() {
        if (activity.intent?.getBooleanExtra("hide_my_record", false) == true) {
            findViewById<CommonItemView>(R.id.my_record)?.visibility = View.GONE
        }

        if (activity.intent?.getBooleanExtra("hide_setting", false) == true) {
            findViewById<CommonItemView>(R.id.setting)?.visibility = View.GONE
        }
    }

    private fun setEntryClickListeners() {
        findViewById<View>(R.id.my_record).setOnThrottleClickListener(this)
        findViewById<View>(R.id.setting).setOnThrottleClickListener(this)
    }

    /**
     * Setup runs here because the children must already be inflated for findViewById to find them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        this.initTopBar()
        this.initView()
        setEntryClickListeners()
    }

    private fun initTopBar() {
        findViewById<TopBarView>(R.id.top_bar).apply {
            setButton(1, R.drawable.wm_top_bar_back_normal, 0)
            setButton(80, 0, WwUtil.getString(R.string.wm_ww_meeting))
            setOnButtonClickedListener(this@WwMeetingProfileView)
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        vm.handle(399241959)
    }

    private fun loadProfileIcon() {
        WeworkSdk.getMeetingProfileIcon(object : WeworkSdk.WeWorkGetMeetingProfileIconCallback {
            override fun onResult(url: String) {
                GlideLoader.loadImage(
                    activity,
                    url,
                    ImageTarget(findViewById<PhotoImageView>(R.id.icon), R.drawable.wm_ww_meeting_icon)
                )
            }
        })
    }

    private fun updateMyRecordItem(cellList: Variant.List) {
        val myRecordItem = findViewById<CommonItemView>(R.id.my_record)
        // Keeps cells whose cell_type is 0x16, and only the first match drives the row. For cell
        // types 3, 0x16, 0x16, the second cell's title is shown. An empty list or no match hides
        // the row.
        val specifiedTypeList = cellList.copy().filter { it.asMap().getInt("cell_type") == 0x16 }
        if (specifiedTypeList.isNotEmpty()) {
            specifiedTypeList[0].asMap().let {
                myRecordItem.setBlackTitle(it.getString("title"))
                // A missing "text" clears the right text instead of keeping the previous value.
                myRecordItem.setRightText(if (it.has("text")) it.getString("text") else "")
                myRecordItem.visibility = VISIBLE
            }
        } else {
            myRecordItem.visibility = View.GONE
        }
        // The branch above may have made the record row visible, so the intent hide flags are
        // applied again.
        applyHiddenEntries()
    }

    override fun onClick(v: View?) {
        // A null view returns without doing anything.
        when (v?.id ?: return) {
            R.id.my_record -> {
                WeworkSdk.addCommonRecordPbByVid(79506198, "meeting_app_info_record", 1)
                viewModel.handle(1086414906)
                WeworkSdk.addCommonRecordPbByVid(79506198, "nmeeting_myrecord_click", 1)
            }

            R.id.setting -> {
                WeworkSdk.addCommonRecordPbByVid(79506198, "meeting_app_info_set", 1)
                viewModel.handle(442809182)
            }

            R.id.debug_entry -> {
                PageRouter.openPage(context, "wemeet://page/debug")
            }
        }
    }

    override fun onTopBarViewButtonClicked(view: View?, buttonID: Int) {
        when (buttonID) {
            // Only button 1, the back button set in initTopBar, is handled, and it finishes only
            // when the context is an Activity.
            1 -> (context as? Activity)?.finish()
        }
    }

    private fun showVersionInfo() {
        activity.intent?.getStringExtra("version_title")?.apply {
            // A blank or missing title leaves the version block at its layout default.
            if (isNotBlank()) findViewById<BaseRelativeLayout>(R.id.meeting_description_version)?.let {
                it.visibility = VISIBLE
                val title = findViewById<ConfigurableTextView>(R.id.meeting_description_version_title)
                title?.text = this@apply
            }
        }

        // The desc label lets the inner apply refer to the description string rather than to the
        // text view.
        activity.intent?.getStringExtra("version_desc")?.apply desc@{
            if (isNotBlank()) {
                findViewById<ConfigurableTextView>(R.id.meeting_description_version_desc)?.apply {
                    visibility = VISIBLE
                    text = this@desc
                }
            }
        }
    }
}
