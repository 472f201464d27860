package unnamed;

import android.text.Spannable;
import com.tencent.wework.foundation.api.model.IUser;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.Contact;
import com.tencent.weworklocal.foundation.model.User;
import java.util.Collection;
import java.util.List;

/** A row of a search or contact list: how its title, name, detail and labels read, and what it stands for. */
public abstract class SearchResultItem {
    public abstract String getRecommendName(Object contactMap);

    public abstract long getCustomerAddTime();

    public abstract List<String> getAvatarUrls();

    public abstract String buildDisplayName(String keyword, User user);

    public abstract CharSequence getDisplayTitle(boolean showOwnCorp);

    public abstract int getUserAttribute();

    public abstract CharSequence buildSpannableName(Object target, boolean showCorpName, boolean showRemark, boolean showRealName);

    public abstract int mapViewType(int viewType);

    public abstract String getAliasOrEmail();

    public abstract CharSequence buildTitle(boolean showCorpName);

    public abstract CharSequence getSummary();

    public abstract void bindConversationId(Object target);

    public abstract String getApplyContent();

    public abstract boolean hasJobInfo();

    public abstract CharSequence buildTitleWithCount(Object target, int total, int offset, boolean highlight);

    public abstract boolean isVisible();

    public abstract boolean hasDeptInfo();

    public abstract int getSourceType();

    public abstract boolean isLocked();

    public abstract long getUserCorpId();

    public abstract Spannable highlightSpannable(Object target, boolean showDisplayName);

    public abstract Common.GovUnitInfo getMainUnitInfo();

    public abstract boolean interceptGetUnitInfo();

    public abstract CharSequence getSubtitleWithDept(boolean showJob, boolean ignoreOwnCorp);

    public abstract int getItemType();

    public abstract int getCustomerShareType();

    public abstract String getNodeId();

    public abstract String getShareApplyContent();

    public abstract boolean isStar();

    public abstract boolean isFriend();

    public abstract int getLevel();

    public abstract CharSequence buildFullText(Object target, boolean showCorpName, boolean showRemark, boolean showRealName);

    public abstract String getPhoneNumber();

    public abstract CharSequence buildDisplayText(ContactStyleConfig config);

    public abstract CharSequence getDisplayDetail(boolean showCorpName, boolean showNickName);

    public abstract String getKeywordHint(String keyword);

    public abstract ConversationCache<Collection<Long>, String> getFilterData();

    public abstract long getOutFriendCreateTime();

    public abstract void setOutFriendCreateTime(long mOutFriendCreateTime);

    public abstract void setFriendType(int mFriendType);

    public abstract void setTagFilteredTitle(String mTagFilteredTitle);

    public abstract PhoneContactBaseInfo getPhoneContactInfo();

    public abstract void setSpecialItemDetail(String mSpecailItemDetail);

    public abstract int getMainInfoRightDrawableResId();

    public abstract boolean isSelectable();

    public abstract Object getRawData();

    public abstract String getSpecialItemTitle();

    public abstract void setSectionIndex(String mSectionIndex);

    public abstract long getRemoteItemId();

    public abstract int getSubType();

    public abstract String getTagFilteredTitle();

    public abstract String getNickDisplayName(boolean showRemark);

    public abstract int getFriendType();

    public abstract void setShowSubText(boolean mIsShowSubText);

    public abstract Object getConversationItem();

    public abstract Contact.GongAnAppNode getGongAnNode();

    public abstract IUser asUser();

    public abstract String getSpecialItemDetail();

    public abstract boolean isRemovable();

    public abstract void setNeedRefresh(boolean needRefresh);

    public abstract boolean isConversationArchived();

    public abstract void setFilterData(ConversationCache<Collection<Long>, String> mFilterData);

    public abstract CharSequence getCorpLabel();

    public abstract void setSpecialItemDefaultResId(int mSpecialItemDefaultResId);

    public abstract boolean isOfficial();

    public abstract void setGongAnNode(Contact.GongAnAppNode gongAnAppNode);

    public abstract String getTempPhone();

    public abstract void setSpecialItemTitle(String mSpecialItemTitle);

    public abstract ContactBadge asBadge();

    public abstract boolean isNew();

    public abstract long getSortKey();

    public abstract String getJob();

    public abstract String getSectionIndex();

    public abstract int getDefaultIconResId();

    public abstract void setTitle(String mTitle);
}
