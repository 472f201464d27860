/*
 * Declares the contact service behind the IApi component lookup. It classifies users and ids,
 * sorts lists of IContactItem, finds users by keyword or QR info, and decides chat permission.
 * buildUser and SearchContact deliver results through callbacks, while checkChatPermissionSync
 * answers directly with one of four enum outcomes.
 */
package com.tencent.wework.contact.api;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.callback.IMarkClientCallback;
import com.tencent.wework.foundation.model.pb.Contact;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback2;
import com.tencent.weworklocal.foundation.callback.IGetUserCallback;
import com.tencent.weworklocal.foundation.model.User;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The implementation is named only as a string, so the compiler does not check that the class
 * exists.
 */
@ImplApi(name = "com.tencent.wework.contact.plugin.ContactManagerApiImpl")
public interface IContactManager extends IApi {
	/**
	 * Interface fields are implicitly public static final, so this text is built once, when the
	 * interface is initialized, by joining two string resources. Every caller then shares it, and
	 * it is never rebuilt afterwards.
	 */
	CharSequence wechatTagText = TextUtils.concat(WwUtil.getString(R.string.common_sbc_at), WwUtil.getString(R.string.common_wechat));

	String get_WECHAT_CONTACT_SUFFIX();

	boolean isCorpId(long id);

	void markClient(long vid, IMarkClientCallback callback);

	boolean isWechatFriend(long vid);

	boolean isWechatFriend(User user);

	boolean isCircleCorpFriend(User user);

	boolean isCustomer(User user);

	boolean isWechatStranger(long vid);

	boolean isWechatStranger(User user);

	boolean isWechatContact(User user);

	int fetchAttrInfoLanguageTypeFromLocale();

	CharSequence getTextImage(String text, int type);

	void buildUser(Contact.WeixinInfoByQrcode info, IGetUserCallback callback);

	/**
	 * Four overloads sort the passed list in place (they return nothing). They optionally add an
	 * id array, two fixed ids, or an id-to-name map as inputs.
	 */
	void sortByAZComparator(List<? extends IContactItem> items);

	void sortByAZComparator(List<? extends IContactItem> items, long[] ids, Object extra);

	void sortByAZComparator(List<? extends IContactItem> items, long firstId, long secondId, long[] ids, Object extra);

	void sortByAZComparator(List<? extends IContactItem> items, long[] ids, Object extra, Map<Long, String> names);

	void updateMemberCache(IContactItem[] items, StringBuilder builder, List<String> names);

	boolean checkNetSearchPhoneAndEmailEnable(String keyword);

	void SearchContact(String keyword, boolean option, int scene, IGetUserByIdCallback2 callback);

	boolean checkExternalContactCount(Context context);

	/**
	 * The one-argument overload leaves all three flags to the implementation.
	 */
	ChatPermissionCheckResult checkChatPermissionSync(User user, boolean firstFlag, boolean secondFlag, boolean thirdFlag);

	ChatPermissionCheckResult checkChatPermissionSync(User user);

	List<IContactItem> toContactItems(Collection<User> users);

	/**
	 * Every caller of checkChatPermissionSync handles these outcomes, so adding a value here
	 * reaches all of them.
	 */
	public static enum ChatPermissionCheckResult {
		DirectChat,
		RequestChatApply,
		Deny,
		NeedRealtimeCheck;
	}

	/** The contacts cached for the account go with it (the implementations keep none by default). */
	default void clear() {
	}
}
