/*
 * Builds display names for meeting participants and joins them into one shortened line of text.
 * getUserNameByVids turns user ids into User objects through fetchUsers, then asks
 * getMeetingUserName for each name. getMeetingUserName checks the shared NameCacheHolder cache
 * first. On a miss it either highlights a same-corporation name or suspends in getUserDisplayName
 * until a local or remote corporation lookup resumes it. parseAttendeesName is synchronous: it
 * works on names that are already built, moves search matches to the front when searching, and
 * fits the joined text to one line.
 */
package com.tencent.wework.meeting.tencent_meeting.util

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import com.tencent.wework.common.model.UserSceneType
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.resumeSafely
import com.tencent.wework.meeting.R
import com.tencent.wework.msg.api.ConversationID
import com.tencent.weworklocal.foundation.model.BaseUser
import com.tencent.weworklocal.foundation.model.User
import java.util.LinkedList
import kotlin.coroutines.suspendCoroutine
import unnamed.AccountManager
import unnamed.AppChannelUtil
import unnamed.AppLogger
import unnamed.BriefInfoCallbacks
import unnamed.ByteArrayUtil
import unnamed.ConversationManager
import unnamed.Logger2
import unnamed.NameCacheHolder
import unnamed.SaasLoginManager
import unnamed.StringUtil
import unnamed.TextEllipsizer

object MeetingInfoParseUtil {

    private const val TAG = "MeetingInfoParseUtil"
    /**
     * Read once when the object is initialised. parseAttendeesName uses it both as the separator
     * between names and as the marker for cutting the shortened text.
     */
    private val comma: String = WwUtil.getString(R.string.common_comma)

    /**
     * 获取会议人员名称
     */
    suspend fun getMeetingUserName(
        user: User,
        queryText: String = "",
        conversationId: Long = 0
    ): CharSequence {
        // The key joins remote id, corp id, name and query text, so one user searched with
        // different text gets separate entries. For example, id 7, corp 3, name "Ann" and query
        // "A" give "7_3_Ann_A".
        val key =
            user.getRemoteId().toString() + "_" + user.getCorpId() + "_" + user.getName() + "_" + queryText
        val cacheRet = NameCacheHolder.cache().get(key)
        if (cacheRet != null) {
            return cacheRet
        }
        // Users of the logged-in corporation get their profile display name with the query
        // highlighted. Others go through getUserDisplayName with the conversation id passed as
        // sceneId; its conversationId stays 0, so the profile name is used there.
        val result: CharSequence = if (user.getCorpId() == AccountManager.get().getCorpId()) {
            val displayName =
                user.getDisplayName("", true, R.string.contact_concate_name)
            StringUtil.highlightName(
                WwUtil.getColor(R.color.day_night_color_accent_blue),
                displayName,
                queryText
            )
        } else {
            getUserDisplayName(user, highlightKey = queryText, sceneId = conversationId)
        }
        // Only finished results are cached. Names that getUserDisplayName resumes with are
        // cached as well.
        NameCacheHolder.cache().put(key, result)
        return result
    }


    /**
     * 获取用户名在会话的回话的最新昵称， 如果无法获取，或者会话为0，则获取用户资料中的显示名
     */
    private suspend fun getUserDisplayName(
        user: User,
        conversationId: Long = 0L,
        highlightKey: String = "",
        sceneId: Long = 0L
    ): CharSequence {
        // Every branch must resume the continuation exactly once. The local branches resume and
        // leave with return@suspendCoroutine. The remote branches resume later from their
        // callbacks.
        return suspendCoroutine { cont ->
            val displayName = if (conversationId == 0L) {
                user.getDisplayName() ?: ""
            } else {
                val userWrapper = ConversationManager.get()
                    .getUser(user.getRemoteId())
                userWrapper?.getNameInConversation(
                    ConversationID(
                        1,
                        conversationId
                    ),
                    false
                ) ?: user.getDisplayName() ?: ""
            }
            val span =
                StringUtil.highlightName(
                    WwUtil.getColor(R.color.day_night_color_accent_blue),
                    displayName,
                    highlightKey
                )
            val accountResultBuilder = SpannableStringBuilder(span)

            // WeChat users get an "@" suffix with the WeChat label in jade colour, and no
            // corporation lookup is made for them.
            if (BaseUser.isWeixinXidUser(user.getRemoteId())) {
                accountResultBuilder.append(
                    StringUtil.suffixSpan(
                        "@" + ByteArrayUtil.getString(R.string.common_wechat),
                        ByteArrayUtil.getColor(R.color.day_night_color_chrome_jade)
                    )
                )
                cont.resumeSafely(accountResultBuilder)
                return@suspendCoroutine
            }
            // The corporation info is first read without a callback. If it has a non-empty name,
            // the "@corp" suffix is added only when the corp id is positive and differs from the
            // user's own corporation; otherwise an empty string is appended.
            val briefCorpInfo = AppChannelUtil.get()
                .getBriefCorpInfo(user.getCorpId(), true, null)
            if (briefCorpInfo != null && !briefCorpInfo.corpName.isNullOrEmpty()) {
                val corpName = briefCorpInfo.corpName
                accountResultBuilder.append(
                    if (user.getCorpId() > 0 && user.getCorpId() != AccountManager.get()
                            .getCorpId()
                    )
                        StringUtil.suffixSpan(
                            "@$corpName",
                            ByteArrayUtil.getColor(R.color.outer_name_suffix)
                        ) else ""
                )
                cont.resumeSafely(accountResultBuilder)
                return@suspendCoroutine
            }
            // 企业数据不全的情况下，拉取真实企业资料
            val isSaasHalfLogin = SaasLoginManager.get().isSaasHalfLogin
            // This point is reached when local corporation info is missing or has no name.
            // Half-logged-in SaaS sessions query by scene (the conversation id). Other sessions
            // request a refresh with a callback.
            if (isSaasHalfLogin) {
                AppChannelUtil.get().getBriefCorpInfoInScene(
                    user.getCorpId(),
                    sceneId,
                    1,
                ) { errCode, errMsg, rsp ->
                    AppLogger.info(TAG, "getBriefCorpInfoInScene errCode $errCode, errMsg $errMsg")
                    // Only the first entry of the response is used. A missing response or an empty
                    // list resumes with the highlighted name and no suffix.
                    if (rsp != null && rsp.corpinfo != null && rsp.corpinfo.getOrNull(0) != null) {
                        val briefInfo = rsp.corpinfo.getOrNull(0)
                        accountResultBuilder.append(
                            if (user.getCorpId() > 0 && user.getCorpId() != AccountManager.get()
                                    .getCorpId() && !(briefInfo?.corpName.isNullOrEmpty())
                            )
                                StringUtil.suffixSpan(
                                    "@${briefInfo?.corpName}",
                                    ByteArrayUtil.getColor(R.color.outer_name_suffix)
                                ) else ""
                        )
                        cont.resumeSafely(accountResultBuilder)
                    } else {
                        cont.resumeSafely(accountResultBuilder)
                    }
                }
            } else {
                AppChannelUtil.get()
                    .getBriefCorpInfo(user.getCorpId(), false, object : BriefInfoCallbacks.Callback {
                        override fun commonCallback(
                            op_code: Int,
                            arg1: Int,
                            arg2: Int,
                            message: String?,
                            extra: Any?
                        ) {
                            // The callback ignores its arguments and reads the info again after
                            // the refresh. If that read is still null, the coroutine resumes with
                            // the highlighted name and no suffix.
                            val briefCorpInfo = AppChannelUtil.get()
                                .getBriefCorpInfo(user.getCorpId(), true, null)
                            if (briefCorpInfo != null) {
                                val corpName = briefCorpInfo.corpName
                                accountResultBuilder.append(
                                    if (user.getCorpId() > 0 && user.getCorpId() != AccountManager.get()
                                            .getCorpId() && !corpName.isNullOrEmpty()
                                    )
                                        StringUtil.suffixSpan(
                                            "@$corpName",
                                            ByteArrayUtil.getColor(R.color.outer_name_suffix)
                                        ) else ""
                                )
                                cont.resumeSafely(accountResultBuilder)
                            } else {
                                cont.resumeSafely(accountResultBuilder)
                            }
                        }
                    })
            }
        }
    }


    /**
     * 转换vid List 成用户名List
     */
    suspend fun getUserNameByVids(
        vidList: List<Long>,
        searchText: String,
        conversationId: Long
    ): Map<Long, CharSequence> {
        // The map is keyed by each fetched user's remote id. Names are built one after another,
        // and each call may suspend on its own corporation lookup.
        val nameList = HashMap<Long, CharSequence>()
        val fetchUsers = fetchUsers(vidList)
        for (u in fetchUsers) {
            nameList[u.getRemoteId()] =
                getMeetingUserName(
                    u,
                    searchText,
                    conversationId
                )
        }
        return nameList
    }

    /**
     * 拉取user用户信息
     */
    suspend fun fetchUsers(vidList: List<Long>): List<User> {
        // Zero ids are dropped before the request. The continuation goes to UpdateUsersCallback,
        // and this call waits until that callback resumes it with the user list.
        return suspendCoroutine { cont ->
            ConversationManager.get().updateUsers(
                vidList.filter { vid ->
                    vid != 0L
                }, UserSceneType(999, 0),
                UpdateUsersCallback(cont)
            )
        }
    }

    @Suppress("SpellCheckingInspection")
    fun endsWithEllipsis(seq: CharSequence?): Boolean {
        // A null sequence gives false. The check is for the single "…" character that
        // parseAttendeesName passes to the ellipsizer.
        return seq?.endsWith("…") ?: false
    }

    /**
     * 把名字以','分割，并ellipsize过大的长度
     */
    fun parseAttendeesName(
        userNameList: LinkedList<CharSequence>,
        textPaint: TextPaint,
        maxWidth: Int,
        searchKey: String,
        isSearch: Boolean = false
    ): CharSequence {
        // An empty list returns an empty string, after logging a warning.
        if (userNameList.isEmpty()) {
            Logger2.warn(TAG, "parseAttendeesName, vid is null or empty")
            return ""
        }
        var lastIndex: Int
        var result: CharSequence = ""
        val highLightList = ArrayList<CharSequence>()
        val builder = SpannableStringBuilder()
        for (name in userNameList) {
            // Only the part before the last "@" is matched against the search key, so a
            // corporation suffix cannot match. For example, "Ann@Acme" is matched as "Ann".
            lastIndex = if (name.lastIndexOf("@") >= 0) {
                name.lastIndexOf("@")
            } else {
                name.length
            }
            val userName = name.subSequence(0, lastIndex)
            // Each name that is not moved keeps its original order, followed by a comma. A name is
            // moved only during a search with a non-blank key that it contains.
            if (!isSearch || searchKey.isBlank() || !userName.contains(searchKey)) {
                builder.append(name).append(comma)
            } else {
                highLightList.add(name)
            }
        }

        // Matches go to the front in their own order. For example, names "Bob" and "Ann" with key
        // "A" give "Ann,Bob,".
        if (isSearch) {
            if (highLightList.isNotEmpty()) {
                val highLightBuilder = SpannableStringBuilder()
                for (name in highLightList) {
                    highLightBuilder.append(name).append(comma)
                }
                if (highLightBuilder.isNotEmpty()) {
                    builder.insert(0, highLightBuilder)
                }
            }
        }

        // 出错时返回未截断的内容
        try {
            // The text is shortened to a single line of maxWidth pixels measured with textPaint,
            // ending in "…" when it is cut.
            result = TextEllipsizer.ellipsize(builder, maxWidth, textPaint, 1, "…", null, null)
            var hasEllipsizeStr = ""
            if (endsWithEllipsis(result)) {
                hasEllipsizeStr = "…"
            }

            // 删除结尾的逗号后的开始到结尾的内容
            val commaIndex = result.lastIndexOf(comma)
            if (commaIndex >= 0) {
                result = TextUtils.concat(result.subSequence(0, commaIndex), hasEllipsizeStr)
            }
        } catch (e: Exception) {
            // On failure, the full text is returned without shortening, still ending in a comma.
            result = builder
        }
        return result
    }
}
