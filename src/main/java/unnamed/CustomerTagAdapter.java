/*
 * Builds the rows of a customer detail list and fills its tag row, which shows the customer's tags
 * as a personal group and an enterprise group. refreshData clears and rebuilds the rows, putting
 * the tag section first when tags are held and then the fixed sections from bindAllSections. Tag
 * data is either the held tagItems or is fetched from ContactSyncer by the label ids in
 * relationInfo, and the callback stores it and rebuilds. When the tag row is bound, the groups get
 * tap tips and are filled, then the row is resized and a hosting CustomerBaseDetailActivity is
 * asked to refresh its layout.
 */
package unnamed;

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
import com.tencent.wework.contact.R;
import com.tencent.wework.contact.controller.CustomerBaseDetailActivity;
import com.tencent.wework.customerservice.api.CustomerTagItem;
import com.tencent.wework.customerservice.views.TextViewsAutoNewLineGroup;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.login.api.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;

public class CustomerTagAdapter extends ContactDetailListAdapter {
    /**
     * Tags shown in the tag row. Null means not fetched yet, which makes loadTagViews and
     * refreshData request them from ContactSyncer; only a non-empty network result replaces it.
     */
    public ArrayList<CustomerTagItem> tagItems;
    /**
     * Set by the constructor; when false, addTagSection never adds the tag row.
     */
    public boolean showCustomTags = false;
    /**
     * Must be set before any fetch, because loadTagViews and refreshData read its label ids
     * directly.
     */
    public WwCustomer.CustomerRelationInfo relationInfo;
    /**
     * True once a fetch has answered: refreshData sets it for any result, loadTagViews only for a
     * non-empty one. While tagItems is still null, it tells refreshData not to fetch again and to
     * build the list without a tag row.
     */
    public boolean tagsLoaded = false;

    public CustomerTagAdapter(Context context, boolean hasRankTag, boolean showCustomTags) {
        super(context, hasRankTag);
        this.showCustomTags = showCustomTags;
    }

    /**
     * Only acts when the context is a CustomerBaseDetailActivity; in any other host a resized tag
     * row gets no refreshLayout.
     */
    private void refreshDetailActivity() {
        if (getContext() != null && getContext() instanceof CustomerBaseDetailActivity) {
            ((CustomerBaseDetailActivity) getContext()).refreshLayout();
        }
    }

    /**
     * Appends the fixed sections to items in this order, after any tag section already there, so
     * callers clear items first for a full rebuild; finishItems runs last over the whole list.
     */
    public final void bindAllSections(UserInfo userInfo, DetailItemBuilder.Params holder) {
        addNameItems(holder, userInfo);
        addRemarkItems(holder, userInfo);
        addDescriptionItems(holder, userInfo);
        addPhoneItems(holder, userInfo);
        addCompanyItems(holder, userInfo);
        addSourceItems(holder, userInfo);
        addOwnerItems(holder, userInfo);
        finishItems(items);
    }

    /**
     * Returns a listener that shows a tip beside any tapped tag, saying whether it is a personal
     * or an enterprise tag; the tapped index is only logged.
     */
    public final TextViewsAutoNewLineGroup.OnMultipleTVItemClickListener createTagClickListener(final boolean isEnterprise, final Context context) {
        return new TextViewsAutoNewLineGroup.OnMultipleTVItemClickListener() {
            @Override
            public void onItemClick(View textView, int i) {
                Logger2.info("view click:", i);
                TriangleTipsView tipsView = (TriangleTipsView) LayoutInflater.from(context).
                        inflate(R.layout.customer_tag_tips_layout, null);
                TextView text = (TextView) tipsView.findViewById(R.id.text);
                if (!isEnterprise) {
                    text.setText(R.string.customer_service_customer_tag_user_custom_tag);
                } else {
                    text.setText(ResourceHelper.getString(R.string.customer_service_customer_tag_enterprise_tag));
                }
                tipsView.setTriangleGravity(4);

                TipsPopupHelper.Builder builder = new TipsPopupHelper.Builder(context);
                builder.setAnchorView(textView);
                builder.setContentView(tipsView);
                builder.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });

                PopupWindow popupWindow = builder.show();
                // Closes the tip 1000 ms after it is shown; the empty dismiss listener means
                // nothing else runs on close.
                MainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.dismiss();
                    }
                }, 1000L);
            }
        };
    }

    /**
     * Splits tagItems into the item's two lists, fills both groups with their names and sizes the
     * root view to fit. Label type 2 goes to the personal list and types 1 and 3 to the enterprise
     * list; any other type is shown in neither. Both lists are created anew, so a second call
     * replaces the earlier split.
     */
    public final void configureTagGroups(TextViewsAutoNewLineGroup userTagGroup, TextViewsAutoNewLineGroup enterpriseTagGroup,
                                    DetailItem item, final View view) {
        // 分开企业自定义标签和个人标签
        item.userTagItems = new ArrayList();
        item.enterpriseTagItems = new ArrayList();

        Logger2.info("CustomerDetailListAdapter", "mTagItems size ", tagItems != null ? tagItems.size() : 0);
        if (tagItems != null) {
            for (CustomerTagItem item1 : tagItems) {
                if (item1.mLabelType == 2) {
                    item.userTagItems.add(item1);
                } else if (item1.mLabelType == 1 || item1.mLabelType == 3) {
                    item.enterpriseTagItems.add(item1);
                }
            }
        }
        // 处理同名标签
        ContactSyncer.getInstance().handleTagSameName(item.enterpriseTagItems);
        // 个人标签
        ArrayList<String> tagNameList = new ArrayList();
        // 企业标签
        ArrayList<String> tagNameList_enterprise = new ArrayList();

        for (CustomerTagItem item1 : item.userTagItems) {
            tagNameList.add(item1.mTagName);
        }
        for (CustomerTagItem item1 : item.enterpriseTagItems) {
            tagNameList_enterprise.add(item1.mTagName);
        }
        Logger2.info("CustomerDetailListAdapter", "tagNameList size ", tagNameList.size(), "tagNameList_enterprise size ", tagNameList_enterprise.size());
        final View rootView = view.findViewById(R.id.tag_view_root);
        // An empty group is hidden, and the top divider and the root's top and bottom margins are
        // removed so no blank gap remains. The enterprise branch below does the same, so either
        // group being empty is enough to drop the divider.
        if (tagNameList.size() != 0) {
            userTagGroup.setVisibility(View.VISIBLE);
            userTagGroup.setTextViews(tagNameList);
        } else {
            view.findViewById(R.id.top_divider).setVisibility(View.GONE);
            userTagGroup.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            rootView.setLayoutParams(layoutParams);
        }

        if (tagNameList_enterprise.size() != 0) {
            enterpriseTagGroup.setVisibility(View.VISIBLE);
            enterpriseTagGroup.setTextViews(tagNameList_enterprise);
        } else {
            view.findViewById(R.id.top_divider).setVisibility(View.GONE);
            enterpriseTagGroup.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            rootView.setLayoutParams(layoutParams);
        }


        // requestLayout only schedules a pass, so the heights read next are each group's last
        // measured ones, not those of the names just set.
        rootView.requestLayout();
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // Example: groups measured at 40 and 60 px give 100, and the root is set to 100 plus
        // WwUtil.dip2px(16.0f). A total of 0, as before any measure, leaves the root untouched.
        int height = enterpriseTagGroup.getMeasuredHeight() + userTagGroup.getMeasuredHeight();
        Logger2.debug("CustomerDetailListAdapter", "ContactDetailListAdapter.configTagViewItem", "height", height);
        if (height != 0) {
            if (layoutParams == null) {
                rootView
                        .setLayoutParams(
                                new LinearLayout.LayoutParams(-1, height + WwUtil
                                        .dip2px(16.0f)));
                refreshDetailActivity();
            } else if (layoutParams.height != height + WwUtil.dip2px(16.0f)) {
                layoutParams.height = height + WwUtil.dip2px(16.0f);
                rootView.setLayoutParams(layoutParams);
                refreshDetailActivity();
            }
        }
    }

    @Override
    public View createTagAdminView() {
        return LayoutInflater.from(mContext).inflate(R.layout.contact_detail_tag_admin_view, null);
    }

    /**
     * True when the current tag info holds at least one label id. Any exception, such as from a
     * null relationInfo, curTagInfo or labelId, is caught and yields false.
     */
    public final boolean hasUserLabels() {
        boolean flag = false;
        try {
            Logger2.info("CustomerDetailListAdapter", "User label size: ", relationInfo.curTagInfo.labelId.length > 0);
            if (relationInfo.curTagInfo.labelId.length > 0) {
                flag = true;
            }
        } catch (Exception e) {

        }
        return flag;
    }

    public void setRelationInfo(WwCustomer.CustomerRelationInfo relationInfo) {
        this.relationInfo = relationInfo;
    }

    /**
     * Does nothing unless both groups exist. If tagItems is held, the groups are filled at once;
     * otherwise the label ids are fetched and the groups are filled in the callback. An empty or
     * null result leaves the groups and tagsLoaded unchanged, so the next bind fetches again.
     */
    public final void loadTagViews(final TextViewsAutoNewLineGroup userTagGroup, final TextViewsAutoNewLineGroup enterpriseTagGroup,
                              final DetailItem item, final View view) {
        if (userTagGroup == null || enterpriseTagGroup == null) {
            return;
        }

        if (tagItems == null) {
            Logger2.info("CustomerDetailListAdapter", "setTagView get tag data from network");
            ContactSyncer.getInstance().getUserTagFullInfoByIdsAndScene(2,
                    new ArrayList<String>(Arrays.asList(relationInfo.curTagInfo.labelId)),
                    new TagListCallback() {
                        @Override
                        public void onResult(ArrayList<CustomerTagItem> customerTagItems) {
                            if (customerTagItems != null && customerTagItems.size() > 0) {
                                tagsLoaded = true;
                                tagItems = customerTagItems;
                                configureTagGroups(userTagGroup, enterpriseTagGroup, item, view);
                            }
                        }
                    });
        } else {
            Logger2.info("CustomerDetailListAdapter", "setTagView get tag data from local");
            configureTagGroups(userTagGroup, enterpriseTagGroup, item, view);
        }

    }

    @Override
    public void bindItemView(View view, final DetailItem item, int position) {
        super.bindItemView(view, item, position);
        CommonItemView itemView = (CommonItemView) view;
        float scale = ScaleManager.getInstance().getFontScale();
        // Scales the title width by the font scale and truncates it to int; for example, a
        // dimension of 100 at scale 1.5 gives 150.
        int dimension = (int) ((float) WwUtil.getDimension(R.dimen.contact_detail_item_title_width) * scale);
        itemView.setTitleWidth(dimension);
    }

    @Override
    public void addTagSection(DetailItemBuilder.Params holder, UserInfo userInfo) {
        // No tag row without relationInfo and its curTagInfo; hasUserLabels then rejects an empty
        // or null label list.
        if (relationInfo == null || relationInfo.curTagInfo == null) {
            return;
        }
        if (!showCustomTags || !hasUserLabels()) {
            return;
        }

        DetailItem item = new DetailItem(WwUtil.getString(R.string.customer_service_customer_profile_tag), null, false, true);
        item.showTopDivider = true;
        item.showBottomDivider = true;
        item.customLayout = true;
        item.spacing = 10;
        item.viewType = 118;
        item.showArrow = false;
        items.add(item);
        addTagRelatedItems(holder, userInfo);
    }

    @Override
    public void bindCustomTagViews(final View view, final DetailItem item, int position) {
        // The personal group's tips use the personal text and the enterprise group's the
        // enterprise text, both inflated with the row's own context.
        TextViewsAutoNewLineGroup userTagGroup_ = (TextViewsAutoNewLineGroup) view.findViewById(R.id.custom_tag_list_container_user);
        userTagGroup_.setOnMultipleTVItemClickListener(createTagClickListener(false, view.getContext()));

        TextViewsAutoNewLineGroup enterpriseTagGroup_ = (TextViewsAutoNewLineGroup) view.findViewById(R.id.custom_tag_list_container_enterprise);
        enterpriseTagGroup_.setOnMultipleTVItemClickListener(createTagClickListener(true, view.getContext()));

        loadTagViews(userTagGroup_, enterpriseTagGroup_, item, view);
    }

    @Override
    public void refreshData(UserInfo userInfo, boolean isRefresh, boolean isInit) {
        DetailItemBuilder.Params holder = createItemConfig(userInfo, detailMode, isRefresh);
        holder.refreshing = true;
        // On a first build the tag row is added at once; in the fetch branch this is all the list
        // holds until the callback clears and rebuilds it.
        if (items.size() == 0) {
            addTagSection(holder, userInfo);
        }

        if (relationInfo != null && relationInfo.curTagInfo != null && relationInfo.curTagInfo.labelId != null) {
            // A held tag list is reused. tagsLoaded without a list means an earlier fetch came
            // back empty, so the list is built without a tag row and no fetch is repeated.
            if (tagItems != null || tagsLoaded) {
                if (tagItems != null) {
                    Logger2.info("CustomerDetailListAdapter", "doUpdateData get tag data from local, tags size ", tagItems.size());
                    items.clear();
                    addTagSection(holder, userInfo);
                    bindAllSections(userInfo, holder);
                } else {
                    Logger2.info("CustomerDetailListAdapter", "doUpdateData , no tag data");
                    items.clear();
                    bindAllSections(userInfo, holder);
                }
            } else {
                // The callback always sets tagsLoaded, even for an empty result, and notifies the
                // list itself, because the notify at the end runs before the fetch answers.
                ContactSyncer.getInstance().getUserTagFullInfoByIdsAndScene(2,
                        new ArrayList<String>(Arrays.asList(relationInfo.curTagInfo.labelId)),
                        new TagListCallback() {
                            @Override
                            public void onResult(ArrayList<CustomerTagItem> customerTagItems) {
                                Logger2.info("CustomerDetailListAdapter", "doUpdateData get tag data from network, tags size ",
                                        customerTagItems != null ? customerTagItems.size() : 0);
                                tagsLoaded = true;
                                if (customerTagItems != null && customerTagItems.size() > 0) {
                                    tagItems = customerTagItems;
                                    items.clear();
                                    addTagSection(holder, userInfo);
                                    bindAllSections(userInfo, holder);
                                } else {
                                    items.clear();
                                    bindAllSections(userInfo, holder);
                                }
                                notifyDataSetChanged();
                            }
                        });
            }
        } else {
            Logger2.info("CustomerDetailListAdapter", "doUpdateData , no tag data , null == mCustomerRelationInfo.curTagInfo ");
            // With no label ids the list is rebuilt with no tag row.
            items.clear();
            bindAllSections(userInfo, holder);
        }

        // Runs on every path, including while a fetch is still pending.
        notifyDataSetChanged();
    }
}
