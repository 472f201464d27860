/*
 * Shows a message that quotes a document in a discussion. It keeps the document base view's
 * binding but routes setTcntDocContent to bindDocMessage, which fills this layout's own title,
 * summary, placeholder and type icon. It builds a preview link from the message's link URL plus
 * the document's mainid and a conversation id, and it adds a statistics report each time
 * readDocInfo runs.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.statistics.SS;

import unnamed.CorpManager;
import unnamed.ViewIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.MessageTextUtil;
import unnamed.DocOpenManager;
import unnamed.UriBuilder;

// 文档讨论类消息的基类
public abstract class MessageListTcnt2DocDiscussBaseItemView extends MessagelistTcnt2DocBaseItemView {

    public TextView titleView2;
    public TextView summaryView2;

    public TextView placeholderView;
    public ImageView docIcon;

    public MessageListTcnt2DocDiscussBaseItemView(Context context) {
        super(context);
    }

    @Override
    public abstract int getType();

    /**
     * Returns false, turning off the base view's extra operation for this message type.
     */
    @Override
    public boolean supportsExtraOperation() {
        return false;
    }

    @Override
    public void initViews() {
        super.initViews();

        summaryView2 = (TextView) getContentView().findViewById(ViewIds.common_item_message_inner_text2doc_summary_discuss);
        titleView2 = (TextView) getContentView().findViewById(ViewIds.common_item_message_inner_text2doc_title);
        placeholderView = (TextView) getContentView().findViewById(ViewIds.common_item_message_inner_text2doc_placeholder);
        docIcon = (ImageView) getContentView().findViewById(ViewIds.common_item_message_inner_text2doc_type_icon);
    }

    @Override
    public int[] getMoreOperationTypes() {
        // Sent messages offer codes 105, 109 and 108; received ones offer only 109.
        return isSent() ? new int[]{105, 109, 108}
                : new int[]{109};
    }

    @Override
    public void readDocInfo() {
        super.readDocInfo();
        // Reported after the parent's own handling, once per call.
        SS.report(79505456, "doc_entry_workwx_quote", 1);
    }

    /**
     * A null document is ignored. Any exception while filling the views is swallowed, which can
     * leave some views with the old text.
     */
    public final void bindDocMessage(final WwRichmessage.TcntDocumentMessage doc_info) {
        if (doc_info == null) {
            return;
        }

        try {

            String desc = MessageTextUtil.bytesToString(doc_info.mainidDesc);
            // 去掉末尾的换行
            if (!MessageTextUtil.isEmpty(desc) && desc.lastIndexOf("\n") == desc.length() - 1) {
                desc = desc.substring(0, desc.length() - 1);
            }

            summaryView2.setText(desc);
            titleView2.setText(MessageTextUtil.bytesToString(doc_info.title));
            // The placeholder is cleared on each bind so it never shows text left over from a
            // reused view.
            placeholderView.setText("");

            docIcon.setImageDrawable(WwUtil.getDrawable2(DocOpenManager.getInstance().getDocTypeIcon(doc_info.docType)));

        } catch (Throwable t) {

        }
    }

    @Override
    public String getDocPreviewUrl() {

        // docMessage and linkMessage are fields set by the parent's bind. linkMessage is used
        // below without a null check, so it must be set whenever docMessage is.
        WwRichmessage.TcntDocumentMessage doc_msg = super.docMessage;
        if (doc_msg != null) {

            // With no mainid there is no discussion to point at, and an empty string is returned.
            if (doc_msg.mainid == null || doc_msg.mainid.length <= 0) {
                return "";
            }

            UriBuilder uriBuilder = UriBuilder.parse(MessageTextUtil.bytesToString(super.linkMessage.linkUrl));
            uriBuilder.appendQueryParameter("mainid", MessageTextUtil.bytesToString(super.docMessage.mainid));
            if (this.getConversationItem() != null && this.getConversationItem().isSingleChat()) {
                // A single chat gets "Person:" + current vid + ":" + remote id, and a group gets
                // "Room:" + remote id. Any other conversation, or none, gets no convid parameter.
                uriBuilder.appendQueryParameter("convid", "Person:" + CorpManager.getInstance().getCurrentVid() + ":" + this.getConversationItem().getRemoteId());
            } else if (this.getConversationItem() != null && this.getConversationItem().isGroup()) {
                uriBuilder.appendQueryParameter("convid", "Room:" + this.getConversationItem().getRemoteId());
            }
            // Query encoding turns ':' into %3A; replacing it across the whole URL restores the
            // colons, so "convid=Room%3A42" becomes "convid=Room:42".
            return uriBuilder.toString().replace("%3A", ":");
        }

        return "";
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    @Override
    public void setTcntDocContent(WwRichmessage.TcntDocumentMessage document) {
        bindDocMessage(document);
    }
}
