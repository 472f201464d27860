/*
 * Turns the screen's form into an online customer service config and saves it. doSave copies the
 * name field, avatar, access entry list, visible-member selection and a flag switch into kfConfig,
 * validates it with validateInput, and hands it to the subclass's saveConfig. It also opens web
 * authorization pages for the two access types and subscribes to an app-selection topic while the
 * view exists. transformAccessEntryData turns app info and message-source data into MsgSourceEntry
 * rows, and doSave later reads those rows back into MsgSourceInfo objects.
 */
package com.tencent.wework.customerservice.controller

import android.app.ActivityManager
import com.tencent.wework.common.model.OpenApiEngineKey
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.CommonItemView
import com.tencent.wework.common.views.ConfigurableEditText
import com.tencent.wework.common.views.SuperListView
import com.tencent.wework.common.web.JsWebLauncher
import com.tencent.wework.foundation.model.pb.Vcustomer
import com.tencent.wework.foundation.model.pb.Vcustomer.KFMemberRange
import com.tencent.wework.foundation.model.pb.Vcustomer.KfToolAppInfo
import com.tencent.wework.foundation.model.pb.Vcustomer.MsgSourceInfo
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback
import unnamed.Base64Helper
import unnamed.Drawables
import unnamed.Logger2
import unnamed.StringRes
import unnamed.ToastUtil
import unnamed.ViewIds

/**
 * Subclasses supply saveConfig and may override onAppSelected and the two access URL builders;
 * everything else here is shared save and display logic.
 */
abstract class OnlineCustomerServiceAccountLogicFragment : OnlineCustomerServiceAccountBaseFragment() {
    // The getter makes sure the channel config and its ext config exist before use.
    var kfConfig = Vcustomer.OnlineKFConfig()
        get() {
            // Every read goes through this getter, so doSave and validateInput can use
            // kfChannelConfig.extConfig without null checks. callCenterKf gets no such guard,
            // which is why doSave creates its first element itself.
            if (field.kfChannelConfig == null) {
                field.kfChannelConfig = Vcustomer.OnlineKFChannelConfig()
            }
            if (field.kfChannelConfig.extConfig == null) {
                field.kfChannelConfig.extConfig = Vcustomer.OnlineKFChannelConfigExt()
            }
            return field
        }
    /**
     * The two request codes go to JsWebLauncher.launchForResult so the results of the two
     * authorization flows come back with different codes.
     */
    private val authRequestCode = 200
    private val wxAppRequestCode = 201
    private val authUrlPrefix: String = "https://work.example/wework_admin/wxkefu/h5_wxkefu_auth?"
    /**
     * The same array is passed to addObserver in ktInitView and to removeObserver in
     * onDestroyView. onTPFEvent compares the topic with this literal.
     */
    private val eventTopics: Array<out String> = arrayOf("topic_select_app")

    /**
     * doSave treats a callback code of 0 as success and any other code as failure, with the
     * message shown in the error toast.
     */
    abstract fun saveConfig(kfConfig: Vcustomer.OnlineKFConfig, callback: ICommonStringCallback?)

    /**
     * By default a selected app only brings this task back to the front; overrides can do more
     * with appId.
     */
    open fun onAppSelected(appId: String) {
        bringAppToFront()
    }

    override fun doSave(callback: ICommonStringCallback?) {
        val extConfig = kfConfig.kfChannelConfig.extConfig
        // The field text is trimmed and logged, then trimmed again as a String; a missing view or
        // field stores "" rather than null.
        extConfig.name = view?.findViewById<ConfigurableEditText>(ViewIds.name_edit_text)?.getText()?.trim()?.also {
            Logger2.log("OnlineCustomerServiceAccountBaseFragment", "doSave name", it)
        }?.toString()?.trim() ?: ""
        val extConfig2 = kfConfig.kfChannelConfig.extConfig
        val avatarUrl = getAvatarUrl()
        Logger2.log("OnlineCustomerServiceAccountBaseFragment", "doSave avatarUrl", avatarUrl)
        extConfig2.headImgUrl = avatarUrl
        // Only index 0 of callCenterKf is ever written, so an empty or missing array gets one
        // fresh element, and that element gets an ext config.
        if (WwUtil.isEmptyArray(kfConfig.callCenterKf)) {
            kfConfig.callCenterKf = arrayOf(Vcustomer.CallCenterKFConfig())
        }
        if (kfConfig.callCenterKf[0].extConfig == null) {
            kfConfig.callCenterKf[0].extConfig = Vcustomer.CallCenterKFConfigExt()
        }
        val callCenterConfig = kfConfig.callCenterKf[0]
        val extConfig3 = callCenterConfig.extConfig
        // This is null when the view is gone or the adapter is not an AccessEntryAdapter, and
        // msgSource is then set to null instead of an empty array.
        val msgSources = (view?.findViewById<SuperListView>(ViewIds.access_entry_list)?.getAdapter() as? AccessEntryAdapter)?.getDataList()
        extConfig3.msgSource = if (msgSources != null) {
            val arrayList = ArrayList<AccessEntry>()
            // Entries whose app id is empty are dropped, for example rows built by
            // transformAccessEntryData from null app info, which get a zero-length app id.
            for (obj in msgSources) {
                if (!WwUtil.isEmptyBytes((obj as? MsgSourceEntry?)?.getAppId())) {
                    arrayList.add(obj)
                }
            }
            val arrayList2 = ArrayList<MsgSourceInfo?>(arrayList.size)
            for (obj2 in arrayList) {
                // An element that is not a MsgSourceEntry adds a null slot, so the array can hold
                // nulls.
                arrayList2.add((obj2 as? MsgSourceEntry)?.let {
                    val msgSourceInfo: MsgSourceInfo = Vcustomer.MsgSourceInfo()
                    val appId = it.getAppId()
                    msgSourceInfo.openAppid = if (appId != null) Base64Helper.bytesToString(appId) else null
                    msgSourceInfo.type = it.getType()
                    msgSourceInfo.status = it.getStatus()
                    Logger2.log("OnlineCustomerServiceAccountBaseFragment", "doSave type", msgSourceInfo.type, "openAppid", msgSourceInfo.openAppid, "status", msgSourceInfo.status.toString(16))
                    msgSourceInfo
                })
            }
            arrayList2.toTypedArray()
        } else {
            null
        }
        // The member range is rebuilt from the current selection on every save, so ids removed
        // from the selection do not survive. With the selection [contact 11, party 3, contact 12],
        // vid becomes [11, 12], partyId [3] and tagId empty.
        val kFMemberRange = KFMemberRange()
        getVisualRange()?.selectList?.let {
            kFMemberRange.vid = it.filter { internalData ->
                "contact".contentEquals(internalData.type)
            }.map(OpenApiEngineKey.VisualRange.InternalData::id).also { ids ->
                Logger2.log("OnlineCustomerServiceAccountBaseFragment", "doSave vid", ids)
            }.toLongArray()

            kFMemberRange.partyId = it.filter { internalData ->
                "party".contentEquals(internalData.type)
            }.map(OpenApiEngineKey.VisualRange.InternalData::id).also { ids ->
                Logger2.log("OnlineCustomerServiceAccountBaseFragment", "doSave partyId", ids)
            }.toLongArray()

            kFMemberRange.tagId = it.filter { internalData ->
                "tag".contentEquals(internalData.type)
            }.map(OpenApiEngineKey.VisualRange.InternalData::id).also { ids ->
                Logger2.log("OnlineCustomerServiceAccountBaseFragment", "doSave tagId", ids)
            }.toLongArray()
        }
        Logger2.log("OnlineCustomerServiceAccountBaseFragment", "doSave vid count", Integer.valueOf(kFMemberRange.vid.size), "partyId count", Integer.valueOf(kFMemberRange.partyId.size))
        callCenterConfig.memberRange = kFMemberRange
        // Bit 4 of the call center flags follows the switch item.
        val switchItem = view?.findViewById<CommonItemView>(ViewIds.flag_switch_item)
        // Only the value-4 bit is touched; flags 5 becomes 1 when the switch is off, and 1 becomes
        // 5 when it is on. A missing switch view counts as off.
        if (switchItem != null && switchItem.isChecked()) {
            val callCenterKfArr = this.kfConfig.callCenterKf
            callCenterKfArr[0].flags = callCenterKfArr[0].flags or 4
        } else {
            val callCenterKfArr2 = this.kfConfig.callCenterKf
            callCenterKfArr2[0].flags = callCenterKfArr2[0].flags and -5
        }
        // validateInput runs after kfConfig is filled, because it reads the saved name and member
        // range. A blank result means valid; otherwise the callback gets code 1 with the message
        // and saveConfig is not called.
        val validateInput: String = validateInput()
        if (validateInput.isBlank()) {
            // On success the activity result is -1 (Activity.RESULT_OK) before the fragment
            // finishes. The outer callback runs after the toast for both outcomes.
            saveConfig(this.kfConfig) { code, message ->
                if (code == 0) {
                    activity?.setResult(-1)
                    finish()
                    ToastUtil.showSuccessToast(StringRes.save_success)
                } else {
                    ToastUtil.showErrorToast(WwUtil.getStringOrDefault(message, StringRes.save_failed))
                }
                callback?.onResult(code, message)
            }
            return
        }
        callback?.onResult(1, validateInput)
    }

    /**
     * The page opens with authRequestCode so its result can be told apart from the mini program
     * flow.
     */
    override fun startWechatAccess(reAuth: Boolean) {
        val context = context
        val wechatAccessUrl: String = getWechatAccessUrl()
        Logger2.log("OnlineCustomerServiceAccountBaseFragment", "onWechatAccess getWechatAccessUrl", wechatAccessUrl)
        JsWebLauncher.launchForResult(context, "", wechatAccessUrl, authRequestCode)
    }

    /**
     * Open so subclasses can change the URL; the two default builders differ only in auth_type, 1
     * here and 2 in getWxAppAccessUrl.
     */
    open fun getWechatAccessUrl(): String {
        return "${this.authUrlPrefix}auth_type=1"
    }

    override fun startWxAppAccess(reAuth: Boolean) {
        val context = context
        val wxAppAccessUrl: String = getWxAppAccessUrl()
        Logger2.log("OnlineCustomerServiceAccountBaseFragment", "onWxAppAccess getWxAppAccessUrl", wxAppAccessUrl)
        JsWebLauncher.launchForResult(context, "", wxAppAccessUrl, wxAppRequestCode)
    }

    open fun getWxAppAccessUrl(): String {
        return "${this.authUrlPrefix}auth_type=2"
    }

    /**
     * The result is "" when valid, else an error text. Name length is checked after trimming: "
     * Support  " has 7 characters and passes, 17 characters fail, and an empty name fails. After
     * that, the member-range error appears only when vid, partyId and tagId are all present and
     * empty. A missing memberRange or first call center element counts as valid, while a null name
     * gives input_format_error.
     */
    fun validateInput(): String {
        val errorMessage: String? = kfConfig.kfChannelConfig?.extConfig?.name?.trim()?.toString()?.let { name ->
            when {
                name.length > 16 -> WwUtil.formatRes(StringRes.name_too_long_format, 16)
                name.length < 1 -> WwUtil.getString(StringRes.name_empty)
                else -> {
                    WwUtil.getFirstOne(kfConfig.callCenterKf)?.let { firstConfig ->
                        when {
                            firstConfig.memberRange?.vid?.isEmpty() == true
                                    && firstConfig.memberRange?.partyId?.isEmpty() == true
                                    && firstConfig.memberRange?.tagId?.isEmpty() == true -> WwUtil.getString(
                                StringRes.member_range_empty
                            )
                            else -> ""
                        }
                    } ?: ""
                }
            }
        }

        return errorMessage ?: WwUtil.getString(StringRes.input_format_error)
    }

    /**
     * Flag 2 is ActivityManager.MOVE_TASK_NO_USER_ACTION, so the move is not reported as a user
     * action. A detached fragment does nothing.
     */
    fun bringAppToFront() {
        val activity = getActivity()
        if (activity != null) {
            val activityManager = activity.getSystemService("activity") as ActivityManager
            activityManager.moveTaskToFront(activity.getTaskId(), 2)
        }
    }

    /**
     * Registration follows the base view setup and is paired with removal in onDestroyView, so
     * events only arrive while the view exists.
     */
    override fun ktInitView() {
        super.ktInitView()
        WwUtil.getSharedInstance().addObserver(this, this.eventTopics)
    }

    /**
     * Builds one access entry row. The type comes from the app info, the description comes from
     * the verification state and error code, and isSupportInvalidInfo decides whether that
     * description is shown.
     */
    fun transformAccessEntryData(
            data: KfToolAppInfo?,
            msgSourceInfo: MsgSourceInfo?,
            isSupportInvalidInfo: Boolean
    ): MsgSourceEntry {
        val msgSourceEntry: MsgSourceEntry = MsgSourceEntry(msgSourceInfo)
        // The nickname bytes are turned into a String by Base64Helper; any missing level of the
        // info chain leaves the nickname null.
        msgSourceEntry.setNickName(data?.info?.authorizerInfo?.nickName?.let { Base64Helper.bytesToString(it) })
        Logger2.log("OnlineCustomerServiceAccountBaseFragment", "transformAccessEntryData nickName", msgSourceEntry.getNickName())
        val headImg = data?.info?.authorizerInfo?.headImg?.let { Base64Helper.bytesToString(it) }
        if (headImg != null) {
            Logger2.log("OnlineCustomerServiceAccountBaseFragment", "transformAccessEntryData", headImg)
        }
        // A null head image leaves the default avatar drawable as the fallback.
        msgSourceEntry.setAvatar(headImg, Drawables.default_avatar)
        Logger2.log("OnlineCustomerServiceAccountBaseFragment", "transformAccessEntryData msgSourceInfo.errCode", msgSourceInfo?.errCode)
        // Null app info gives a zero-length app id, which doSave's filter later drops.
        msgSourceEntry.setAppId(data?.appid ?: ByteArray(0))
        // Type 2 (mini program) is chosen only when miniProgramInfo is present, and every other
        // app is type 1. doSave copies these codes into MsgSourceInfo.type.
        if (data?.info?.authorizerInfo?.miniProgramInfo != null) {
            msgSourceEntry.setTypeName(WwUtil.getString(StringRes.mini_program))
            msgSourceEntry.setType(2)
        } else {
            msgSourceEntry.setTypeName(WwUtil.getString(StringRes.wechat_account_type))
            msgSourceEntry.setType(1)
        }
        var desc: String = ""
        if (!"".isBlank()) {
            msgSourceEntry.setAuthType(msgSourceEntry.getType())
            msgSourceEntry.setStatus(msgSourceEntry.getStatus() or 4)
            desc = when (msgSourceEntry.getType()) {
                1 -> WwUtil.formatRes(StringRes.access_entry_desc_format, WwUtil.getString(StringRes.wechat_account), "")
                2 -> WwUtil.formatRes(StringRes.access_entry_desc_format, WwUtil.getString(StringRes.mini_program), "")
                else -> desc
            }
        } else if (msgSourceInfo != null && !msgSourceInfo.verified) {
            // An unverified source gets authType -1, the value-2 status bit set and an
            // "unverified" description for its type.
            msgSourceEntry.setAuthType(-1)
            msgSourceEntry.setStatus(msgSourceEntry.getStatus() or 2)
            desc = when (msgSourceEntry.getType()) {
                1 -> WwUtil.formatRes(StringRes.access_entry_unverified_format, WwUtil.getString(StringRes.wechat_account))
                2 -> WwUtil.formatRes(StringRes.access_entry_unverified_format, WwUtil.getString(StringRes.mini_program))
                else -> desc
            }
        }
        // Description precedence: an unverified description wins, then the specific text for error
        // 61016, then a generic error text for any other nonzero code. A verified type 1 entry
        // with error 61016 gets wechat_account_error_61016 in the "info" style; an entry of any
        // type other than 1 or 2 keeps a blank description.
        if (msgSourceInfo != null) {
            if (desc.isBlank() && msgSourceInfo.errCode == 61016) {
                if (msgSourceEntry.getType() == 1) {
                    desc = WwUtil.getString(StringRes.wechat_account_error_61016)
                    msgSourceEntry.setDescStyle("info")
                } else if (msgSourceEntry.getType() == 2) {
                    desc = WwUtil.getString(StringRes.mini_program_error_61016)
                    msgSourceEntry.setDescStyle("info")
                }
            }
            if (desc.isBlank() && msgSourceInfo.errCode != 0) {
                if (msgSourceEntry.getType() == 1) {
                    desc = WwUtil.getString(StringRes.wechat_account_error)
                    msgSourceEntry.setDescStyle("info")
                } else if (msgSourceEntry.getType() == 2) {
                    desc = WwUtil.getString(StringRes.mini_program_error)
                    msgSourceEntry.setDescStyle("info")
                }
            }
        }
        // hasDesc reflects the computed text even when the text is not set. Without invalid-info
        // support the description is withheld and authType is forced to -1.
        msgSourceEntry.setHasDesc(desc.isBlank().not())
        if (isSupportInvalidInfo) {
            msgSourceEntry.setDesc(desc)
        } else {
            msgSourceEntry.setAuthType(-1)
        }
        Logger2.log("OnlineCustomerServiceAccountBaseFragment", "transformAccessEntryData appId", Base64Helper.bytesToString(msgSourceEntry.getAppId()), "type", Integer.valueOf(msgSourceEntry.getType()))
        return msgSourceEntry
    }

    /**
     * Removes the observer registered in ktInitView, using the same topic array.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        WwUtil.getSharedInstance().removeObserver(this, this.eventTopics)
    }

    /**
     * Only a non-empty String payload on the select-app topic reaches onAppSelected; any other
     * payload is just logged.
     */
    override fun onTPFEvent(topic: String?, msgCode: Int, arg1: Int, arg2: Int, obj: Any?) {
        super.onTPFEvent(topic, msgCode, arg1, arg2, obj)
        Logger2.log("OnlineCustomerServiceAccountBaseFragment", "onTPFEvent topic", topic, "obj", obj)
        if ("topic_select_app" == topic && obj != null) {
            Logger2.log("OnlineCustomerServiceAccountBaseFragment", "onTPFEvent CUSTOMER_SERVICE_SELECT_APP", obj)
            if (obj is String && obj.isNotEmpty()) {
                onAppSelected(obj)
            }
        }
    }

    /**
     * Keeps the MsgSourceInfo the row was built from; the constructor stores whatever it is given,
     * including null.
     */
    class MsgSourceEntry : AccessEntry {
        val msgSourceInfo: MsgSourceInfo?

        constructor(msgSourceInfo: MsgSourceInfo?) {
            this.msgSourceInfo = msgSourceInfo
        }
    }

    companion object
}
