/*
 * Builds the notification line for a timeline push message. The title is the default text. Replies
 * (type 1) and likes (type 2) parse their inner info from pushContent and format it with users'
 * display names. Users are read with a scene that depends on whether the id is the current
 * account's vid. parseMessage logs bad data and returns null, and the view type is the same for
 * both directions.
 */
package com.tencent.wework.msg.model

import android.text.SpannableString
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.model.UserSceneType
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.Wxtimeline
import unnamed.CorpManager
import unnamed.Logger2
import unnamed.MessageTextUtil
import unnamed.MockDataUtil
import unnamed.RefreshResult
import unnamed.StringRes2
import unnamed.UserManager

class TimeLineNotifyMessageItem : MessageItem<Wxtimeline.SnsPushMsg>() {
    var messageItem: MessageItem<*>? = null

    override fun doRefreshContent(): RefreshResult {
        val result = RefreshResult()
        if (messageEntity != null) {
            title = WwUtil.getStringRes(StringRes2.timelineNotifyTitle)
            btnText = MessageTextUtil.toText(messageEntity.content)
        }

        // The title is the fallback text. Each branch below replaces it only when every user it
        // needs is found, so a missing user leaves the title.
        result.setText(WwUtil.getStringRes(StringRes2.timelineNotifyTitle))
        val isReply = messageEntity?.type == 1
        if (isReply) {
            val commentInfo = Wxtimeline.SnsCommentInfo.parseFrom(messageEntity?.pushContent)
            // With both ids nonzero, the text names the sender and the target, or uses the
            // reply-to-me form when the target is the current vid. With refXid 0 and fromId set,
            // it is a plain comment naming only the sender.
            if (commentInfo.refXid != 0L && commentInfo.fromId != 0L) {
                val sender = UserManager.get().getUser(commentInfo.fromId, getUserScene(commentInfo.fromId), null, false)
                val targetUser = UserManager.get().getUser(commentInfo.refXid, getUserScene(commentInfo.refXid), null, false)
                if (sender != null && targetUser != null) {
                    if (commentInfo.refXid == CorpManager.get().vid) { // to me
                        result.setText(SpannableString(WwUtil.formatRes(StringRes2.timelineReplyToMe, sender.user.getDisplayName(false), MessageTextUtil.toText(commentInfo.comment))))
                    } else {
                        result.setText(SpannableString(WwUtil.formatRes(StringRes2.timelineReplyToOther, sender.user.getDisplayName(false), targetUser.user.getDisplayName(false), MessageTextUtil.toText(commentInfo.comment))))
                    }
                }
            } else if (commentInfo.fromId != 0L) {
                UserManager.get().getUser(commentInfo.fromId, getUserScene(commentInfo.fromId), null, false)?.let {
                    result.setText(SpannableString(WwUtil.formatRes(StringRes2.timelineComment, it.user.getDisplayName(false), MessageTextUtil.toText(commentInfo.comment))))
                }
            }
        } else if (messageEntity?.type == 2) {//点赞消息
            val likeInfo = Wxtimeline.SnsLikeInfo.parseFrom(messageEntity?.pushContent)
            if (likeInfo.xid != 0L) {
                // A like needs only the liker's id; xid 0 or an unknown user leaves the title.
                UserManager.get().getUser(likeInfo.xid, getUserScene(likeInfo.xid), null, false)?.let {
                    result.setText(SpannableString(WwUtil.formatRes(StringRes2.timelineLike, it.user.getDisplayName(false))))
                }
            }
        }

        return result
    }

    override fun parseMessage(originalData: ByteArray): MessageNano? {
        return try {
            Wxtimeline.SnsPushMsg.parseFrom(originalData)
        } catch (e: Exception) {
            Logger2.error(TAG, "parseMessage", e)
            null
        }
    }

    /**
     * Type 1 with a comment whose fromId and refXid are both set, so rendering this sample takes
     * the reply path.
     */
    override fun buildMockData(): Wxtimeline.SnsPushMsg {
        val result = Wxtimeline.SnsPushMsg()
        result.content = MockDataUtil.mockContent()
        result.type = 1

        val snsInfo = Wxtimeline.SnsInfo()
        snsInfo.authorVid = MockDataUtil.mockVid()
        snsInfo.time = 1621581439

        result.info = snsInfo

        val info = Wxtimeline.SnsCommentInfo()
        info.comment = MockDataUtil.mockComment()
        info.fromId = MockDataUtil.mockUserId()
        info.refXid = MockDataUtil.mockVid()
        result.pushContent = MessageNano.toByteArray(info)

        return result
    }

    companion object {
        private const val TAG = "TimeLineNotifyMessageItem"

        fun getUserScene(userId: Long): UserSceneType {
            return if (CorpManager.get().vid == userId) UserSceneType(7, 0L) else UserSceneType(10064, 0L)
        }
    }

    /**
     * Ignores isOutgoing, so incoming and outgoing items share one view type.
     */
    override fun getViewType(isOutgoing: Boolean): Int {
        return 184
    }
}
