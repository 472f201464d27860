/*
 * Provides an education variant of the cloud live welcome screen. It reuses the base activity's
 * lifecycle, list loading and live-check launching, but swaps in its own layout and entry buttons.
 * The base initView drives setup: it calls the overridden initTopBar and wires the base widgets,
 * and then this class adds its own click handlers and hides the separate record link. Record
 * access moves to a top-bar button, which is cleared when the listType 2 fetch returns an empty
 * list.
 */
package com.tencent.wework.cloud_live.cloudlive.controller

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import cn.crec.wxwork.R

import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.foundation.logic.GroupLiveService
import com.tencent.wework.foundation.model.pb.GroupliveCgi

import unnamed.ListDialogHelper
import com.tencent.wework.common.utils.WwUtil
import unnamed.DialogUtil
import unnamed.Logger

class CloudLiveAppEduWelcomeActivity : CloudLiveAppWelcomeActivity() {
    /**
     * Only the edu layout is set, and null is returned. Every id that the base initView casts or
     * dereferences with !! must therefore exist in this layout, or setup fails.
     */
    override fun initLayout(p0: LayoutInflater?): View? {
        setContentView(R.layout.activity_live_app_edu_welcome)
        return null
    }

    /**
     * This runs after super.initView, so the base record link wired there ends up hidden. The
     * record list is reached through top-bar button 8 instead.
     */
    override fun initView() {
        super.initView()
        initClickListeners()
        findViewCached(R.id.view_record)!!.visibility = View.GONE;
    }

    private fun initClickListeners() {
        // The create button opens an action sheet offering both paths, each with type -2. The two
        // class buttons below skip the sheet and start a live room directly with type 2 and type
        // 1.
        findViewCached(R.id.create_live_btn)?.setOnClickListener {
            val builder = ListDialogHelper.ActionSheetItemBuilder()
            builder.addItem(WwUtil.getString(R.string.cloud_live_start_now), Runnable {
                startLiveNow(-2)
            })
            builder.addItem(WwUtil.getString(R.string.cloud_live_appointment_create), Runnable {
                startAppointmentCreate(-2)
            })
            DialogUtil.showActionSheet(this, null, builder)
        }
        findViewCached(R.id.go_to_class_btn)
            ?.setOnClickListener {
                startLiveNow(2)
            }
        findViewCached(R.id.go_to_small_class_btn)
            ?.setOnClickListener {
                startLiveNow(1)
            }
    }

    /**
     * super.initTopBar sets the back button and the click listener first. These calls then replace
     * the title and add button 8 for the record list.
     */
    override fun initTopBar() {
        super.initTopBar()
        (findViewCached(R.id.top_bar) as TopBarView)
            .setButton(2, 0, R.string.cloud_live_app_welcome_topbar_title_edu)
        (findViewCached(R.id.top_bar) as TopBarView)
            .setButton(8, R.drawable.drop_down_list_check_in_record_item, 0)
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
                    // Any error, null response or null list leaves button 8 showing. Only a
                    // successful empty list clears it, by setting both its icon and its text to 0.
                    if (errCode != 0 || rsp == null) return
                    if (rsp.subscribeList == null) return
                    // hide the record button when there is no record
                    if (rsp.subscribeList.size == 0) {
                        (findViewCached(R.id.top_bar) as TopBarView)
                            .setButton(
                                8,
                                0,
                                0
                            )
                    }
                }
            })

    }

    /**
     * Adds handling for button 8, which the base handler ignores; button 1 still goes back.
     */
    override fun onTopBarViewButtonClicked(view: View?, buttonID: Int) {
        when (buttonID) {
            1 -> {
                goBack()
            }
            8 -> {
                WwUtil.startActivity(this, CloudLivingRecordListFragment.obtainIntent(this))
            }
        }
    }

    /**
     * This cache is separate from the base class's cache, because base code reaches views through
     * the overridden findViewCached below.
     */
    private val viewCache by lazy { HashMap<Int, View>() }

    /**
     * Base and subclass lookups share this one cache. A found view stays cached for the activity's
     * life. A missing id stores null, which getOrPut treats as absent, so that id is searched
     * again on the next call.
     */
    override fun findViewCached(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById(id) }
    }

    companion object {
        private val TAG = "CloudLiveAppEduWelcomeActivity";

        /**
         * Builds an explicit intent for this activity, with no extras.
         */
        @JvmStatic
        fun obtainIntent(context: Context): Intent {
            return Intent().apply {
                setClass(context, CloudLiveAppEduWelcomeActivity::class.java)
            }
        }
    }
}
