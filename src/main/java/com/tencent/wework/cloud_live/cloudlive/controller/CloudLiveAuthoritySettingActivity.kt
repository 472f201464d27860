/*
 * Runs the screen where a live broadcast's audience is chosen: either everyone or the organisation
 * only. The screen also sets whether comments are allowed and holds a protobuf white list for the
 * visible scope. Callers build the launch intent through the companion helpers. initData reads
 * those extras into fields, initView wires the rows and calls refreshView, and each click updates
 * authType and redraws the check marks. The limit row opens a scope screen whose result replaces
 * the white list. Back or save writes the current state through setResult.
 */
package com.tencent.wework.cloud_live.cloudlive.controller

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import cn.crec.wxwork.R

import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.model.OpenApiEngineKey
import com.tencent.wework.common.views.CommonItemView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.enterprisemgr.api.IEnterpriseMgr
import com.tencent.wework.foundation.model.pb.GroupliveCgi

import kotlin.jvm.JvmStatic

import unnamed.AuthoritySettingCallback
import unnamed.DialogUtil
import unnamed.LiveCategoryHelper
import unnamed.CategoryTextHelper
import unnamed.LiveVideoEngine
import unnamed.ResUtil

class CloudLiveAuthoritySettingActivity : SuperActivity(), View.OnClickListener, TopBarView.OnButtonClickedListener, AuthoritySettingCallback {
    /*** 权限类型  0:全部可见  1:部分可见 */
    private var authType = 0
    /**
     * Toggled by the comment switch and the confirm dialog, then sent back through
     * responseCommentStatusKey.
     */
    private var commentAllowed = false
    /**
     * Parsed from the launch extra and replaced by the scope screen's result; updateCorpLimitView
     * dereferences its two lists with !!, so it must be non-null by the time any view refresh
     * runs.
     */
    private var livingWhiteList: GroupliveCgi.LivingWhiteList? = null
    /**
     * Together with vidDataList, only ever assigned fresh empty lists by resetDataLists.
     */
    private var partyDataList: ArrayList<OpenApiEngineKey.VisualRange.InternalData>? = null
    private var vidDataList: ArrayList<OpenApiEngineKey.VisualRange.InternalData>? = null
    /*** 直播类型 */
    private var livingCategory = 0
    private val TAG = "CloudLiveAuthoritySettingActivity"
    /**
     * Starts true, but initData overwrites it with the extra, which defaults to false when absent.
     */
    private var hasOpenLiving = true

    private val top_bar_view: TopBarView get() = findViewById(R.id.top_bar_view)
    private val authority_public_label: CommonItemView get() = findViewById(R.id.authority_public_label)
    private val authority_corp_only_label: CommonItemView get() = findViewById(R.id.authority_corp_only_label)
    private val authority_corp_limit_label: CommonItemView get() = findViewById(R.id.authority_corp_limit_label)
    private val authority_comment_setting_item: CommonItemView get() = findViewById(R.id.authority_comment_setting_item)

    /**
     * The layout is set before super.onCreate, and initTopBarView runs after it, so top_bar_view
     * from that layout exists when the top bar is styled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_live_authority_setting_layout)
        super.onCreate(savedInstanceState)
        initTopBarView()
        overridePendingTransition(com.tencent.R.anim.slide_right_in, R.anim.common_slide_right_out)
    }

    /**
     * The same slide animation pair is applied on exit as on entry.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(com.tencent.R.anim.slide_right_in, R.anim.common_slide_right_out)
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        commentAllowed = intent?.getBooleanExtra(initCommentAllowKey, false) ?: false
        // When this flag is false, authType is forced to 1 whatever the caller passed. So a
        // missing extra always yields the organisation-only choice.
        hasOpenLiving = intent?.getBooleanExtra(initHaveOpenLivingKey, false) ?: false
        livingWhiteList = GroupliveCgi.LivingWhiteList.parseFrom(intent?.getByteArrayExtra(initLivingWhiteListKey))
        if (hasOpenLiving) {
            authType = intent?.getIntExtra(initAuthTypeKey, 0) ?: 0
        } else {
            authType = 1
        }
        // createIntent leaves this extra out, so such launches read category 0.
        livingCategory = intent?.getIntExtra(initLivingCategoryKey, 0) ?: 0
    }

    private fun initTopBarView() {
        top_bar_view.setDefaultStyle(ResUtil.getString(R.string.cloud_live_authority))
        top_bar_view.setOnButtonClickedListener(this)
    }

    /**
     * Only button id 1 is handled, and it is treated as back.
     */
    override fun onTopBarViewButtonClicked(view: View?, buttonID: Int) {
        if (buttonID == 1) {
            onBackClick()
        }
    }

    /**
     * The result is written before the superclass back handling runs, so leaving by back always
     * carries the current comment flag and white list.
     */
    override fun onBackClick() {
        returnResult()
        super.onBackClick()
    }

    /**
     * The white list is serialised back to bytes with the same protobuf type it was parsed from at
     * launch.
     */
    private fun returnResult() {
        val intent = Intent()
        intent.putExtra(responseAuthTypeKey, authType)
        intent.putExtra(responseCommentStatusKey, commentAllowed)
        intent.putExtra(responseWhiteListKey, GroupliveCgi.LivingWhiteList.toByteArray(livingWhiteList))
        setResult(Activity.RESULT_OK, intent)
    }

    override fun initView() {
        super.initView()
        authority_public_label.setOnClickListener(this)
        authority_corp_only_label.setOnClickListener(this)
        authority_corp_limit_label.setOnClickListener(this)
        // Education categories relabel the two audience rows. The personal-mode check below runs
        // afterwards, so its team wording wins when both apply.
        if (LiveCategoryHelper.isEducationCategory(livingCategory)) {
            authority_public_label.setTitle(ResUtil.getString(R.string.cloud_live_authority_edu_public_label))
            authority_corp_only_label.setTitle(ResUtil.getString(R.string.cloud_live_authority_edu_only_label))
        }
        if (LiveCategoryHelper.isEducationCategory(livingCategory)) {
            authority_comment_setting_item.setTitle(CategoryTextHelper.getCategoryString(livingCategory, R.string.cloud_live_authority_edu_comment_avaliable_label))
        }
        val corpMgr = IEnterpriseMgr.get()
        if (corpMgr.isCurrentPersonalModeCorp()) {
            authority_corp_only_label.setTitle(ResUtil.getString(R.string.cloud_live_authority_team_only_label));
            authority_public_label.setTitle(ResUtil.getString(R.string.cloud_live_authority_team_public_label))
        }
        // Turning comments on is immediate. Turning them off while liveStatus is 0 goes through
        // showForbidCommentDialog instead. For example, commentAllowed true with liveStatus 0
        // shows the dialog and leaves the switch unchanged until the user confirms.
        authority_comment_setting_item.setAccessoryChecked(commentAllowed, View.OnClickListener {
            if (commentAllowed) {
                val liveVideoEngine = LiveVideoEngine.getInstance()
                if (liveVideoEngine.liveStatus == 0) {
                    showForbidCommentDialog()
                    return@OnClickListener
                }
            }
            commentAllowed = !commentAllowed
            authority_comment_setting_item.setChecked(commentAllowed)
        })
        refreshView()
    }

    /**
     * If live has not been opened, the public row is dimmed to 0.5 alpha and unchecked, and
     * organisation-only is checked regardless of authType. Otherwise authType 0 checks public and
     * 1 checks organisation-only; any other value leaves the icons as they were.
     */
    override fun refreshView() {
        super.refreshView()
        if (!hasOpenLiving) {
            authority_public_label.setAlpha(0.5f)
            authority_public_label.setRightIconResource(0)
            authority_corp_only_label.setRightIconResource(R.drawable.enterprise_checked)
            updateCorpLimitView(true)
        } else {
            if (authType == 0) {
                authority_public_label.setRightIconResource(R.drawable.enterprise_checked)
                authority_corp_only_label.setRightIconResource(0)
                updateCorpLimitView(false)
            } else if (authType == 1) {
                authority_public_label.setRightIconResource(0)
                authority_corp_only_label.setRightIconResource(R.drawable.enterprise_checked)
                updateCorpLimitView(true)
            }
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                R.id.authority_public_label -> {
                    // Choosing public is refused with a tip while live is not open, which keeps
                    // authType at the 1 that initData forced.
                    if (!hasOpenLiving) {
                        DialogUtil.showTipsDialog(this, ResUtil.getString(R.string.cloud_live_not_open_living_tips), null, ResUtil.getString(R.string.common_I_know), null)
                        return
                    }
                    if (!isVisibilityChangeable()) {
                        DialogUtil.showTipsDialog(this, ResUtil.getString(R.string.cloud_live_visible_control_diasable_dialog_content), null, ResUtil.getString(R.string.common_I_know), null)
                        return
                    }
                    authType = 0
                    updateCorpLimitView(false)
                    refreshView()
                }
                // Organisation-only has no guard and can always be chosen.
                R.id.authority_corp_only_label -> {
                    authType = 1
                    updateCorpLimitView(true)
                    refreshView()
                }
                R.id.authority_corp_limit_label -> {
                    // The current white list and category are handed over as bytes; the edited
                    // list comes back through onActivityResult.
                    CloudLiveVisibleScopeActivity.start(this, GroupliveCgi.LivingWhiteList.toByteArray(livingWhiteList), livingCategory)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Precondition: livingWhiteList and both its party and vid lists are non-null, or the !!
     * throws. When both lists are empty, the right text shows an all-members label, with education
     * wording for categories 1 and 2. When either list has entries, it shows the some-departments
     * label and the two data lists are reset to empty.
     */
    private fun updateCorpLimitView(visible: Boolean) {
        authority_corp_limit_label.visibility = if (visible) View.VISIBLE else View.GONE
        if (livingWhiteList?.partyidList!!.isEmpty() && livingWhiteList?.vidList!!.isEmpty()) {
            if (livingCategory == 2 || livingCategory == 1) {
                authority_corp_limit_label.setRightText(ResUtil.getString(R.string.cloud_live_authority_edu_all_members))
            } else {
                authority_corp_limit_label.setRightText(ResUtil.getString(R.string.cloud_live_authority_corp_all_members))
            }
        } else {
            authority_corp_limit_label.setRightText(ResUtil.getString(R.string.cloud_live_authority_corp_limit_members))
            resetDataLists()
        }
        authority_corp_limit_label.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onAuthTypeChanged() {

    }

    /**
     * Saving produces the same result as pressing back, without leaving the screen.
     */
    override fun onSaveResult() {
        returnResult()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 17 with RESULT_OK is accepted. The new list is read from the
        // "LIVING_WHITE_LIST" extra and the limit label's text is recomputed.
        if (requestCode == 17 &&
                resultCode == Activity.RESULT_OK) {
            livingWhiteList = GroupliveCgi.LivingWhiteList.parseFrom(data?.getByteArrayExtra("LIVING_WHITE_LIST"))
            updateCorpLimitView(true)
        }
    }

    private fun resetDataLists() {
        vidDataList = ArrayList()
        partyDataList = ArrayList()
    }

    override fun onScopeCleared() {

    }

    /**
     * Only the positive button flips commentAllowed. Cancelling or dismissing the dialog leaves
     * the switch as it was.
     */
    private fun showForbidCommentDialog() {
        DialogUtil.showConfirmDialog(this, ResUtil.getString(R.string.cloud_live_forbidden_comment_room_dialog_title),
                ResUtil.getString(R.string.cloud_live_forbidden_comment_room_dialog_content),
                ResUtil.getString(R.string.common_ok), ResUtil.getString(R.string.common_cancel),
                DialogInterface.OnClickListener { dialog, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        commentAllowed = !commentAllowed
                        authority_comment_setting_item.setChecked(commentAllowed)
                    }
                })
    }

    private fun isVisibilityChangeable(): Boolean {
        return true
    }

    /**
     * The init keys name the launch extras and the response keys name the result extras. Only the
     * init keys are exposed, through the extraKey getters below.
     */
    companion object {
        private val responseAuthTypeKey = "extra_key_response_live_auth_type"
        private val responseWhiteListKey = "extra_key_response_living_white_list"
        private val responseCommentStatusKey = "extra_key_response_comment_status"

        private val initAuthTypeKey = "extra_key_init_auth_type"
        private val initCommentAllowKey = "extra_key_init_comment_allow"
        private val initHaveOpenLivingKey = "extra_key_init_have_open_living"
        private val initLivingWhiteListKey = "extra_key_init_living_white_list"
        private val initLivingCategoryKey = "extra_key_init_living_category"

        /**
         * Builds a launch intent without a category, so initData falls back to category 0.
         */
        @JvmStatic
        fun createIntent(activity: Activity, authType: Int, commentAllowed: Boolean,
                         haveOpenLiving: Boolean, livingWhiteList: ByteArray): Intent {
            return createIntentWithLivingCategory(activity, authType, commentAllowed, haveOpenLiving, livingWhiteList, null)
        }

        /**
         * The category extra is written only when livingCategory is non-null. The white list must
         * already be serialised protobuf bytes, because initData parses it with
         * LivingWhiteList.parseFrom.
         */
        @JvmStatic
        fun createIntentWithLivingCategory(activity: Activity, authType: Int, commentAllowed: Boolean,
                                           haveOpenLiving: Boolean, livingWhiteList: ByteArray, livingCategory: Int?): Intent {
            var intent: Intent = Intent(activity, CloudLiveAuthoritySettingActivity::class.java)
            intent.putExtra(extraKeyAuthType, authType)
            intent.putExtra(extraKeyCommentAllow, commentAllowed)
            intent.putExtra(extraKeyHaveOpenLiving, haveOpenLiving)
            intent.putExtra(extraKeyLivingWhiteList, livingWhiteList)
            livingCategory?.let {
                intent.putExtra(extraKeyLivingCategory, livingCategory)
            }
            return intent
        }


        /**
         * These getters let callers read or write the same extras that initData reads, without the
         * key strings themselves being public.
         */
        val extraKeyAuthType: String
            get() = initAuthTypeKey

        val extraKeyCommentAllow: String
            get() = initCommentAllowKey

        val extraKeyHaveOpenLiving: String
            get() = initHaveOpenLivingKey

        val extraKeyLivingWhiteList: String
            get() = initLivingWhiteListKey

        val extraKeyLivingCategory: String
            get() = initLivingCategoryKey
    }
}
