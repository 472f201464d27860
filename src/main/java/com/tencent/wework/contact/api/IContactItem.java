/*
 * Defines one entry in contact lists, search results and pickers: a Parcelable record that carries
 * a user, a department, a conversation or another node, with the text, flags and selection state a
 * list row needs. Items must be Parcelable because picked items travel back inside Intents, which
 * is how ISelectFactory.getSelectedResultFromIntent returns them. The setter and getter pairs
 * (status, hidden, checked, item id, search key, contact node, user) make each item mutable, so an
 * item held by two lists is shared state.
 */
package com.tencent.wework.contact.api;

import android.os.Parcelable;
import android.text.Spannable;

import com.tencent.wework.foundation.annotation.Export;
import com.tencent.wework.foundation.api.model.IUser;
import com.tencent.wework.foundation.model.pb.Contact;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

import java.util.Collection;
import java.util.List;

import unnamed.GovUnitSource;
import unnamed.Pair2;
import unnamed.PhoneContactBaseInfo;

/**
 * Extending Parcelable obliges every implementation to supply writeToParcel and describeContents
 * and, by the platform convention, a static CREATOR field. Without these, items cannot be put into
 * an Intent or a Bundle.
 */
public interface IContactItem extends Parcelable{

	String buildKey(String itemId);

	long getCorpId();

	Object getExtra();

	int getFlags();

	int getResultType();

	/**
	 * The result is a CharSequence, not a String, so it can carry styled spans, as the Spannable
	 * highlight methods below do.
	 */
	CharSequence getSummaryText(boolean isSpecialImportant, boolean isGrayForWechat);

	CharSequence getTitleText(boolean isSpecialImportant);

	boolean matches(Object constraint);

	@Export(types = {"mail", "local"})
	IUser getUserModel();

	Object getTag();

	void bindData(Object data);

	CharSequence buildLabel(Object context, int labelType, int labelSubType, boolean accountInfoEnabled);

	void setRecommendSource(int recommendSource);

	int getRecommendSource();

	String getGroupName();

	/**
	 * Takes the User as an argument instead of reading getUser, so a caller can build match text
	 * for a user other than the one bound to this item.
	 */
	String buildMatchText(String key, User user);

	int getStatus();

	String getSearchKey();

	int getSortWeight();

	Integer getPriority();

	String getHint();

	CharSequence getDisplayName(boolean isSpecialImportant);

	/**
	 * Stored here and read back through getSelectionCallback. The pair holds a Long id collection
	 * and a String.
	 */
	void setSelectionCallback(Pair2<Collection<Long>, String> callback);

	Pair2<Collection<Long>, String> getSelectionCallback();

	PhoneContactBaseInfo getSortComparator();

	int getPosition();

	boolean isSynced();

	@Export(types = {"mail", "local"})
	int getType();

	int getViewType();

	String getShortName(boolean isSpecialImportant);

	boolean isExpanded();

	void setLabel(String label);

	String getAlias();

	boolean isGroup();

	boolean isConversation();

	boolean isOutFriend();

	/** The login's friend (a contact it has added). */
	boolean isFriend();

	/** An outside contact the login has added as a friend. */
	boolean isExternalFriend();

	/** A user of another corp (an outside contact). */
	boolean isExternalContact();

	boolean isUserMobileFilterModeOn();

	String getAvatar();

	WwUser.UserExtras getUserExtras();

	String getAvatarUrl();

	boolean isAvailable();

	String getDetailText(boolean showAliasOnly);

	void setGongAnAppNode(Contact.GongAnAppNode gongAnAppNode);

	Contact.GongAnAppNode getGongAnAppNode();

	int getRank();

	List<String> getTags();

	CharSequence getSpannableText(boolean localSearch);

	/**
	 * Counterpart of getStatus. The interface puts no range on the int.
	 */
	void setStatus(int status);

	Object getPayload();

	int getDepth();

	boolean isHidden();

	boolean isEmpty();

	int getIndex();

	String getRemark();

	boolean isChecked();

	/** A user's application already read (as isChecked). */
	boolean isSelected();

	/** How a recommended user was found (the core's recommend source). */
	int getFriendAddType();

	void setType(int _type);

	String formatTitle(Object context);

	void setUser(User user);

	String getEmail();

	String getAccountName();

	void setItemId(long itemId);

	long getLastUpdateTime();

	long getItemId();

	User getUser();

	/** The item's name as shown, in the conversation given (a ConversationID) or none, with corp name, remark, real name as asked. */
	CharSequence buildFullText(Object target, boolean showCorpName, boolean showRemark, boolean showRealName);

	/** The item's name as the conversation shows it (userKey: whose name it is), with corp name and remark as asked. */
	default CharSequence buildSpannableName(Object conversationId, long userKey, boolean showCorpName, boolean showRemark) {
		return buildFullText(conversationId, showCorpName, showRemark, false);
	}

	/** What follows the main text of a user from another corp: its corp name; "" for others. */
	CharSequence getMainTextSuffix();

	/** The member count of a group item; 0 for other items. */
	int getGroupCount();

	Contact.ContactNode getContactNode();

	void setContactNode(Contact.ContactNode contactNode);

	void setPhone(String phone);

	String getPhone();

	void setMobile(String mobile);

	String getMobile();

	String getRealName();

	String getTitle();

	String getCorpName();

	Department getDepartment();

	Department getParentDepartment();

	GovUnitSource getCardInfo();

	CharSequence getText();

	Message getLastMessage();

	String getNickname();

	/**
	 * getDescription takes its own isHidden argument, so its output need not follow the value set
	 * here.
	 */
	void setHidden(boolean hidden);

	CharSequence buildSpannedTitle(Object context, boolean isHiddenChanged, boolean hasEmptyItem, boolean isOnLeftSide);

	/**
	 * Takes a resource id and returns one, so a caller can pass a fallback icon.
	 */
	int getIconResId(int iconResId);

	boolean isEnabled();

	boolean isPinned();

	boolean isStarred();

	Spannable highlightKeyword(Object context);

	boolean isCheckEnable();

	boolean isVerified();

	Spannable highlightMatch(Object context, boolean localSearch);

	Integer getBadgeCount();

	String getPrimaryName();

	Spannable highlightText(Object context, String text);

	long getUpdateTime();

	long getCreateTime();

	CharSequence getDescription(boolean isHidden, boolean isGrayForWechat);

	CharSequence getSubtitle();

	/** The subtitle as text, with the user's label when withLabel. */
	String getSubtitle(boolean withLabel);

	void setViewType(int viewType);

	long getLastActiveTime();

	String getSignature();

	String getLocation();

	/**
	 * Separate from isCheckEnable: whether an item is checked and whether it may be checked are
	 * two independent flags.
	 */
	void setChecked(boolean checked);

	String getKeyword();

	void setSearchKey(String searchKey);

	/**
	 * Takes a String, while getDisplayName returns a CharSequence, so what is read back may be
	 * styled text.
	 */
	void setDisplayName(String displayName);

	// ---- what the contact picker (ContactItemChooseDataProvider2) asks of a row

	/** A user row. */
	default boolean isUser() {
		return getType() == 1;
	}

	/** The conversation of a conversation row (null for other rows). */
	default Object getConversation() {
		return null;
	}

	/** What the row carries beside its user or department: a conversation row's conversation. */
	default Object getExtraData() {
		return getConversation();
	}

	/** A row the picker may show but treats apart: a chat with outside members, or a hidden user or department. */
	default boolean isRestricted() {
		Object conversation = getConversation();
		if (conversation instanceof com.tencent.wework.msg.model.ConversationItem) {
			return ((com.tencent.wework.msg.model.ConversationItem) conversation).isRestricted();
		}
		return isHidden();
	}

	/** A conversation row of a one-to-one chat. */
	default boolean isSingleChat() {
		Object conversation = getConversation();
		return conversation instanceof com.tencent.wework.msg.model.ConversationItem
				&& !((com.tencent.wework.msg.model.ConversationItem) conversation).isGroup();
	}

	/** The row's account kind (2 and 4: the partner kinds); 0 where the row's user record keeps none. */
	default int getAccountType() {
		return 0;
	}

	/** A folder row that lists internal chats only. */
	default boolean isInternalOnly() {
		return false;
	}

	/** The department this department row links to (0: none; the model keeps no links). */
	default long getLinkedDepartmentId() {
		return 0L;
	}

	default boolean isLinkedDepartment() {
		return getLinkedDepartmentId() > 0L;
	}

	/** The user has left the corp (the user record keeps no such state here). */
	default boolean isQuit() {
		return false;
	}

	default int getItemType() {
		return getType();
	}

	/** The name of the department the row's user or department sits in. */
	default String getDeptName() {
		Department department = getParentDepartment();
		return department == null ? null : department.getName();
	}
}
