/*
 * Builds a user's name as styled text: it picks a base name, then appends at most one "@…" tag
 * styled by ColorSpan. WeChat xid users get the common_wechat tag. Other users get their masked
 * corp name only when their corp differs from the current account's corp.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import com.tencent.wework.common.utils.asColor as getResColor
import com.tencent.wework.contact.api.R
import com.tencent.wework.msg.api.ConversationID
import com.tencent.weworklocal.foundation.model.BaseUser
import com.tencent.weworklocal.foundation.model.User
import unnamed.textRes as getResString

object UserDisplayNameBuilder {

    @JvmStatic
    fun buildDisplayName(user: User?, grayColor: Int, conversationId: Long): CharSequence {
        // A null user yields an empty string, never null.
        user ?: return ""
        // 取显示名
        val userName = when (conversationId) {
            // Id 0 skips the contact lookup. Any other id asks ConversationManager for a
            // per-conversation name and falls back to user.displayName when no user or name is
            // found.
            0L -> user.displayName
            else -> {
                val contactUser = ConversationManager.get().getUser(user.remoteId)
                contactUser?.getDisplayName(ConversationID(1, conversationId), false) ?: user.displayName
            }
        }
        return SpannableStringBuilder(userName).apply {
            // 微信用户
            if (BaseUser.isWeixinXidUser(user.remoteId)) {
                val tags = SpannableString("@${R.string.common_wechat.getResString()}").apply {
                    setSpan(
                        ColorSpan(grayColor, R.color.day_night_color_chrome_jade.getResColor()),
                        0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                append(tags)
                // Leaving the apply block here means a WeChat user never also gets a corp suffix.
                return@apply
            }
            var suffix: CharSequence = ""
            // 获取主体名字
            var corpName: CharSequence? = CorpInfoManager.get().getMaskedCorpName(user.corpId, false, "")
            // 异主体的用户，拼接主体名字
            if ((user.corpId > 0 && user.corpId != CorpInfoManager.get().currentCorpId && !corpName.isNullOrEmpty())) {
                corpName = SpannableString("@$corpName")
                // 名字显示在后面，需要调整样式
                corpName.setSpan(
                    ColorSpan(grayColor, R.color.outer_name_suffix.getResColor()),
                    0, corpName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                suffix = corpName
            }
            append(suffix)
        }
    }

}
