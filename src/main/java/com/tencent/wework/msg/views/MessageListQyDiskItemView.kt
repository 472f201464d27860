/*
 * Renders a cloud-disk app message as three text rows plus an icon, and opens the referenced space
 * folder when its float menu is dismissed. bindMessage reads the bound item's entity, fills the
 * views through a per-id view cache, and stores spaceId, destId and fileId. onFloatMenuDismissed
 * later reads those lateinit fields, so bindMessage must run first or the reads throw. Access to
 * the space is checked asynchronously, and the folder jump or a toast happens in that callback.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.bytesToString
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.msg.model.QyDiskMessageItem
import com.tencent.wework.qydisk.proto.QyDiskProto
import com.tencent.wework.statistics.SS
import java.util.LinkedHashMap
import unnamed.CloudDiskService
import unnamed.ImageViewHelper
import unnamed.LayoutIds
import unnamed.MessageTextUtil
import unnamed.PackageUtil
import unnamed.StringRes2
import unnamed.ToastUtil
import unnamed.ViewIds

class MessageListQyDiskItemView(context: Context) : MessageListBaseItemView<QyDiskMessageItem>(context) {
    val viewCache : MutableMap<Int, View> = LinkedHashMap()

    lateinit var spaceId : String
    lateinit var destId : String
    lateinit var fileId : String

    /**
     * Stretches the content view to the full row width; requestLayout makes the new width take
     * effect.
     */
    init{
        contentView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        contentView.requestLayout()
    }


    override fun getType(): Int = 179

    override fun bindMessage(conversationItem: ConversationItem?, messageItem: MessageItem<*>?) {

        // The entity is read from the bound item, not from the messageItem argument, and is cast
        // to the cloud-disk app message type.
        val qyMessageEntity = getMessageItem()?.let { it.messageEntity as QyDiskProto.QyCloudDiskAppMsg? }

        (findCachedViewById(ViewIds.row1TextView) as TextView).let {
            it.text = MessageTextUtil.toText(qyMessageEntity?.row1Text)
        }
        (findCachedViewById(ViewIds.row2TextView) as TextView).let {
            it.text = MessageTextUtil.toText(qyMessageEntity?.row2Text)
        }

        (findCachedViewById(ViewIds.row3TextView) as TextView).let {
            it.text = MessageTextUtil.toText(qyMessageEntity?.row3Text)
        }

        run {
            val originUrl = PackageUtil.decodeBytes(qyMessageEntity?.iconUrl)!!
            // icons served from the local deployment host need their address rewritten
            val local = originUrl.contains("intranet.example")
            val url = if (originUrl.startsWith("http://") || originUrl.startsWith("https://")) originUrl else "http://$originUrl"

            ImageViewHelper.loadImage(
                (findCachedViewById(ViewIds.iconImageView) as ImageView), if (local) {
                    WwUtil.resolveUrlCached(url)
                } else
                    url, null)
        }

        // Missing ids fall back to empty strings: an empty spaceId makes onFloatMenuDismissed
        // return at once, and an empty destId opens the folder without a target.
        spaceId = qyMessageEntity?.spaceId ?: ""
        destId = qyMessageEntity?.destId ?: ""
        fileId = qyMessageEntity?.fileId?.let { it.bytesToString() } ?: ""
    }

    override fun onFloatMenuDismissed() {

        if(spaceId.isEmpty()) {
            return
        }

        // On success, the callback's msg is passed as the folder to open; when a destId is
        // present, the single fileId is sent as a one-element list.
        CloudDiskService.get().containSpace(spaceId){
            success , msg ->

            if (success) {
                SS.report(79505456, "space_view_notification", 1)
                if(destId.isEmpty())
                    CloudDiskService.get().jumpToFolder(context, msg, null, null)
                else
                    CloudDiskService.get().jumpToFolder(context, msg, destId, mutableListOf(fileId).toList())
            } else {
                ToastUtil.show(WwUtil.getStringRes(StringRes2.noSpaceAccess), 0)
            }
        }

    }

    /**
     * Returns the cached view for resId, or looks it up and caches it; null results are not
     * stored, so a missing id is searched again on every call.
     */
    fun findCachedViewById(resId: Int): View? {
        return viewCache[resId] ?: findViewById<View>(resId)?.let { viewCache[resId] = it; it }
    }

    override fun getLayoutResId(): Int = MessageListBaseItemView.LayoutTypes.checkBoxLayoutId

    override fun getInnerLayoutResId(): Int = LayoutIds.qyDiskMessageContent

}
