/*
 * Builds the rows of a customer detail list and fills its tag row, which splits the customer's
 * tags into a personal group and an enterprise group. doUpdateData uses relationInfo, tagItems and
 * tagRequested to choose between rebuilding the rows at once and rebuilding them inside an
 * asynchronous tag lookup callback. When the tag row is bound, bindTagView attaches the tip popups
 * and hands off to setTagView, which uses the cached tagItems or fetches them first.
 * configTagViews then sorts the tags, fills both groups and resizes the tag layout. A tag row is
 * added only when showTagView is set and the relation info holds tag info with at least one label
 * id.
 */
package com.tencent.wework.contact.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.common.views.TriangleTipsView;
import com.tencent.wework.customerservice.api.CustomerTagItem;
import com.tencent.wework.customerservice.views.TextViewsAutoNewLineGroup;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.login.api.LoginApi;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AntiSpamNavigator;
import unnamed.DetailItem;
import unnamed.DimenRes;
import unnamed.FontSizeManager;
import unnamed.LayoutRes;
import unnamed.Logger2;
import unnamed.StringResIds;
import unnamed.TagInfoCallback;
import unnamed.TextResUtil;
import unnamed.ThreadUtil;
import unnamed.TipsPopup;
import unnamed.ViewIdRes;

public class CustomerDetailListAdapter extends BaseDetailListAdapter {
    /**
     * Cached tags for the current customer. Null means no usable lookup result yet; the callbacks
     * below assign it only when the lookup returned at least one tag.
     */
    public ArrayList<CustomerTagItem> tagItems = null;
    /**
     * Source of curTagInfo.labelId, the ids sent to the tag lookup. It must be set through
     * setRelationInfo before doUpdateData, or the list is built without a tag row.
     */
    public WwCustomer.CustomerRelationInfo relationInfo = null;
    /**
     * Gate read by addTagItem; when false, no tag row is ever added, whatever tags exist.
     */
    public boolean showTagView;

    /**
     * 用来分别表示是否已经请求过 标签的数据

     */
    public boolean tagRequested = false;

    /**
     * The file-view flag goes to the base adapter, and the tag flag stays here for addTagItem.
     */
    public CustomerDetailListAdapter(Context context, boolean showFileView, boolean showTagView) {
        super(context, showFileView);
        this.showTagView = showTagView;
    }

    @Override
    public View createItemView() {
        // Inflated without a parent, so the caller's list decides the row's layout params.
        final View view = LayoutInflater.from(this.mContext).inflate(LayoutRes.detailTagItem,null);
        return view;
    }

    public void setRelationInfo(WwCustomer.CustomerRelationInfo relationInfo){
        this.relationInfo = relationInfo;

    }

    /**
     * Appends the remaining sections in a fixed order. arrangeItems runs last so it sees every
     * row, including a tag row added earlier by addTagItem.
     */
    public final void addTagRows(final DetailModels.MessageModel messageModel, final LoginApi loginInfo){
        addHeaderRows(messageModel,loginInfo);
        addProfileRows(messageModel,loginInfo);
        addContactRows(messageModel,loginInfo);
        addRelationRows(messageModel,loginInfo);

        addDetailRows(messageModel,loginInfo);
        addRecordRows(messageModel,loginInfo);
        addFooterRows(messageModel,loginInfo);
        arrangeItems(this.itemList);
    }


    public final void configTagViews(TextViewsAutoNewLineGroup autoNewLineLayout,
                                TextViewsAutoNewLineGroup autoNewLineLayout_enterprise, DetailItem messageItem,
                                View convertView){
        // New lists on every call, so rebinding the same row replaces the earlier split instead of
        // appending duplicate tags.
        messageItem.personalTags = new ArrayList<>();
        messageItem.enterpriseTags = new ArrayList<>();
        Logger2.info("CustomerDetailListAdapter", "mTagItems size ", tagItems == null ? 0 : tagItems.size());
        if (this.tagItems != null) {
            for (CustomerTagItem customerTagItem : tagItems) {
                // Type 2 goes to personal, and types 1 and 3 go to enterprise. Any other type is
                // shown in neither group, so types [2, 1, 3, 4] give one personal tag and two
                // enterprise tags.
                int labelType = customerTagItem.mLabelType;
                if (labelType == 2) {
                    messageItem.personalTags.add(customerTagItem);
                } else if (labelType == 1 ||  labelType == 3){
                    messageItem.enterpriseTags.add(customerTagItem);
                }
            }
        }
        // Runs on the enterprise list before names are read from it, so the shown enterprise names
        // are the ones after this call has handled equal names.
        AntiSpamNavigator.get().handleTagSameName(messageItem.enterpriseTags);
        ArrayList<String> tagNameList = new ArrayList<>();
        ArrayList<String> tagNameList_enterprise = new ArrayList<>();
        for (CustomerTagItem customerTagItem : messageItem.personalTags) {
            tagNameList.add(customerTagItem.mTagName);
        }
        for (CustomerTagItem customerTagItem : messageItem.enterpriseTags) {
            tagNameList_enterprise.add(customerTagItem.mTagName);
        }
        Logger2.info("CustomerDetailListAdapter", "tagNameList size ", tagNameList.size(), "tagNameList_enterprise size ", tagNameList_enterprise.size());
        View tagTitleLayout = convertView.findViewById(ViewIdRes.tagLayout);
        // With no personal names, the personal group collapses and the shared tag header is
        // hidden.
        if (tagNameList.size() != 0) {
            autoNewLineLayout.setVisibility(View.VISIBLE);
            autoNewLineLayout.setTextViews(tagNameList);
        } else {
            //隐藏标签item
            convertView.findViewById(ViewIdRes.tagHeader).setVisibility(View.GONE);
            autoNewLineLayout.setVisibility(View.GONE);
            // Casts to MarginLayoutParams, so the tag layout's parent must give margin-capable
            // params. Margins are zeroed so the collapsed section leaves no gap.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tagTitleLayout.getLayoutParams();
            marginLayoutParams.topMargin = 0;
            marginLayoutParams.bottomMargin = 0;
            tagTitleLayout.setLayoutParams(marginLayoutParams);
        }
        // The enterprise group follows the same rule. Because both branches hide the same header,
        // an empty list in either group hides that header.
        if (tagNameList_enterprise.size() != 0) {
            autoNewLineLayout_enterprise.setVisibility(View.VISIBLE);
            autoNewLineLayout_enterprise.setTextViews(tagNameList_enterprise);
        } else {
            convertView.findViewById(ViewIdRes.tagHeader).setVisibility(View.GONE);
            autoNewLineLayout_enterprise.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tagTitleLayout.getLayoutParams();
            marginLayoutParams.topMargin = 0;
            marginLayoutParams.bottomMargin = 0;
            tagTitleLayout.setLayoutParams(marginLayoutParams);
        }
        // Requests a layout pass before reading the sizes. The heights read next are the groups'
        // last measured values, and a group that was never measured gives 0.
        tagTitleLayout.requestLayout();
        ViewGroup.LayoutParams layoutParam = tagTitleLayout.getLayoutParams();
        // Example: personal measured at 40 px and enterprise at 60 px give 100. At density 2,
        // dp2px(16) is 32, so the target height is 132.
        int height = autoNewLineLayout.getMeasuredHeight() + autoNewLineLayout_enterprise.getMeasuredHeight();
        Logger2.debug("CustomerDetailListAdapter", "ContactDetailListAdapter.configTagViewItem", "height", height);
        // A total of 0 means nothing is measured yet, so the height is left as it is and no
        // refresh is triggered.
        if (height != 0) {

            if (layoutParam == null) {
                final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height + WwUtil.dp2px(16.0F));
                tagTitleLayout.setLayoutParams(lp);
                refreshDetailActivity();
            } else {
                // Height is set and the activity refreshed only when the target differs. This
                // stops repeated binds from refreshing the layout again and again at the same
                // size.
                if (layoutParam.height != height + WwUtil.dp2px(16.0F)) {
                    layoutParam.height = height + WwUtil.dp2px(16.0F);
                    tagTitleLayout.setLayoutParams(layoutParam);
                    refreshDetailActivity();
                }
            }
        }
    }
    /**
     * True only when curTagInfo holds at least one label id. Any exception, for example a null
     * relationInfo or curTagInfo, is swallowed and gives false.
     */
    public final boolean hasUserLabel(){
        boolean hasUSerLabel = false;
        try {
            Logger2.info("CustomerDetailListAdapter", "User label size: ", relationInfo.curTagInfo.labelId.length > 0);
            if (relationInfo.curTagInfo.labelId.length > 0) {
                hasUSerLabel = true;
            }
        } catch (Exception e) {
        }
        return hasUSerLabel;
    }

    public final void setTagView(final TextViewsAutoNewLineGroup autoNewLineLayout,
                            final TextViewsAutoNewLineGroup autoNewLineLayout_enterprise, final DetailItem messageItem,
                            final View convertView){
        // Both tag groups are needed, because configTagViews writes to each of them.
        if (autoNewLineLayout == null || autoNewLineLayout_enterprise == null) {
            return;
        }
        if (this.tagItems == null){
            Logger2.info("CustomerDetailListAdapter", "setTagView get tag data from network");
            // No cached tags, so the label ids are looked up with scene 2. The row is filled later
            // in the callback, and until then the groups keep whatever they showed before.
            AntiSpamNavigator.get().getUserTagFullInfoByIdsAndScene(2, new ArrayList<>(Arrays.asList(relationInfo.curTagInfo.labelId)), new TagInfoCallback() {
                @Override
                public void onResult(ArrayList<CustomerTagItem> tags) {
                    // Only a non-empty result is cached and drawn. After a null or empty result
                    // tagItems stays null, so the next bind looks the tags up again.
                    if(tags != null && tags.size() > 0){
                        tagRequested = true;
                        tagItems = tags;
                        configTagViews(autoNewLineLayout, autoNewLineLayout_enterprise,
                                messageItem, convertView);
                    }
                }
            });
        }else{
            Logger2.info("CustomerDetailListAdapter", "setTagView get tag data from local");
            configTagViews(autoNewLineLayout, autoNewLineLayout_enterprise,
                    messageItem, convertView);
        }
    }


    @Override
    public void bindItemView(View view, DetailItem messageItem, int position) {
        super.bindItemView(view, messageItem, position);
        // The title width is scaled by the current font scale, so larger fonts get a wider title
        // column.
        final float f = FontSizeManager.getInstance().getScale();
        final CommonItemView tagItemView = (CommonItemView) view;
        tagItemView.setTitleWidth((int) (f * WwUtil.getDimensionPixelSize2(DimenRes.itemTitleWidth)));
    }

    @Override
    public void addTagItem(DetailModels.MessageModel messageModel, LoginApi loginInfo) {
        // All three conditions are needed before hasUserLabel is checked. A null relationInfo or
        // curTagInfo, or a false showTagView, adds no tag row.
        if (this.relationInfo != null
                && this.relationInfo.curTagInfo != null
                && showTagView) {
            if (hasUserLabel()){
                // A non-clickable custom row with multi-line wrap content. viewType 10 and itemId
                // 118 are kept exactly as they are.
                final DetailItem tagItem = new DetailItem(WwUtil.getStringRes(StringResIds.customerTagTitle), null, false, true);
                tagItem.multiLine = true;
                tagItem.wrapContent = true;
                tagItem.customView = true;
                tagItem.viewType = 10;
                tagItem.itemId = 118;
                tagItem.clickable = false;
                this.itemList.add(tagItem);
                // Rows that belong right after the tag row are appended here, so they appear only
                // when the tag row does.
                addRowsAfterTag(messageModel,loginInfo);
            }
        }
    }

    @Override
    public void bindTagView(final View view, final DetailItem messageItem, final int position) {
        // Each group gets its own click listener. The flag selects which tip text the popup shows.
        final TextViewsAutoNewLineGroup autoNewLineLayout = (TextViewsAutoNewLineGroup) view.findViewById(ViewIdRes.personalTagGroup);
        autoNewLineLayout.setOnMultipleTVItemClickListener(createTagClickListener(false,view.getContext()));
        final TextViewsAutoNewLineGroup autoNewLineLayout_enterprise = (TextViewsAutoNewLineGroup) view.findViewById(ViewIdRes.enterpriseTagGroup);
        autoNewLineLayout_enterprise.setOnMultipleTVItemClickListener(createTagClickListener(true,view.getContext()));
        setTagView(autoNewLineLayout, autoNewLineLayout_enterprise,
                messageItem, view);
    }

    /**
     * Every listener it returns shows a short tip popup anchored to the clicked tag. The sequence
     * argument is only logged.
     */
    public final TextViewsAutoNewLineGroup.OnMultipleTVItemClickListener createTagClickListener(final boolean enterprise,final Context context){
        return new TextViewsAutoNewLineGroup.OnMultipleTVItemClickListener(){
            @Override
            public void onItemClick(View view, int sequence) {
                Logger2.info("view click:",sequence);
                TriangleTipsView triangleTipsView = (TriangleTipsView)LayoutInflater.from(context).inflate(LayoutRes.tagTipsPopup,null);
                TextView tipView = (TextView)triangleTipsView.findViewById(ViewIdRes.tipsText);
                // Personal tips pass the resource id straight to setText. Enterprise tips resolve
                // the string through TextResUtil first.
                if(!enterprise) {
                    tipView.setText(StringResIds.personalTagTip);
                }else{
                    tipView.setText(TextResUtil.getString(StringResIds.enterpriseTagTip));
                }
                triangleTipsView.setTriangleGravity(4);

                // The dismiss listener is empty, so closing the popup has no side effects.
                final PopupWindow pw = new TipsPopup.Builder(context)
                        .setAnchor(view)
                        .setContentView(triangleTipsView)
                        .setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {

                            }
                        })
                        .show();
                // Closes the popup after a delay of 1000, so each tip shows briefly without any
                // user action.
                ThreadUtil.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pw.dismiss();
                    }
                }, 1000);
            }
        };
    }

    @Override
    public void doUpdateData(final LoginApi loginApi, final boolean myOwn, final boolean showHead) {
        // Every row built below uses this model, flagged as a customer.
        DetailModels.MessageModel messageModel = createMessageModel(loginApi, this.fileIcon, myOwn);

        messageModel.isCustomer = true;

        // On the first build with an empty list, the tag row may be added before the branches
        // below. Each branch clears the list and rebuilds it.
        if (this.itemList.size() == 0) {
            addTagItem(messageModel, loginApi);
        }
        /**
         * 标签设置
         */
        if (this.relationInfo != null
                && this.relationInfo.curTagInfo != null
                && this.relationInfo.curTagInfo.labelId != null) {
            // Cached tags exist, so the list is rebuilt at once with the tag row first and the
            // other sections after it.
            if (this.tagItems != null){
                Logger2.info("CustomerDetailListAdapter", "doUpdateData get tag data from local, tags size ", tagItems.size());
                this.itemList.clear();
                addTagItem(messageModel, loginApi);
                addTagRows(messageModel,loginApi);
            } else if (tagRequested){
                Logger2.info("CustomerDetailListAdapter", "doUpdateData , no tag data");
                this.itemList.clear();
                addTagRows(messageModel,loginApi);
            } else {
                // First visit with label ids. The lookup result decides the rows, and the callback
                // records tagRequested so later updates take one of the branches above.
                AntiSpamNavigator.get().getUserTagFullInfoByIdsAndScene(2, new ArrayList<>(Arrays.asList(relationInfo.curTagInfo.labelId)), new TagInfoCallback() {

                    @Override
                    public void onResult(ArrayList<CustomerTagItem> tags) {
                        Logger2.info("CustomerDetailListAdapter", "doUpdateData get tag data from network, tags size ", tags.size());
                        tagRequested = true;
                        if(tags.size() > 0){
                            tagItems = tags;
                            itemList.clear();
                            addTagItem(messageModel, loginApi);
                            addTagRows(messageModel,loginApi);
                        }else {
                            itemList.clear();
                            addTagRows(messageModel,loginApi);
                        }
                        // The callback rebuilds the list after the notify at the end of this
                        // method has already run, so the adapter is notified a second time.
                        notifyDataSetChanged();
                    }
                });
            }
        } else {
            // Without label ids there is no tag row, only the other sections.
            Logger2.info("CustomerDetailListAdapter", "doUpdateData , no tag data , null == mCustomerRelationInfo.curTagInfo ");
            this.itemList.clear();
            addTagRows(messageModel,loginApi);
        }
        // Runs right away, even while a lookup is still pending, so the list first shows the rows
        // built before the lookup started.
        notifyDataSetChanged();
    }

    /**
     * Only a CustomerBaseDetailActivity context is asked to refresh its layout. With any other
     * context, the tag height change relies on the normal layout pass.
     */
    private void refreshDetailActivity(){
        if( this.getContext() != null && this.getContext() instanceof CustomerBaseDetailActivity){
            ((CustomerBaseDetailActivity)this.getContext()).refreshLayout();
        }
    }
}
