/*
 * Draws one search-result row for a file, doc or link message and opens it when tapped.
 * createViewHolder inflates the row, hides every subview and caches them; bindData re-caches the
 * views of the holder being bound, converts the item to a MessageItem for the fragment's
 * conversation, fills time, name, title and size with the keyword highlighted, picks header or
 * divider by comparing with the previous item, and sets a click listener. A tap goes to
 * FileOpenInterceptor first; only when it reports failure does openItem choose a wechat-file, doc,
 * link or plain preview path.
 */
package com.tencent.wework.msg.search

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.wecomponent.MK
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.CommonExternalContactDisplayView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.foundation.model.pb.LinkMessageProto
import com.tencent.wework.foundation.model.pb.WwRichmessage
import com.tencent.wework.login.api.IAccount
import com.tencent.wework.msg.R
import com.tencent.wework.msg.model.ConversationEngine
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.LinkMessageItem
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.msg.model.WechatFileMessageItem
import com.tencent.wework.msg.views.MessageListFileBaseItemView
import com.tencent.wework.msg.views.MessageListLinkBaseItemView
import com.tencent.wework.msg.views.MessageListLinkContentItemView
import com.tencent.wework.office.api.ITencentOffice
import com.tencent.weworklocal.foundation.model.Message
import unnamed.BindableItem
import unnamed.DocIconResolver
import unnamed.DocOpenManager as DocOpener
import unnamed.FileMessageFormatter
import unnamed.FileOpenInterceptor
import unnamed.FilePreviewer
import unnamed.InterceptCallback
import unnamed.Logger2
import unnamed.MessageViewHolder
import unnamed.StringUtils
import unnamed.TimeFormatter as TimeFormatUtil

class SearchFileItem(fragment: SearchFileFragment, message: Message, data: Any) :
    BindableItem<Any>(data) {
    /**
     * Supplies keyword, conversation, activity and the work-log check used during binding.
     */
    private val fragment: SearchFileFragment = fragment
    private val message: Message = message
    /**
     * View fields are overwritten by each bindViews call, so they point at the holder bound most
     * recently and are only meaningful during that bind.
     */
    private var tailView: TextView? = null
    private var photoView: PhotoImageView? = null
    private var mainView: TextView? = null
    private var detailView: TextView? = null
    private var headView: CommonExternalContactDisplayView? = null
    private var headerView: TextView? = null
    private var dividerView: View? = null

    fun getLayoutId(): Int {
        return R.layout.msg_classified_search_item
    }

    override fun onBindViewHolder(
        holder: MessageViewHolder?,
        prevItem: BindableItem<*>?,
        item: BindableItem<*>?,
        nextItem: BindableItem<*>?
    ) {
        bindViews(holder)

        // Needs the fragment's conversation item; if it is null the !! throws.
        var messageItem: MessageItem<*>? =
            SearchFragment.toMessageItem(
                fragment.getConversationItem()?.localId!!, item
            )

        updateItemInfo(messageItem)

        // The title comes from this item and the previous one; an empty title shows the divider
        // and hides the header, a non-empty one does the reverse.
        val title: String? = fragment.getHeaderTitle(
            messageItem, SearchFragment.toMessageItem(
                fragment.getConversationItem()?.localId!!, prevItem
            )
        )
        if (TextUtils.isEmpty(title)) {
            headerView?.setVisibility(View.GONE)
            dividerView?.setVisibility(View.VISIBLE)
        } else {
            headerView?.setVisibility(View.VISIBLE)
            headerView?.setText(title)
            dividerView?.setVisibility(View.GONE)
        }

        // A new listener is set on every bind, so a recycled itemView always opens the message it
        // currently shows.
        holder?.itemView?.setOnClickListener(
            FileItemClickListener(
                messageItem
            )
        )
    }

    /**
     * Inflates the same layout as getLayoutId without attaching it, since the list attaches the
     * row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MessageViewHolder {
        val holder: MessageViewHolder =
            MessageViewHolder(
                LayoutInflater.from(parent!!.context)
                    .inflate(R.layout.msg_classified_search_item, parent, false),
                viewType
            )

        // Every subview starts hidden before the views are cached.
        hideViews(holder)
        bindViews(holder)

        // Works on the headView just cached by bindViews for this holder.
        headView?.setLeftTextColor(Color.parseColor("#676767"))

        return holder
    }

    /**
     * A null holder sets every field to null; a view of another type makes the cast throw.
     */
    fun bindViews(holder: MessageViewHolder?) {
        tailView = holder?.getView(R.id.tv_tail) as TextView?
        photoView = holder?.getView(R.id.PhotoView) as PhotoImageView?
        mainView = holder?.getView(R.id.tv_main) as TextView?
        detailView = holder?.getView(R.id.tv_detail) as TextView?
        headView = holder?.getView(R.id.tv_head) as CommonExternalContactDisplayView?
        headerView = holder?.getView(R.id.item_header) as TextView?
        dividerView = holder?.getView(R.id.top_divider)
    }

    /**
     * The !! reads need a non-null item with id, remoteId, subId, fileTypeImageId and fileSize
     * set, or they throw.
     */
    fun openItem(messageItem: MessageItem<*>?) {
        val msgId = messageItem?.id!!
        val remoteId = messageItem?.remoteId!!
        val subId = messageItem?.subId!!
        val defaultThumbResId = messageItem?.fileTypeImageId!!
        val fileName = messageItem?.content?.toString()
        val fileSize = messageItem?.fileSize!!

        val fileId = messageItem?.fileId
        val aesKey = messageItem?.getmAesKey()

        // Branches are tested in order and the first match wins, so an item that is both a doc
        // message and a link opens as a doc.
        if (MessageItem.isWechatFile(messageItem?.contentType!!) && messageItem is WechatFileMessageItem) {
            MessageListFileBaseItemView.openFilePreview(fragment.getActivity(), messageItem)
        } else if (messageItem!!.isTcntOrMailDocMessage) {
            DocOpener.get().openDoc(
                StringUtils.utf8String(
                    messageItem.linkMessage.linkUrl
                ), messageItem.conversationId, fragment.getActivity()
            )
        } else if (messageItem.isLink) {
            // The conversation is looked up from the fragment's parameters and may be null when
            // handed to openLink.
            val conversationItem: ConversationItem? =
                ConversationEngine.getInstance().getConversationItem(fragment.getParam().getConversationId())
            MessageListLinkBaseItemView.openLink(
                fragment.getHostContext(),
                messageItem as LinkMessageItem,
                conversationItem
            )
        } else {
            // Every other message type falls back to the generic previewer.
            FilePreviewer.preview(fragment.getActivity(), messageItem)
        }
    }

    /**
     * Hides all seven subviews of the row by id.
     */
    fun hideViews(holder: MessageViewHolder?) {
        holder?.setVisible(R.id.tv_tail, false)
        holder?.setVisible(R.id.PhotoView, false)
        holder?.setVisible(R.id.tv_main, false)
        holder?.setVisible(R.id.tv_detail, false)
        holder?.setVisible(R.id.tv_head, false)
        holder?.setVisible(R.id.item_header, false)
        holder?.setVisible(R.id.top_divider, false)
    }

    /**
     * A null item returns early, leaving the views with whatever they held before.
     */
    fun updateItemInfo(messageItem: MessageItem<*>?) {
        if (messageItem == null) {
            return
        }

        Logger2.debug(
            SearchFileFragment.TAG,
            "updateItemInfo content type: " + messageItem.contentType
        )

        // sendTime is multiplied by 1000 to turn seconds into milliseconds, e.g. 60 becomes 60000.
        tailView?.setText(TimeFormatUtil.formatTime(messageItem.sendTime * 1000, false, true))

        var name: CharSequence? = ""
        val conversationItem: ConversationItem? = ConversationEngine.getInstance()
            .getConversationItem(
                messageItem.message.info.conversationId
            )
        if (conversationItem != null && conversationItem.isSingleChat()) {
            val sender = messageItem.getMessage().getInfo().sender
            (MK.service(IAccount::class.java) as IAccount).currentVid
        }

        // name starts empty, so the fallback chain is the item title, then the conversation name.
        if (TextUtils.isEmpty(name)) {
            name = messageItem.title
        }

        if (TextUtils.isEmpty(name) && conversationItem != null) {
            name = conversationItem.getName()
        }

        // The name is shown with keyword matches colored by color_ff357dd0.
        headView?.setText(
            StringUtil.highlight(
                WwUtil.getColor(R.color.color_ff357dd0),
                name,
                fragment.getKeyword()
            )
        )

        // For non-file items content and size stay empty, so main and detail text are blank unless
        // the doc or link branch below sets them.
        val fileMessage: WwRichmessage.FileMessage? = messageItem.fileContent

        var content: String = ""
        var size: String = ""
        if (fileMessage != null) {
            // The formatter's name is preferred; the raw content is used only when the formatter
            // cannot handle this item.
            if (FileMessageFormatter.canFormat(messageItem)) {
                content = FileMessageFormatter.formatName(messageItem)
            } else if (messageItem.getContent() != null) {
                content = messageItem.getContent().toString()
            }
            // The size line comes from the file message's byte count, formatted by FileUtil.
            size = FileUtil.formatFileSize(fileMessage.size.toDouble())
        }
        mainView?.setText(
            StringUtil.highlight(
                WwUtil.getColor(R.color.color_ff357dd0),
                content,
                fragment.getKeyword()
            )
        )
        photoView?.setImageResource(messageItem.fileTypeImageId)
        detailView?.setText(size)

        // as? passes null when the entity is not a LinkMessage, which makes the check return false
        // before it logs anything.
        fragment.checkWorkLogMessage(messageItem.getMessageEntity() as? LinkMessageProto.LinkMessage)

        // Doc messages overwrite the main text, detail and icon set above with the document title,
        // a fixed label and a doc-type icon.
        if (messageItem.isTcntOrMailDocMessage) {
            // Whichever kind of doc the link carries (mail, online, smart, collected or drive).
            val linkDocMessage: WwRichmessage.TcntDocumentMessage =
                DocIconResolver.getTcntDocumentMessage(messageItem.getLinkMessage())
            mainView?.setText(
                StringUtil.highlight(
                    WwUtil.getColor(R.color.color_ff357dd0),
                    StringUtils.utf8String(linkDocMessage.title),
                    fragment.getKeyword()
                )
            )
            detailView?.setText(WwUtil.getString(R.string.tcnt_doc_assistant_new))
            photoView?.setImageResource(DocOpener.get().getDocTypeIcon(linkDocMessage.docType))
        } else if (messageItem.isLink) {
            // When the search summary is empty the content is shown instead, with null content
            // turned into an empty string.
            val summary: CharSequence? = messageItem.searchSummary
            val content2: CharSequence? = StringUtil.emptyIfNull(messageItem.getContent())
            val summaryLeft: CharSequence? = if (TextUtils.isEmpty(summary)) content2 else messageItem.searchSummary
            detailView?.setText(
                StringUtil.highlight(
                    WwUtil.getColor(R.color.color_ff357dd0),
                    summaryLeft,
                    fragment.getKeyword()
                )
            )
            val link: LinkMessageProto.LinkMessage? = messageItem.getLinkMessage()
            mainView?.setText(
                StringUtil.highlight(
                    WwUtil.getColor(R.color.color_ff357dd0),
                    StringUtils.utf8String(link?.title),
                    fragment.getKeyword()
                )
            )
            // The link URL chooses the icon: a collect URL gets the icon for doc type 2 and loses
            // its detail text.
            val url: String = StringUtils.utf8String(link?.linkUrl)
            if (DocOpener.get().isCollectUrl(url)) {
                photoView?.setImageResource(DocOpener.get().getDocTypeIcon(2))
                detailView?.setText(null)
            } else if (DocOpener.get().isMailDocUrl(url) || DocOpener.get()
                    .isTcnt2DocUrl(url) || DocOpener.get().isTencentOfficeUrl(url)
            ) {
                // Mail, Tcnt2 and office URLs take the icon of the doc type derived from the URL,
                // and the detail text is cleared.
                val docType: Int = ITencentOffice.get().getDocTypeByUrl(url)
                photoView?.setImageResource(DocOpener.get().getDocTypeIcon(docType))
                detailView?.setText(null)
            } else {
                // Other links keep their summary and load a link thumbnail into photoView.
                MessageListLinkContentItemView.setLinkThumb(
                    photoView,
                    messageItem.getLinkMessage()
                )
            }
        }
    }

    private inner class FileItemClickListener(private val messageItem: MessageItem<*>?) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // The interceptor gets the first chance to open the message and reports back through
            // OpenResultCallback.
            FileOpenInterceptor.get().intercept(fragment.getActivity(), messageItem, 0, OpenResultCallback())
        }

        private inner class OpenResultCallback : InterceptCallback {
            override fun onResult(openSuccess: Boolean, tip: String?) {
                // openItem runs only when the interceptor reports failure; on success nothing else
                // happens.
                if (!openSuccess) {
                    openItem(messageItem)
                }
            }
        }
    }
}
