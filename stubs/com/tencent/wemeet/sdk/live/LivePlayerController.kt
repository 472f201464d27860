/*
 * Stand-in for the meeting engine's live player controller (com.tencent.wemeet.sdk layer, not
 * available; the stream, its chat and the portrait chat tab live in the engine's native core and
 * the vendor's live player). It keeps what the watching screen hands it: the meeting and live
 * type, the player view and its render view, the chat list (shown newest first) with its
 * listeners, the play, stream and screen-mode state and the share requests; keyboard changes go
 * to the chat listeners.
 */
package com.tencent.wemeet.sdk.live

import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.KeyboardUtil

object LivePlayerController {

    interface ChatListener {
        fun onChatListUpdate()
        fun onEditTextInput(string: String)
        fun onEditTextUpdate(enable: Boolean, hint: SpannableStringBuilder)
        fun screenChange(isLand: Boolean)
        fun isShowSoftKeyboard(isShow: Boolean, height: Int)
    }

    /** The portrait chat tab: its draft, its input row, sending and the chat switch. */
    interface LiveChatInterfaceView {
        var editInputText: String
        val editLayout: View?
        fun sendMessageWithLogin(text: String)
        fun enableWatchLiveChat(enable: Boolean)
        fun watchLiveRoomOrientationChanged(orientation: Int)
    }

    /** One chat message of the live. */
    class ChatItem(val nickName: String, val content: CharSequence)

    var liveChatInterfaceView: LiveChatInterfaceView? = null

    var meetingId: String? = null
        private set
    var liveType = 0
        private set
    var playerView: View? = null
        private set
    var renderView: View? = null
    var isPlaying = false
        private set
    var streamIndex = 0
        private set
    var screenMode = 0
        private set
    var bulletSwitches = 0
        private set
    val shareRequests = ArrayList<Variant.Map>()

    private val chatList = ArrayList<ChatItem>()
    private val chatListeners = ArrayList<ChatListener>()

    @JvmStatic
    fun getChatList(): List<ChatItem> = chatList

    /** A message arrived: it goes first in the list (the list is shown newest first). */
    fun addChatMessage(item: ChatItem) {
        chatList.add(0, item)
        chatListeners.toList().forEach { it.onChatListUpdate() }
    }

    fun clearChatList() {
        chatList.clear()
    }

    fun setChatListListener(listener: ChatListener) {
        if (listener !in chatListeners) chatListeners.add(listener)
    }

    fun removeChatListListener(listener: ChatListener) {
        chatListeners.remove(listener)
    }

    fun setMeetingInfo(meetingId: String, liveType: Int) {
        this.meetingId = meetingId
        this.liveType = liveType
        isPlaying = true
    }

    fun reload(meetingId: String, liveType: Int) = setMeetingInfo(meetingId, liveType)

    fun initLivePlayerView(view: View) {
        playerView = view
    }

    fun removeView() {
        playerView = null
        renderView = null
        isPlaying = false
    }

    fun togglePlay() {
        isPlaying = !isPlaying
    }

    fun stop() {
        isPlaying = false
    }

    /** The next of the live's streams (main picture, shared screen). */
    fun switchStream() {
        streamIndex = (streamIndex + 1) % 2
    }

    fun setScreenMode(mode: Int) {
        screenMode = mode
    }

    fun share(args: Variant.Map) {
        shareRequests.add(args)
    }

    fun notifySoftKeyboard(isShow: Boolean, height: Int) {
        chatListeners.toList().forEach { it.isShowSoftKeyboard(isShow, height) }
    }

    fun actionEndEditTextField() {
        liveChatInterfaceView?.editLayout?.clearFocus()
    }

    fun hideEditText(activity: Activity) {
        KeyboardUtil.hideSoftInput(activity)
        actionEndEditTextField()
    }

    /** The chat overlay was switched on or off. */
    fun actionBulletButton() {
        bulletSwitches++
    }

    /** Back to no meeting (the engine's state ends with its process). */
    fun reset() {
        removeView()
        meetingId = null
        liveType = 0
        streamIndex = 0
        screenMode = 0
        bulletSwitches = 0
        shareRequests.clear()
        chatList.clear()
        chatListeners.clear()
        liveChatInterfaceView = null
    }
}
