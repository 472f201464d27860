/*
 * A message-list card for a shared online document, built on the inherited link-message item view;
 * each concrete subclass supplies getType. bindData extracts the document message from the
 * inherited linkMessage and fills the card. Word documents show a summary or a placeholder icon,
 * and sheets route to the sheet-content hooks. The title, type icon, source label and bottom bar
 * are set from the thumbnail flag. The creator's name is fetched asynchronously and cached on the
 * MessageItem, so later binds of the same item skip the lookup. readDocInfo opens the document
 * from its link URL in the current conversation.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.common.primitives.Ints;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.AlphaPhotoImageView;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.weworklocal.foundation.model.User;

import unnamed.CloudDiskService;
import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.DocIconResolver;
import unnamed.DocOpenManager;
import unnamed.DrawableRes;
import unnamed.FeatureFlags2;
import unnamed.Logger2;
import unnamed.MessageTextUtil;
import unnamed.StringRes2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.UserManagerProvider;
import unnamed.ViewIds;
import unnamed.ViewUtil;

public abstract class MessagelistMailDocBaseItemView extends MessageListTcntDocBaseItemView {
    public TextView titleView;
    public TextView docAuthorView;
    public LinearLayout docBodyLayout;
    public RelativeLayout wordSummaryLayout;
    public LinearLayout infoLayout;
    public TextView summaryView;
    public ImageView summaryIconView;
    public ImageView docTypeIconView;
    public AlphaPhotoImageView alphaIconView;
    public LinearLayout thumbLayout;
    public PhotoImageView thumbIconView;
    public TextView thumbTextView;

    public MessagelistMailDocBaseItemView(Context context) {
        super(context);
    }

    @Override
    public abstract int getType();

    @Override
    public void initViews() {
        super.initViews();
        // All lookups go through getContentView(), so super.initViews() must run first for that
        // content view to be available.
        titleView = getContentView().findViewById(ViewIds.doc_title);
        docAuthorView = getContentView().findViewById(ViewIds.doc_author);
        docBodyLayout = getContentView().findViewById(ViewIds.doc_body_layout);
        wordSummaryLayout = getContentView().findViewById(ViewIds.doc_word_summary_layout);
        infoLayout = getContentView().findViewById(ViewIds.doc_info_layout);
        summaryView = getContentView().findViewById(ViewIds.doc_summary);
        summaryIconView = getContentView().findViewById(ViewIds.doc_summary_icon);
        docTypeIconView = getContentView().findViewById(ViewIds.doc_type_icon);
        alphaIconView = getContentView().findViewById(ViewIds.doc_alpha_icon);
        thumbLayout = getContentView().findViewById(ViewIds.doc_thumb_layout);
        thumbIconView = (PhotoImageView)getContentView().findViewById(ViewIds.doc_thumb_icon);
        thumbTextView = getContentView().findViewById(ViewIds.doc_thumb_text);
    }

    public boolean supportsExtraOperation() {
        return false;
    }

    @Override
    public int[] getMoreOperationTypes() {
        // supportsExtraOperation returns false here, so only subclasses that override it reach
        // this branch, and only while getSendElapseTime() is below 86400. Ints.concat with an
        // empty first array returns a new array holding the parent's values.
        if (supportsExtraOperation() && getSendElapseTime() < 86400L) {
            return Ints.concat(new int[0], super.getMoreOperationTypes());
        }
        return super.getMoreOperationTypes();
    }

    @Override
    public void bindData(final ConversationItem conversation,final MessageItem messageItem) {
        super.bindData(conversation, messageItem);
        // Reads the inherited linkMessage after super.bindData has run. When the result is null,
        // setTcntDocContent only updates the source label and returns.
        docMessage = DocIconResolver.getTcntDocumentMessage(linkMessage);
        setTcntDocContent(docMessage);
        //预加载文档真实地址
        if (docMessage != null && FeatureFlags2.docUrlPrefetchEnabled && docMessage.providerType == 1) {
            Logger2.log("new doc preFetchDocRealUrl(link message)","shareCode: ",MessageTextUtil.bytesToString(docMessage.docShareCode));
            DocOpenManager.getInstance().getWeDocUtil().preFetchDocRealUrl(MessageTextUtil.bytesToString(docMessage.docShareCode),"");
        }
    }

    public final void initDocSheetContent(WwRichmessage.TcntDocumentMessage tcntDocument) {
    }

    public final void updateDocSheetContent(WwRichmessage.TcntDocumentMessage tcntDocument) {
    }

    /**
     * errorCode is not consulted. The formatted name is written both to the view and to the
     * MessageItem, which is the cache that setTcntDocContent checks before looking the user up
     * again.
     */
    private void showDocAuthor(int errorCode, User creatorUser) {
        // The boolean passed to getDisplayName is false only in a personal-mode corp when the
        // creator's remoteId equals the current vid. Either condition failing alone makes it true.
        String creatorNameWithAT = WwUtil.formatRes(StringRes2.doc_creator_format, creatorUser.getDisplayName("", !CorpInfoManager.getInstance().isCurrentPersonalModeCorp() || creatorUser.getRemoteId() != CorpManager.getInstance().getCurrentVid(), StringRes2.doc_creator_display_name));
        docAuthorView.setText(creatorNameWithAT);
        getMessageItem().setDocAuthor(creatorNameWithAT);
    }

    @Override
    public void setTcntDocContent(WwRichmessage.TcntDocumentMessage tcntDocument) {
        long time = System.currentTimeMillis();
        // This runs before the null check, so even a null document refreshes the source label
        // text.
        TextView textView = infoLayout.findViewById(ViewIds.doc_thumb_text);
        if(textView!=null){
            textView.setText(CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringRes2.doc_source_name)));
        }

        if (tcntDocument == null) {
            return;
        }
        // The document card replaces the generic file content view.
        infoLayout.setVisibility(VISIBLE);
        getFileContentItemView().setVisibility(GONE);

        int docType = tcntDocument.docType;
        // Only docType 0 and 1 switch layouts. Any other type leaves the word-summary and sheet
        // layouts with whatever visibility they already had.
        if (docType == 0) {//文档
            wordSummaryLayout.setVisibility(VISIBLE);
            docBodyLayout.setVisibility(GONE);

            String summaryInfo = WwUtil.getStringRes(StringRes2.doc_type_word);
            boolean isEmptySummary = MessageTextUtil.isBlank(MessageTextUtil.bytesToString(tcntDocument.wordSummary));
            // A summary that is blank after byte-to-String conversion shows the placeholder icon
            // instead of empty text.
            if (isEmptySummary) {//空信息
                summaryIconView.setVisibility(VISIBLE);
                summaryView.setVisibility(GONE);
            } else {
                summaryIconView.setVisibility(GONE);
                summaryView.setVisibility(VISIBLE);
                summaryView.setText(MessageTextUtil.bytesToString(tcntDocument.wordSummary));
            }
        } else if (docType == 1) {//表格
            wordSummaryLayout.setVisibility(GONE);
            docBodyLayout.setVisibility(VISIBLE);
            String displayInfo = WwUtil.getStringRes(StringRes2.doc_type_sheet);
            // An empty sheet body is treated as a first bind and goes to initDocSheetContent. An
            // already populated body is refreshed through updateDocSheetContent.
            if (docBodyLayout.getChildCount() == 0) {
                initDocSheetContent(tcntDocument);
            } else {
                updateDocSheetContent(tcntDocument);
            }
        }
        titleView.setText(MessageTextUtil.bytesToString(tcntDocument.title));
        // The thumbnail branch needs both isThumbMsg == 1 and non-empty docThumbUrl bytes.
        // Otherwise the regular source icon and label are used.
        if(tcntDocument.isThumbMsg == 1 && !WwUtil.isEmptyBytes(tcntDocument.docThumbUrl)){
            docTypeIconView.setImageDrawable(WwUtil.getDrawable2(DocOpenManager.getInstance().getLocalDocTypeIcon(docType)));
            alphaIconView.setVisibility(GONE);
            thumbLayout.setVisibility(VISIBLE);
            thumbTextView.setText(CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringRes2.tx_doc_name)));
            thumbIconView.setImage(true);
            thumbIconView.setImageDrawable(WwUtil.getDrawable2(DrawableRes.doc_thumb_source_icon));
            // The bottom bar content is filled only when ViewUtil.setVisibleIf reports true for
            // it.
            if (ViewUtil.setVisibleIf(getBottomBar(true), true)) {
                int url = DrawableRes.tx_doc_source_icon;
                int name = StringRes2.tx_doc_name;
                String displayText = CloudDiskService.getInstance().ReplaceNameWithAdministrator(getContext().getString(name));
                getBottomBar(true).setContent(url, displayText);
            }
        }else{
            docTypeIconView.setImageDrawable(WwUtil.getDrawable2(DocOpenManager.getInstance().getDocTypeIcon(docType)));
            alphaIconView.setVisibility(GONE);
            thumbLayout.setVisibility(VISIBLE);
            thumbTextView.setText(CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringRes2.doc_source_name)));
            thumbIconView.setImage(true);
            thumbIconView.setImageDrawable(WwUtil.getDrawable2(DrawableRes.doc_source_avatar));
            // The bottom-bar icon depends on whether the Tencent Office module reports itself
            // enabled.
            int iconid = com.tencent.wework.office.api.ITencentOffice.Companion.getInstance().isTencentOfficeEnabled() ? DrawableRes.tx_doc_source_icon : DrawableRes.doc_source_icon_legacy;
            if (ViewUtil.setVisibleIf(getBottomBar(true), true)) {
                int url = iconid;
                String displayText = CloudDiskService.getInstance().ReplaceNameWithAdministrator(getContext().getString(StringRes2.doc_source_name));
                getBottomBar(true).setContent(url, displayText);
            }

        }
        // Both branches above make thumbLayout visible and fill it, but this line leaves it GONE
        // in every case.
        thumbLayout.setVisibility(GONE);
        // A non-empty cached author avoids a user lookup on each rebind.
        if (!MessageTextUtil.isEmpty(getMessageItem().getDocAuthor())) {
            docAuthorView.setText(getMessageItem().getDocAuthor());
        } else {
            docAuthorView.setText("");
            // The view can be rebound before the async lookup returns. The callback therefore
            // applies the name only if the same MessageItem instance is still bound.
            final MessageItem requestItem = getMessageItem();
            UserManagerProvider.getInstance().getUserByIdWithScene(tcntDocument.creatorId, 4, 0, (errorCode, creatorUser) -> {
                if (getMessageItem() == requestItem) {
                    showDocAuthor(errorCode, creatorUser);
                }
            });
        }
    }

    /**
     * Public and non-final, so subclasses can supply a different preview URL; readDocInfo goes
     * through this method.
     */
    public String getDocPreviewUrl() {
        return MessageTextUtil.bytesToString(linkMessage.linkUrl);
    }

    @Override
    public void readDocInfo() {
        String docUrl = getDocPreviewUrl();
        // If an override returns an empty URL, the raw link URL is used instead.
        if (MessageTextUtil.isEmpty(docUrl)) {
            docUrl = MessageTextUtil.bytesToString(linkMessage.linkUrl);
        }
        DocOpenManager.getInstance().openDoc(docUrl,getConversationItem().getRemoteId(),getActivity());
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}
