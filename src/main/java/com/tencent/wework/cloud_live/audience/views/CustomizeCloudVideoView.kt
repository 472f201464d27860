/*
 * A rounded tile that shows one live-stream participant, either as a video surface or as a photo
 * with name, mic and more icons, and switches its layout by an integer mode. setMode sends each
 * mode to a private routine that toggles the visibility of children inflated once in init, and
 * then sets the corner radius. setBigMode separately stores whether the tile is a small or big
 * window, and later setMode and setAudioVisibility calls read that value. setProfile fetches the
 * member's info asynchronously, then setMicMember and setProfileInfo fill in the name and photo.
 * Clicks go to a VideoLayoutListener together with the current member, userId and mode.
 */
package com.tencent.wework.cloud_live.audience.views

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import cn.crec.wxwork.R

import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.foundation.logic.GroupLiveService
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import com.tencent.wework.login.api.IAccount
import com.tencent.wework.uitest.RoundedRelativeLayout

import unnamed.BytesUtil
import unnamed.ByteStringUtil
import unnamed.LiveAudienceRoomEngine
import unnamed.LiveVideoEngine
import unnamed.Logger
import unnamed.ResUtil

/**
 * Extends RoundedRelativeLayout so that setCorners can square the corners for a big window and
 * round them otherwise.
 */
class CustomizeCloudVideoView : RoundedRelativeLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The mode and window constants are private, so callers read them through the getters below
     * and compare against the same values that setMode and setBigMode test.
     */
    companion object {
        /**
         * 未设置模式
         */
        private val MODE_NONE = 0

        /**
         * 显示有视屏的View
         */
        private val MODE_VIDEO = 1

        /**
         * 显示只有头像的View
         */
        private val MODE_PHOTO = 2

        /**
         * 有视频用户大窗口的View
         */
        private val MODE_MAIN = 3
        /**
         * 无视频用户的主窗口View
         */
        private val MODE_MAIN_PHOTO = 4
        /**
         * 正在连麦显示的View
         */
        private val MODE_LINKING = 5
        /**
         * 正在邀请中的View
         */
        private val MODE_INVITING = 6
        /**
         * 有视频，无更多图标
         */
        private val MODE_VIDEO_NO_MORE = 7

        /**
         * 无视频，无更多图标
         */
        private val MODE_PHOTO_NO_MORE = 8

        /**
         * 连麦者信息隐藏
         */
        private val MODE_INFO_HIDDEN = 9

        fun getModeNone(): Int {
            return MODE_NONE
        }

        fun getModeVideo(): Int {
            return MODE_VIDEO
        }

        fun getModePhoto(): Int {
            return MODE_PHOTO
        }

        fun getModeMain(): Int {
            return MODE_MAIN
        }

        fun getModeMainPhoto(): Int {
            return MODE_MAIN_PHOTO
        }

        fun getModeLinking(): Int {
            return MODE_LINKING
        }

        fun getModeInviting(): Int {
            return MODE_INVITING
        }

        fun getModeVideoNoMore(): Int {
            return MODE_VIDEO_NO_MORE
        }

        fun getModePhotoNoMore(): Int {
            return MODE_PHOTO_NO_MORE
        }

        // These are the values stored in bigMode. WINDOW_NONE is only the starting value, and
        // setLivingMainMode treats it like WINDOW_BIG because it checks for WINDOW_SMALL alone.
        private val WINDOW_NONE = 0
        private val WINDOW_SMALL = 1
        private val WINDOW_BIG = 2

        fun getWindowSmall(): Int {
            return WINDOW_SMALL
        }

        fun getWindowBig(): Int {
            return WINDOW_BIG
        }
    }

    private var conversationId: Long = 0
    private lateinit var view: View
    /**
     * Gates showVoice. It is written by setAudioVisibility, and by setBigMode for the host: false
     * in the big window and true in the small one.
     */
    private var audioEnabled = false
    /**
     * Holds the last value passed to setMode; setCloudVideoShown and setProfileInfo read it, and
     * it is handed to the click listener.
     */
    private var mode = MODE_NONE
    var userId = ""
        set(id) {
            // An empty id is ignored, so userId keeps its previous value and stays the empty
            // string until a non-empty id arrives.
            if (!TextUtils.isEmpty(id)) {
                field = id
            }
        }
    /**
     * Null until setMicMember runs, and passed to the listener as it is, so callbacks can receive
     * null.
     */
    private var micMember: GroupliveCgi.MICMember? = null
    private var listener: VideoLayoutListener? = null
    private val TAG = "CustomizeCloudVideoView"
    private var bigMode = WINDOW_NONE

    fun getMode(): Int {
        return mode
    }

    /**
     * 设置模式，每种模式都对应特定的view
     */
    fun setMode(Mode: Int) {
        Logger.i(TAG, "setMode userId:  " + userId + "    mode: " + Mode)
        // The more icon is made visible first so every mode starts from a known state. The main,
        // info-hidden and living routines then set it again as their mode needs.
        findViewById<View>(R.id.moreImg).visibility = View.VISIBLE
        mode = Mode
        // For example, MODE_PHOTO_NO_MORE (8) goes to setLivingWithVideoMode(false, false), which
        // hides the video and shows the user info. An unmatched value such as MODE_NONE changes
        // only the more icon and the corners.
        if (Mode == MODE_VIDEO) {
            setLivingWithVideoMode(true, true)
        } else if (Mode == MODE_PHOTO) {
            setLivingWithVideoMode(false, true)
        } else if (Mode == MODE_MAIN) {
            setLivingMainMode(true)
        } else if (Mode == MODE_MAIN_PHOTO) {
            setLivingMainMode(false)
        } else if (Mode == MODE_INFO_HIDDEN) {
            findViewById<View>(R.id.userInfoLayout).visibility = View.GONE
            findViewById<View>(R.id.smallNameMicMoreLayout).visibility = View.GONE
            findViewById<View>(R.id.moreImg).visibility = View.GONE
        } else if (Mode == MODE_LINKING) {
            setLinkingMode(true)
        } else if (Mode == MODE_INVITING) {
            setLinkingMode(false)
        } else if (Mode == MODE_VIDEO_NO_MORE) {
            setLivingWithVideoMode(true, false)
        } else if (Mode == MODE_PHOTO_NO_MORE) {
            setLivingWithVideoMode(false, false)
        }
        // Only MODE_MAIN squares the corners, and this overrides any radius that setBigMode set
        // earlier. MODE_MAIN_PHOTO keeps rounded corners.
        if (Mode == MODE_MAIN) {
            setAsBigWindow(true)
        } else {
            setAsBigWindow(false)
        }
    }

    init {
        // The layout is inflated into this view once, and every later findViewById call looks up
        // its children.
        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        view = View.inflate(context, R.layout.customize_cloud_video_view, this)
        setBackgroundColor(ResUtil.getColor(com.tencent.R.color.black))
        // The close click passes the current micMember, which may be null, together with this
        // view.
        findViewById<ImageView>(R.id.closeImg).setOnClickListener { if (null != listener) listener!!.onCloseClick(micMember, this) }
        setOnClickListener {
            if (null != listener) listener!!.onViewClick(micMember, userId, mode)
        }
    }

    /**
     * 用于切换布局父容器
     */
    fun switchParent(targetViewGroup: ViewGroup, index: Int) {
        // A detached view is simply added. A view under another parent is removed from it first,
        // since a view can have only one parent. A view already under targetViewGroup stays where
        // it is, even if index differs.
        val viewGroup = parent as ViewGroup?
        if (viewGroup == null) {
            Logger.i(TAG, "switchParent2ViewGroup $userId to: $targetViewGroup")
            // A negative index appends the view at the end.
            if (index < 0) {
                targetViewGroup.addView(this)
            } else {
                targetViewGroup.addView(this, index)
            }
        } else if (viewGroup != targetViewGroup) {
            Logger.i(TAG, "switchParent2ViewGroup $userId to: $targetViewGroup")
            viewGroup.removeView(this)
            if (index < 0) {
                targetViewGroup.addView(this)
            } else {
                targetViewGroup.addView(this, index)
            }
        }
    }

    /**
     * 设置用户窗口是否以大窗口显示
     */
    fun setBigMode(isMainUser: Boolean, bigMode: Int) {
        // bigMode is stored first because setAudioVisibility and setLivingMainMode read it later.
        this.bigMode = bigMode
        setAsBigWindow(bigMode == WINDOW_BIG)
        // For a non-host, the big window swaps the small name, mic and more row for the big name
        // and mic layout, and the small window swaps them back.
        if (!isMainUser) {
            if (bigMode == WINDOW_BIG) {
                findViewById<View>(R.id.smallNameMicMoreLayout).visibility = View.GONE
                findViewById<View>(R.id.moreImg).visibility = View.GONE
                findViewById<View>(R.id.micImg).visibility = View.GONE
                findViewById<View>(R.id.bigNameMicLayout).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.smallNameMicMoreLayout).visibility = View.VISIBLE
                findViewById<View>(R.id.moreImg).visibility = View.VISIBLE
                findViewById<View>(R.id.micImg).visibility = View.VISIBLE
                findViewById<View>(R.id.bigNameMicLayout).visibility = View.GONE
            }
        } else { //主播
            // For the host, the big window hides all small-window controls and turns the voice
            // indicator off. The small window shows a fixed host label in place of the member's
            // name and turns it back on.
            if (bigMode == WINDOW_BIG) {
                findViewById<ConfigurableTextView>(R.id.nameTxt).visibility = View.GONE
                findViewById<View>(R.id.smallNameMicMoreLayout).visibility = View.GONE
                findViewById<View>(R.id.micImg).visibility = View.GONE
                findViewById<View>(R.id.moreImg).visibility = View.GONE
                audioEnabled = false
            } else {
                findViewById<ConfigurableTextView>(R.id.nameTxt).setText(ResUtil.getString(R.string.cloud_live_host_noun))
                findViewById<ConfigurableTextView>(R.id.nameTxt).visibility = View.VISIBLE
                findViewById<View>(R.id.smallNameMicMoreLayout).visibility = View.VISIBLE
                findViewById<View>(R.id.micImg).visibility = View.VISIBLE
                audioEnabled = true
                val account = IAccount.get()
                // The more icon appears only when userId contains the current account's vid as
                // text, for example vid 1234 in "u_1234". Otherwise the icon keeps its previous
                // visibility.
                if (userId.contains(account.currentVid.toString())) {
                    findViewById<View>(R.id.moreImg).visibility = View.VISIBLE
                }
            }
        }
    }

    val cloudVideoView: TXCloudVideoView
        get() = view.findViewById<View>(R.id.videoView) as TXCloudVideoView

    fun setConversationId(conversationId: Long) {
        this.conversationId = conversationId
    }

    /**
     * 设置麦克风的音量背景
     */
    fun showVoice(level: Int) {
        // Does nothing while audioEnabled is false. Otherwise it sets the same voice background on
        // both the small and the big mic icons.
        if (!audioEnabled) {
            return
        }
        findViewById<View>(R.id.micImg).background = ResUtil
                .getDrawable(R.drawable.cloud_room_link_mic_member_voice_background)
        findViewById<View>(R.id.bigMicImg).background = ResUtil
                .getDrawable(R.drawable.cloud_room_link_mic_member_voice_background)
    }

    fun getDisplayName(): String {
        // Returns whatever nameTxt shows at that moment: the host label, the self label or the
        // member's name.
        return findViewById<ConfigurableTextView>(R.id.nameTxt).text.toString()
    }

    /**
     * 设置小窗口时候自己是否被禁麦
     */
    fun setAudioVisibility(audioVisibility: Boolean) {
        // The flag is stored even when the icons are hidden below, so a later showVoice still
        // honours it.
        audioEnabled = audioVisibility
        // While this user is linking in either engine, both mic icons are hidden whatever the
        // window size.
        if (isUserLinked()) {
            findViewById<View>(R.id.micImg).visibility = View.GONE
            findViewById<View>(R.id.bigMicImg).visibility = View.GONE
            return
        }
        if (!audioVisibility) findViewById<View>(R.id.micImg).background = ResUtil.getDrawable(R.drawable.ic_voip_meeting_mini_microphone_off)
        // Otherwise only the small mic icon follows the window size; bigMicImg is not changed
        // here.
        if (bigMode == WINDOW_BIG) {
            findViewById<View>(R.id.micImg).visibility = View.GONE
        } else {
            findViewById<View>(R.id.micImg).visibility = View.VISIBLE
        }
    }

    fun setIVideoLayoutListener(listener: VideoLayoutListener) {
        this.listener = listener
    }

    /**
     * 设置用户信息
     */
    fun setProfile(userId: String, livingId: Long) {
        // The setter ignores an empty id, so the field can keep an older value, while the request
        // and the callback below use the parameter.
        this.userId = userId
        Logger.i(TAG, "userId $userId livingId $livingId")
        // A livingId of zero or less skips the request and leaves the name and photo unchanged.
        if (livingId <= 0) {
            return
        }
        val req = GroupliveCgi.GetMICMemberInfoReq()
        req.livingId = livingId
        // The request asks about a single user, identified by the bytes of userId in the
        // platform's default charset.
        req.sdkUserid = userId.toByteArray()
        // The result arrives through this callback. Only the first member is used, and its
        // sdkUserid is overwritten with the requested id so that micMember carries the id this
        // view asked for.
        GroupLiveService.getGroupLiveService().GetMICMemberInfo(req, object : GroupLiveService.IGetMICMemberInfoRspCallback {
            override fun onResult(errCode: Int, permission: Int, errMsg: String?, data: GroupliveCgi.GetMICMemberInfoRsp?) {
                if (data != null && !ResUtil.isEmpty(data.memberList)) {
                    Logger.i(TAG, "GetMICMemberInfo: $data")
                    Logger.i(TAG, "$userId ~ $mode ~ " + findViewById<View>(R.id.videoLayout).visibility)
                    if (data.memberList != null && data.memberList.isNotEmpty()) {
                        val member = data.memberList[0]
                        if (member != null) {
                            member.sdkUserid = userId.toByteArray()
                        }
                        setMicMember(data.memberList[0])
                    }
                }
            }
        })
    }

    fun setMicMember(data: GroupliveCgi.MICMember) {
        micMember = data
        if (data.profile != null && data.profile.name != null) {
            BytesUtil.toText(data.profile.name)
        }
        val user: String?
        user = if (data.id == IAccount.get().getCurrentVid()) {
            ResUtil.getString(R.string.main_bottom_tab_setting)
        } else {
            if (data.profile == null) {
                null
            } else if (data.profile.realName.isNotEmpty()) {
                ByteStringUtil.toText(data.profile.realName)
            } else {
                ByteStringUtil.toText(data.profile.name)
            }
        }
        // micMember was just set to data, so this reads the same profile. uri is null when profile
        // or iconurl is null, and setProfileInfo then keeps the existing photo.
        val uri = if (null != micMember && null != micMember!!.profile && micMember!!.profile.iconurl != null) {
            BytesUtil.toText(micMember!!.profile.iconurl)
        } else {
            null
        }
        setProfileInfo(user, uri)
    }

    /**
     * 设置用户视屏的镜像View
     */
    fun setSnapView(bitmap: Bitmap?) {
        // A null bitmap keeps the image set last, but the snapshot is still shown fully opaque.
        if (bitmap != null) {
            view.findViewById<ImageView>(R.id.snapImg).setImageBitmap(bitmap)
        }
        view.findViewById<ImageView>(R.id.snapImg).visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.snapImg).alpha = 1f
    }

    fun isVideoShowing(): Boolean {
        return view.findViewById<View>(R.id.videoLayout).visibility == View.VISIBLE
    }

    fun setSnapViewAlpha(alpha: Float) {
        view.findViewById<ImageView>(R.id.snapImg).alpha = alpha
        // Only an alpha of exactly 0 hides the snapshot, so a fade must end on 0f for it to leave
        // the layout.
        if (alpha == 0f) {
            view.findViewById<ImageView>(R.id.snapImg).visibility = View.GONE
        }
    }

    fun setCloudVideoShown(shown: Boolean) {
        // Showing restores photoLayout, and also videoLayout unless the mode is photo-only. Hiding
        // uses INVISIBLE so both layouts keep their size.
        if (shown) {
            Logger.i(TAG, "showCloudVideoView mode: ", mode, userId)
            findViewById<View>(R.id.photoLayout).visibility = View.VISIBLE
            if (MODE_PHOTO != mode && MODE_PHOTO_NO_MORE != mode) findViewById<View>(R.id.videoLayout).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.photoLayout).visibility = View.INVISIBLE
            findViewById<View>(R.id.videoLayout).visibility = View.INVISIBLE
        }
    }

    private fun isUserLinked(): Boolean {
        // True if either the audience room engine or the video engine reports this userId as
        // linking.
        return LiveAudienceRoomEngine.getInstance().isUserLinking(userId) || LiveVideoEngine.getInstance().isUserLinking(userId)
    }

    private fun setProfileInfo(user: String?, uri: String?) {
        // A null name leaves both name views unchanged; otherwise the small and the big text views
        // get the same text.
        if (user != null) {
            findViewById<ConfigurableTextView>(R.id.nameTxt).text = user
            findViewById<ConfigurableTextView>(R.id.bigNameTxt).text = user
        }
        Logger.i(TAG, "setProfile userPhoto: $uri")
        Logger.i(TAG, "setProfile userId: " + userId + "  mode: " + mode)
        // In MODE_MAIN the photo is skipped, since that mode hides photoLayout. The check reads
        // mode when the profile arrives, so the mode must already be set for it to apply.
        if (MODE_MAIN == mode) return
        if (uri != null) findViewById<PhotoImageView>(R.id.userPhoto).setContact(uri)
    }

    private fun setLivingMainMode(video: Boolean) {
        Logger.i(TAG, "livingMainMode: ", video, bigMode)
        // Only WINDOW_SMALL shows the name and the mic; WINDOW_BIG and the initial WINDOW_NONE
        // hide them.
        if (bigMode == WINDOW_SMALL) {
            findViewById<ConfigurableTextView>(R.id.nameTxt).visibility = View.VISIBLE
            findViewById<View>(R.id.micImg).visibility = View.VISIBLE
        } else {
            findViewById<ConfigurableTextView>(R.id.nameTxt).visibility = View.GONE
            findViewById<View>(R.id.micImg).visibility = View.GONE
        }
        findViewById<View>(R.id.moreImg).visibility = View.GONE
        findViewById<View>(R.id.linkStateTxt).visibility = View.GONE
        findViewById<View>(R.id.maskView).visibility = View.GONE
        findViewById<View>(R.id.userInfoLayout).visibility = View.GONE

        findViewById<View>(R.id.smallNameMicMoreLayout).visibility = View.VISIBLE
        // Without video, videoLayout becomes INVISIBLE rather than GONE, so it keeps its space
        // while the photo shows.
        if (video) {
            findViewById<View>(R.id.photoLayout).visibility = View.GONE
            findViewById<View>(R.id.videoLayout).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.videoLayout).visibility = View.INVISIBLE
            findViewById<View>(R.id.photoLayout).visibility = View.VISIBLE
        }
    }

    private fun setAsBigWindow(big: Boolean) {
        if (big) setCorners(0f, 0f, 0f, 0f) else {
            // The radius is 5dp converted to pixels, for example 10px on a screen with density 2.
            val roundRadius: Float = ResUtil.dip2px(5.0f).toFloat()
            setCorners(roundRadius, roundRadius, roundRadius, roundRadius)
        }
    }

    private fun setLivingWithVideoMode(video: Boolean, more: Boolean) {
        findViewById<ConfigurableTextView>(R.id.nameTxt).visibility = View.VISIBLE
        findViewById<View>(R.id.maskView).visibility = View.GONE
        val account = IAccount.get()
        // A true more forces the more icon on. Without it, the icon shows only when userId
        // contains the current vid.
        if (userId.contains(account.currentVid.toString()) || more) {
            findViewById<View>(R.id.moreImg).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.moreImg).visibility = View.GONE
        }
        // Reapplies the stored audio flag so the mic icons match the current window size and
        // linking state.
        setAudioVisibility(audioEnabled)
        findViewById<ConfigurableTextView>(R.id.linkStateTxt).visibility = View.GONE
        if (video) {
            findViewById<View>(R.id.videoLayout).visibility = View.VISIBLE
            findViewById<View>(R.id.userInfoLayout).visibility = View.GONE
        } else {
            findViewById<View>(R.id.videoLayout).visibility = View.INVISIBLE
            findViewById<View>(R.id.userInfoLayout).visibility = View.VISIBLE
        }
        Logger.i(TAG, "livingWithVideoMode ~ $mode ~ " + findViewById<View>(R.id.videoLayout).visibility)
    }

    /**
     * 设置连麦状态
     */
    private fun setLinkingMode(linking: Boolean) {
        // Linking and inviting both show the photo under a mask with a status label and the more
        // icon, and hide the mic. They differ only in the label text.
        findViewById<ConfigurableTextView>(R.id.nameTxt).visibility = View.VISIBLE
        findViewById<View>(R.id.micImg).visibility = View.GONE
        findViewById<View>(R.id.moreImg).visibility = View.VISIBLE
        findViewById<View>(R.id.linkStateTxt).visibility = View.VISIBLE
        findViewById<View>(R.id.photoLayout).visibility = View.VISIBLE
        findViewById<View>(R.id.maskView).visibility = View.VISIBLE
        if (linking) findViewById<ConfigurableTextView>(R.id.linkStateTxt).setText(ResUtil.getString(R.string.cloud_live_link_mic_linking)) else findViewById<ConfigurableTextView>(R.id.linkStateTxt).setText(ResUtil.getString(R.string.cloud_live_link_mic_inviting))
    }

    /**
     * onCloseClick must be implemented, while onViewClick does nothing unless overridden.
     */
    abstract class VideoLayoutListener {
        abstract fun onCloseClick(micMember: GroupliveCgi.MICMember?, view: CustomizeCloudVideoView?)
        open fun onViewClick(micMember: GroupliveCgi.MICMember?, userId: String?, mode: Int) {}
    }
}
