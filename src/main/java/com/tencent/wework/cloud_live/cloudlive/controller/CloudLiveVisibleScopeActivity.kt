/*
 * Lets the user choose who may see a cloud live broadcast, either all members or a limited set of
 * departments and contacts, and returns that choice as a serialized GroupliveCgi.LivingWhiteList.
 * Callers go through Launcher.start, which passes the current whitelist bytes and a category.
 * initData then parses the bytes and resolves department ids to names asynchronously, and initView
 * builds the two choice rows before calling updateView. updateView and refreshSelectionSummary
 * redraw the check marks and the comma-joined summary from the shared partyList and contactList,
 * while the row click listeners set allMembers. The confirm button serializes either the lists or
 * an empty whitelist, hands it to LiveVideoEngine and finishes with RESULT_OK.
 */
package com.tencent.wework.cloud_live.cloudlive.controller

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import cn.crec.wxwork.R

import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.model.OpenApiEngineKey
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.enterprisemgr.api.EnterpriseAppManagerVisualRangeActivity_Param
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import com.tencent.wework.setting.views.CommonItemView
import com.tencent.weworklocal.foundation.callback.IGetChildDepartmentsCallback
import com.tencent.weworklocal.foundation.logic.DepartmentService
import com.tencent.weworklocal.foundation.model.Department

import unnamed.ArrayUtils
import unnamed.DebugLog
import unnamed.LiveVideoEngine
import unnamed.ResUtil

class CloudLiveVisibleScopeActivity : SuperActivity(), TopBarView.b {
    /**
     * Filled from the LIVING_CATEGORY extra in initData; 1 and 2 select the edu all-members title
     * and any other value selects the corp one.
     */
    private var livingCategory = 0

    /**
     * State kept in the companion is static, so every instance of this screen reads and writes the
     * same lists and flag.
     */
    companion object Launcher {
        /**
         * Each list holds InternalData whose type is "party" or "contact"; loadSelectedDepartments
         * replaces both with new empty lists.
         */
        private var partyList: ArrayList<OpenApiEngineKey.VisualRange.InternalData>? = null
        private var contactList: ArrayList<OpenApiEngineKey.VisualRange.InternalData>? = null
        /**
         * Set by updateView to match the checked row and by the row click listeners, and read by
         * submitSelection to decide between an empty whitelist and one built from the lists.
         */
        private var allMembers = true

        @JvmStatic
        fun start(context: Context, whiteList: ByteArray, livingCategory: Int) {
            val intent = Intent(context, CloudLiveVisibleScopeActivity::class.java)
            intent.putExtra("LIVING_WHITE_LIST", whiteList)
            intent.putExtra("LIVING_CATEGORY", livingCategory)
            ResUtil.startActivityForResult(context, 17, intent)
        }
    }

    /**
     * The layout is set here directly, so no inflated view is returned.
     */
    override fun initLayout(inflater: LayoutInflater?): View? {
        setContentView(R.layout.activity_cloud_live_visible_scope)

        return null
    }

    override fun initView() {
        super.initView()
        // Categories 1 and 2 share the edu wording; every other category falls through to the corp
        // wording.
        if (livingCategory == 2
            || livingCategory == 1) {
            findViewById<CommonItemView>(R.id.all_filter).title = ResUtil.getString(
                R.string.cloud_live_authority_edu_all_members
            )
        } else {
            findViewById<CommonItemView>(R.id.all_filter).title = ResUtil.getString(
                R.string.cloud_live_authority_corp_all_members
            )
        }
        // All-members starts checked; the updateView call at the end moves the check to the
        // limited row when any selection exists.
        findViewById<CommonItemView>(R.id.all_filter).setItemIconWithDrawable(ResUtil.getDrawable(R.drawable.moments_check))
        findViewById<CommonItemView>(R.id.all_filter).setTitleColor(Color.parseColor("#000000"))

        findViewById<CommonItemView>(R.id.part_filter).setItemIconVisibility(View.INVISIBLE)
        findViewById<CommonItemView>(R.id.part_filter).title = ResUtil.getString(R.string.cloud_live_authority_corp_limit_members)
        findViewById<CommonItemView>(R.id.part_filter).setTitleColor(Color.parseColor("#000000"))

        initTopBarView()

        updateView()
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        // Creates the lists before initView runs updateView, which expects both to be non-null.
        loadSelectedDepartments()
        livingCategory = intent?.getIntExtra("LIVING_CATEGORY", 0) ?: 0
    }

    private fun loadSelectedDepartments() {
        partyList = ArrayList()
        contactList = ArrayList()
        val byteArray = intent.getByteArrayExtra("LIVING_WHITE_LIST")
        // Only partyidList is read back from the parsed whitelist, so contactList stays empty
        // until a selection result arrives.
        val livingWhiteList = GroupliveCgi.LivingWhiteList.parseFrom(byteArray)
        // The lookup is asynchronous; the result code is not checked, and a null array leaves
        // partyList empty.
        DepartmentService.getDepartmentService().getDepartmentsByIds(
            livingWhiteList.partyidList,
            object : IGetChildDepartmentsCallback {
                override fun onResult(code: Int, departments: Array<out Department>?) {
                    if (departments != null) {
                        for (department in departments) {
                            // For example, a department with remoteId 5 and name A becomes
                            // InternalData id 5, name A, type "party", the same type string
                            // onActivityResult sorts on.
                            val party =
                                OpenApiEngineKey.VisualRange.InternalData()
                            party.id = department.remoteId
                            party.name = department.info.name
                            party.type = "party"
                            partyList?.add(party)
                            // Runs once per added department, so the summary grows as each entry
                            // is appended.
                            updateView()
                        }
                    }
                }
            })
    }
    private fun initTopBarView() {
        findViewById<TopBarView>(R.id.top_bar).setButton(1, R.drawable.top_bar_back_normal, 0)
        findViewById<TopBarView>(R.id.top_bar).setButton(8, 0, R.string.common_ok)
        findViewById<TopBarView>(R.id.top_bar).setButton(2, 0, R.string.cloud_live_authority_corp_limit_label)
        findViewById<TopBarView>(R.id.top_bar).setOnButtonClickedListener(this)
    }

    /**
     * Button 1 carries the back icon and closes without a result, 8 carries the OK text and
     * submits; button 2 is only a title and has no branch.
     */
    override fun onTopBarViewButtonClicked(view: View?, buttonID: Int) {
        if (buttonID == 1) {
            finish()
        } else if (buttonID == 8) {
            submitSelection()
        }
    }

    private fun submitSelection() {
        val resultIntent = Intent()
        val livingWhiteList = GroupliveCgi.LivingWhiteList()
        // An all-members choice is sent as a whitelist with no user or department ids.
        if (allMembers) {
            resultIntent.putExtra("LIVING_WHITE_LIST", GroupliveCgi.LivingWhiteList.toByteArray(livingWhiteList))
        } else {
            // For example, parties with ids 5 and 7 plus a contact with id 9 give vidList [9] and
            // partyidList [5, 7].
            val userIds = ArrayList<Long>()
            val deptIds = ArrayList<Long>()
            if (null != contactList) {
                for (user in contactList!!) {
                    userIds.add(user.id)
                }
            }
            if (null != partyList) {
                for (department in partyList!!) {
                    deptIds.add(department.id)
                }
            }
            livingWhiteList.vidList = ArrayUtils.toLongArray(userIds)
            livingWhiteList.partyidList = ArrayUtils.toLongArray(deptIds)
            resultIntent.putExtra("LIVING_WHITE_LIST", GroupliveCgi.LivingWhiteList.toByteArray(livingWhiteList))
        }
        // The same whitelist object is both stored in LiveVideoEngine and serialized into the
        // result before the screen closes.
        LiveVideoEngine.getInstance().setLivingWhiteList(livingWhiteList)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }


    /**
     * Chooses which row shows the check mark from whether either list has entries, and reattaches
     * all click listeners on each call.
     */
    private fun updateView() {
        // A new param is built on every call and captured by the limited-row listeners below.
        val param = EnterpriseAppManagerVisualRangeActivity_Param()
        param.mAllowRemoveAll = false
        param.mTitle = ResUtil.getString(R.string.cloud_live_authority_scope)
        param.mIsChooseContactNativeImpl = true

        findViewById<CommonItemView>(R.id.part_filter).setRightTextEllipsize(TextUtils.TruncateAt.MIDDLE)
        // Any department or contact selected means the limited row is the active choice.
        if (contactList?.size!! > 0 || partyList?.size!! > 0) {
            allMembers = false

            findViewById<CommonItemView>(R.id.all_filter).setRightText("")
            findViewById<CommonItemView>(R.id.all_filter).setItemIconVisibility(View.INVISIBLE)

            findViewById<CommonItemView>(R.id.part_filter).setItemIconWithDrawable(ResUtil.getDrawable(R.drawable.moments_check))
            findViewById<CommonItemView>(R.id.part_filter).setItemIconVisibility(View.VISIBLE)
            findViewById<CommonItemView>(R.id.part_filter).setRightTextEllipsize(TextUtils.TruncateAt.MIDDLE)

            // Tapping the limited row checks it, unchecks all-members and clears allMembers in
            // both branches.
            findViewById<CommonItemView>(R.id.part_filter).setOnClickListener {
                findViewById<CommonItemView>(R.id.all_filter).setItemIconVisibility(View.INVISIBLE)
                findViewById<CommonItemView>(R.id.part_filter).setItemIconWithDrawable(ResUtil.getDrawable(R.drawable.moments_check))
                findViewById<CommonItemView>(R.id.part_filter).setItemIconVisibility(View.VISIBLE)
                allMembers = false

                handleVisualRange(param)
            }
        } else {
            allMembers = true
            findViewById<CommonItemView>(R.id.all_filter).setItemIconVisibility(View.VISIBLE)
            findViewById<CommonItemView>(R.id.all_filter).setItemIconWithDrawable(ResUtil.getDrawable(R.drawable.moments_check))

            findViewById<CommonItemView>(R.id.part_filter).setItemIconVisibility(View.INVISIBLE)

            findViewById<CommonItemView>(R.id.part_filter).setRightText("")
            findViewById<CommonItemView>(R.id.part_filter).setOnClickListener {
                findViewById<CommonItemView>(R.id.all_filter).setItemIconVisibility(View.INVISIBLE)
                findViewById<CommonItemView>(R.id.part_filter).setItemIconWithDrawable(ResUtil.getDrawable(R.drawable.moments_check))
                findViewById<CommonItemView>(R.id.part_filter).setItemIconVisibility(View.VISIBLE)

                allMembers = false

                handleVisualRange(param)
            }
        }

        // Tapping all-members rechecks it and sets allMembers, but leaves both lists as they are,
        // so the summary text keeps showing them.
        findViewById<CommonItemView>(R.id.all_filter).setOnClickListener {
            findViewById<CommonItemView>(R.id.all_filter).setItemIconVisibility(View.VISIBLE)
            findViewById<CommonItemView>(R.id.all_filter).setItemIconWithDrawable(ResUtil.getDrawable(R.drawable.moments_check))
            findViewById<CommonItemView>(R.id.part_filter).setItemIconVisibility(View.INVISIBLE)
            allMembers = true
        }
        refreshSelectionSummary()
    }

    /**
     * For example, parties A and B plus contact C build "A,B,C," and the trailing comma is
     * stripped to "A,B,C"; departments are always listed before contacts.
     */
    private fun refreshSelectionSummary(){
        var summary = ""
        if (partyList != null) {
            for (party in partyList!!) {
                summary += party.name
                summary += ","
            }
        }
        if (contactList != null) {
            for (user in contactList!!) {
                summary += user.name
                summary += ","
            }
        }
        summary = summary.removeSuffix(",")
        findViewById<CommonItemView>(R.id.part_filter).setRightText(summary)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 17 is the same request code passed in Launcher.start.
        if (requestCode == 17) {
            if (data != null) {
                val result = data.getParcelableExtra<OpenApiEngineKey.VisualRange>("extra_key_js_visual_range")
                // A returned VisualRange replaces the whole selection, not merges into it.
                if (result != null) {
                    partyList?.clear()
                    contactList?.clear()
                    for (thirdPartyModel in result.selectList) {
                        // Entries whose type is neither "party" nor "contact" are dropped.
                        when (thirdPartyModel.type) {
                            "party" -> partyList?.add(thirdPartyModel)
                            "contact" -> contactList?.add(thirdPartyModel)
                        }
                    }
                    updateView()
                }
            }
            // Logs the current list sizes even when no data or no VisualRange came back.
            DebugLog.d(
                "CloudLiveVisibleScopeActivity",
                "result form visual range, deps size ",
                partyList?.size,
                "user size ",
                contactList?.size
            )
        }

    }



    private fun handleVisualRange(param: EnterpriseAppManagerVisualRangeActivity_Param) {

    }

}
