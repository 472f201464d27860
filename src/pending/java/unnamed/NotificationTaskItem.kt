/*
 * Binds one notification task into a list row: time, title, a sender line with receiver count,
 * optional shortened content, then either an attachment grid or a single media or contact block.
 * onBindViewHolder fills the common fields, hides the contact box and reply grid, and calls
 * bindImageGrid for more than one attachment, otherwise bindContent. bindContent tries image,
 * video, dynamic expression, contact card, icon card and a generic contact fallback in that order,
 * and the first match wins.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.PhotoImageView
import unnamed.ConversationSession
import com.tencent.wework.edutrain.notification.model.NotificationTask
import com.tencent.wework.msg.api.IDynamicExpressionMessageItem
import com.tencent.wework.msg.api.IImageMessageItem
import com.tencent.wework.msg.api.IVideoMessageItem

/**
 * Clicks are delegated to the supplied interaction, which receives the bound task.
 */
class NotificationTaskItem(data: NotificationTask, val interaction: NotificationTaskInteraction) :
    BaseListItem<NotificationTask>(data) {
    override fun onBindViewHolder(viewHolder: ItemViewHolder) {
        viewHolder.itemView.setOnClickListener {
            interaction.onTaskClick(data)
        }

        val tvTime = viewHolder.getView(ViewIds.time) as TextView
        val sendTime = data.sendTime
        val dateFormat = TimeFormatUtil.format("HH:mm", sendTime)
        tvTime.text = dateFormat

        val tvTitle = viewHolder.getView(ViewIds.title) as TextView
        tvTitle.text = data.title

        val tvSender = viewHolder.getView(ViewIds.sender) as TextView
        val count = data.receiverCount
        val receivers = data.receivers
        // The sender line combines the receiver count with a text built from the receivers list
        // through the notificationSender format string.
        val statusRes = ReceiverTextUtil.formatReceivers(receivers)
        tvSender.text = WwUtil.formatRes(StringRes.notificationSender, count, statusRes)
        tvSender.setTextColor(
            WwUtil.getColorRes(
                WwColors.senderText
            )
        )

        val tvContent = viewHolder.getView(ViewIds.content) as TextView
        // Blank content hides the text view entirely, so it takes no space in the row.
        if (!hasContent()) {
            tvContent.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
            // Content is passed through StringUtil.ellipsize with a limit of 100 before expression
            // formatting, keeping long bodies short in the list.
            val contentText = StringUtil.ellipsize(data.content, 100).toString()
            val formatedText = AiRobotManager.getInstance().formatExpressionText(contentText)
            tvContent.text = formatedText
        }

        // Both the contact box and the reply grid start hidden on every bind, because rows are
        // recycled; the branches below turn back on only what this task needs.
        var layoutBox = viewHolder.getView(ViewIds.contactBox) as ViewGroup
        layoutBox.visibility = View.GONE

        var layoutReply = viewHolder.getView(ViewIds.replyGrid) as ViewGroup
        layoutReply.visibility = View.GONE

        // Two or more attachments use the grid; zero or one falls through to bindContent, which
        // then decides by the message item type.
        if ((data as NotificationTask).attachments.size > 1) {
            bindImageGrid(viewHolder)
        } else {
            bindContent(viewHolder)
        }

    }

    /**
     * True when the task's content is not blank; used for content visibility and to pick smaller
     * top margins when text sits above the media.
     */
    fun hasContent(): Boolean = (!StringUtil.isBlank(data.content))

    /**
     * Resets the image and contact box to hidden, then shows at most one of them based on the
     * first matching case: image, video, dynamic expression, contact card, icon card, or any
     * contact fields present.
     */
    fun bindContent(viewHolder: ItemViewHolder) {
        val ivImage = viewHolder.getView(ViewIds.image) as PhotoImageView
        ivImage.visibility = View.GONE

        var layoutBox = viewHolder.getView(ViewIds.contactBox) as ViewGroup
        layoutBox.visibility = View.GONE

        var ivPhoto = viewHolder.getView(ViewIds.photo) as PhotoImageView
        var tvName = viewHolder.getView(ViewIds.name) as TextView
        var tvSubDesc = viewHolder.getView(ViewIds.subDesc) as TextView

        if (data.messageItem is IImageMessageItem) {
            ivImage.visibility = View.VISIBLE
            AiRobotManager.getInstance().setMessageListBaseItemViewImageContent(ivImage, data.messageItem, 0)
            // For an image the margin goes on the image itself: 8dp below content text, 20dp when
            // there is no content.
            var marginTopPx = WwUtil.dp2px(8f)
            if (!hasContent()) {
                marginTopPx = WwUtil.dp2px(20f)
            }
            (ivImage.layoutParams as LinearLayout.LayoutParams).topMargin = marginTopPx
        } else if (data.messageItem is IVideoMessageItem) {
            ivImage.visibility = View.VISIBLE
            val url = data.videoThumbUrl
            ImageViewHelper.loadImage(ivImage, url, WwUtil.getDrawable2(WwImages.videoPlaceholder), null)

            // This and the later branches put the margin on the contact box instead: 16dp without
            // content, 8dp with it.
            var marginTopPx = WwUtil.dp2px(16f)
            if (hasContent()) {
                marginTopPx = WwUtil.dp2px(8f)
            }

            (layoutBox.layoutParams as LinearLayout.LayoutParams).topMargin = marginTopPx
        } else if (data.messageItem is IDynamicExpressionMessageItem) {
            ivImage.visibility = View.VISIBLE
            val detail = data.expressionDetail
            // The lambda forwards drawables delivered through the callback to setExpressionImage;
            // a non-null return value is applied right below.
            val bitmapDrawable = FileCacheManager.getInstance().getExpressionDrawable(detail, null, { obj, i, bitmapDrawable ->
                setExpressionImage(ivImage, obj, i, bitmapDrawable)
            })
            if (bitmapDrawable != null) {
                ivImage.setImageBitmap(bitmapDrawable.bitmap)
            }

            var marginTopPx = WwUtil.dp2px(16f)
            if (hasContent()) {
                marginTopPx = WwUtil.dp2px(8f)
            }

            (layoutBox.layoutParams as LinearLayout.LayoutParams).topMargin = marginTopPx
        } else if (data.isContactCard) {
            // A contact card shows the avatar with the default avatar fallback, the name, and an
            // optional description at 14sp.
            layoutBox.visibility = View.VISIBLE

            ivPhoto.setContact(data.contactAvatar, WwImages.defaultAvatar);
            tvName.text = data.contactName

            if (StringUtil.isEmpty(data.contactDesc)) {
                tvSubDesc.visibility = View.GONE
            } else {
                val subDesc = data.contactDesc
                tvSubDesc.visibility = View.VISIBLE
                tvSubDesc.text = subDesc
                tvSubDesc.setTextColor(WwUtil.getColorRes(WwColors.descText))
                tvSubDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }

            var marginTopPx = WwUtil.dp2px(16f)
            if (hasContent()) {
                marginTopPx = WwUtil.dp2px(8f)
            }

            (layoutBox.layoutParams as LinearLayout.LayoutParams).topMargin = marginTopPx
        } else if (data.isIconCard) {
            layoutBox.visibility = View.VISIBLE

            // Icon cards differ from contact cards in the avatar fallback image, an icon span
            // built around the description, and 13sp description text.
            ivPhoto.setContact(data.contactAvatar, WwImages.iconCardAvatar);
            tvName.text = data.contactName

            if (StringUtil.isEmpty(data.contactDesc)) {
                tvSubDesc.visibility = View.GONE
            } else {
                val subDesc = data.contactDesc
                val spanDesc = ViewUtil.buildIconSpanWithTrailingSpace(subDesc, WwImages.descIcon)

                tvSubDesc.visibility = View.VISIBLE
                tvSubDesc.text = spanDesc
                tvSubDesc.setTextColor(WwUtil.getColorRes(WwColors.descText))
                tvSubDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            }

            var marginTopPx = WwUtil.dp2px(16f)
            if (hasContent()) {
                marginTopPx = WwUtil.dp2px(8f)
            }

            (layoutBox.layoutParams as LinearLayout.LayoutParams).topMargin = marginTopPx
        } else {
            // Fallback: the contact box appears when any of avatar, name or description is
            // non-empty; with all three empty it stays hidden from the reset above.
            if (!StringUtil.isEmpty(data.contactAvatar) ||
                !StringUtil.isEmpty(data.contactName) ||
                !StringUtil.isEmpty(data.contactDesc)
            ) {
                layoutBox.visibility = View.VISIBLE

                ivPhoto.setContact(data.contactAvatar, WwImages.defaultAvatar);
            }

            if (!StringUtil.isEmpty(data.contactName)) {
                tvName.text = data.contactName
            } else {
                // The name is cleared explicitly so a recycled row never keeps the previous task's
                // name.
                tvName.text = ""
            }

            if (StringUtil.isEmpty(data.contactDesc)) {
                tvSubDesc.visibility = View.GONE
            } else {
                val subDesc = data.contactDesc
                tvSubDesc.visibility = View.VISIBLE
                tvSubDesc.text = subDesc
                tvSubDesc.setTextColor(WwUtil.getColorRes(WwColors.descText))
                tvSubDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }

            var marginTopPx = WwUtil.dp2px(16f)
            if (hasContent()) {
                marginTopPx = WwUtil.dp2px(8f)
            }
            (layoutBox.layoutParams as LinearLayout.LayoutParams).topMargin = marginTopPx
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindImageGrid(viewHolder: ItemViewHolder) {
        // The grid replaces the single image and photo views, so both are hidden first.
        var tvReplyTo = viewHolder.getView(ViewIds.image)
        ViewUtil.setVisibleIf(tvReplyTo, false)

        var ivReplyPhoto = viewHolder.getView(ViewIds.photo)
        ViewUtil.setVisibleIf(ivReplyPhoto, false)

        var layoutReplyGrid = viewHolder.getView(ViewIds.replyGrid) as RecyclerView

        val context = viewHolder.itemView.context
        // The column count is the second value of the attachment length limit pair.
        layoutReplyGrid.layoutManager = GridLayoutManager(
            context, ConversationSession.shared.getAttachLengthLimit().second
        )

        // Removing the shared decoration before adding it keeps repeated binds of a recycled row
        // from stacking duplicate decorations.
        layoutReplyGrid.removeItemDecoration(ConversationSession.shared.attachItemDecoration)
        layoutReplyGrid.addItemDecoration(ConversationSession.shared.attachItemDecoration)

        val imageAdapter = ConversationSession.shared.createAttachAdapter((data as NotificationTask).attachments)
        layoutReplyGrid.adapter = imageAdapter

        // Touches on the grid are forwarded to the enter-layout item view
        layoutReplyGrid.setOnTouchListener { v, event ->
            val mEnterLayoutItemView = viewHolder.getView(ViewIds.enterLayoutItem)
            // The enter-layout view's onTouchEvent result is returned, so the grid consumes the
            // touch exactly when that view handles it.
            mEnterLayoutItemView.onTouchEvent(event)
        }
        ViewUtil.setVisibleIf(layoutReplyGrid, true)
    }

    /**
     * Each row inflates the notification task layout into the given parent.
     */
    override fun createViewHolder(parent: ViewGroup): ItemViewHolder? {
        return inflateLayout(
            LayoutIds.notificationTaskItem,
            parent
        )
    }

    companion object {
        /**
         * Callback target for expression loading; obj and i are ignored, and a null drawable
         * leaves the image unchanged.
         */
        fun setExpressionImage(
            ivImage: PhotoImageView,
            obj: Any?,
            i: Int,
            bitmapDrawable: BitmapDrawable?
        ) {
            if (bitmapDrawable != null) {
                ivImage.setImageBitmap(bitmapDrawable.bitmap)
            }
        }
    }
}
