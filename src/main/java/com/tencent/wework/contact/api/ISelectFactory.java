/*
 * Declares the factory that opens contact and conversation pickers for forwarding, sharing, group
 * calls, group management, mail, disk and document flows. Methods come in three shapes: open*
 * launch the picker from an Activity, Fragment or Context and return nothing; obtain* build and
 * return an Intent the caller starts; and the boolean forward variants report a result. Picked
 * items come back as IContactItem values, either read from the result Intent by
 * getSelectedResultFromIntent or passed to the callback argument. toSelectItemIds then sorts them
 * into the vid and cid collections.
 */
package com.tencent.wework.contact.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.choosecontact.api.ChatPermissionItemData;
import com.tencent.wework.choosecontact.api.CommonChooseParams;
import com.tencent.wework.choosecontact.api.ContactItemChooseDataProvider_Params;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.model.DocForwardParams;
import com.tencent.wework.common.model.ResourceBaseKey;
import com.tencent.wework.foundation.annotation.Export;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.weworklocal.foundation.model.Department;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import unnamed.ContactSelectCallback;
import unnamed.ForwardCallback;
import unnamed.ForwardSelectListener;
import unnamed.ContactChooseCallback;
import unnamed.SelectLaunchListener;
import unnamed.SelectOptionsParams;
import unnamed.SelectResultCallback;
import unnamed.VoipSelectCallback;

/**
 * The implementation class is given only as a string in ImplApi, so renaming it is not caught at
 * compile time.
 */
@ImplApi(name = "com.tencent.wework.contact.plugin.SelectFactoryApiImpl")
public abstract interface ISelectFactory extends IApi {
	/**
	 * Takes every option in one CommonSelectFragment_CommonSelectParams, the same type that
	 * obtainIntent and obtainSelectForMsgForward accept. One params object can therefore either
	 * launch the picker here or build an Intent.
	 */
	@Export(types = {"mail", "local"})
	void openSelectForMsgForward(Context context, CommonSelectFragment_CommonSelectParams options, ForwardSelectListener forwardCallback);

	/**
	 * Starts the positional family: curRoleVid, msgType, fromId, toId and toName describe source
	 * and target, and later overloads append intent, title and needMarkSync in that order.
	 */
	void openSelectForMsgForward(Activity activity, int curRoleVid, int msgType, long fromId, long toId, String toName, CharSequence tag, CharSequence content);

	/**
	 * Takes no Activity or Context, so the caller supplies no host to launch from.
	 */
	void openShareSelect(int type);

	void openShareSelect(Activity activity, String[] messageIds, int title);

	/**
	 * Same as the overload above plus an explicit requestCode.
	 */
	void openShareSelect(Activity activity, String[] messageIds, int title, int requestCode);

	/**
	 * The last two ints are title then needMarkSync. Swapping them still compiles, so check the
	 * order at call sites.
	 */
	void openSelectForMsgForward(Activity activity, int curRoleVid, int msgType, long fromId, long toId, String toName, CharSequence tag, CharSequence content, Intent intent, int title, int needMarkSync);

	void openSelectForMsgForward(Activity activity, int curRoleVid, int msgType, long fromId, long toId, String toName, CharSequence tag, CharSequence content, Intent intent, int title);

	/**
	 * This overload and the next differ only in callback type (SelectResultCallback versus
	 * ForwardCallback). A bare null callback is ambiguous and will not compile without a cast.
	 */
	@Export(types = {"mail", "local"})
	boolean openSelectForMsgForward(Context context, int curRoleVid, long fromId, long toId, String toName, CharSequence tag, CharSequence content, SelectResultCallback callback, int maxForwardNum, SelectFactoryConstant.ForwardParam options);

	boolean openSelectForMsgForward(Context context, int curRoleVid, long fromId, long toId, String toName, CharSequence tag, CharSequence content, ForwardCallback callback, int forwardToNumLimit, SelectFactoryConstant.ForwardParam options);

	/**
	 * Hosted by a Fragment and keyed by a single msgId, unlike the forward methods, which pass
	 * source and target ids.
	 */
	void openSelectForMsgRemainder(Fragment fragment, int chatRoleVid, long msgId, boolean isStranger);

	/**
	 * Needs no role vid or conversation ids, only msgType, content, a callback and a forward
	 * limit.
	 */
	void openSelectForMsgForwardForMeeting(Context context, int msgType, CharSequence content, ForwardCallback callback, int maxForwardNum);

	/**
	 * Same parameter list as the ForwardCallback overload of openSelectForMsgForward, so only the
	 * method name selects this variant.
	 */
	boolean openSelectForMsgForwardWithNotFilterWxOutContact(Context context, int curRoleVid, long fromId, long toId, String toName, CharSequence tag, CharSequence content, ForwardCallback callback, int forwardToNumLimit, SelectFactoryConstant.ForwardParam options);

	void openSelectForMsgForward(Activity activity, int curRoleVid, long fromId, long toId, String toName);

	void openSelectForMsgForward(Activity activity, int curRoleVid, int msgType, long fromId, long toId, String toName, CharSequence tag, CharSequence content, Intent intent);

	/**
	 * Mirrors openSelectForMsgForward, with syntax and string in the slots where that method takes
	 * tag and content.
	 */
	void openSelectForMsgForwardSurpportMulti(Activity activity, int curRoleVid, int msgType, long fromId, long toId, String toName, CharSequence syntax, CharSequence string, Intent intent);

	void openSelectForMsgForwardSurpportMulti(Activity activity, int curRoleVid, int msgType, long fromId, long toId, String toName, CharSequence syntax, CharSequence string, Intent intent, int title);

	/**
	 * Returns the Intent instead of starting it, so the caller picks how and when to launch.
	 */
	Intent obtainSelectForRobotCardShare(Activity activity, String robotId, String id, CharSequence tag, CharSequence content);

	void openSelectForMsgForwardSurpportMulti(Fragment fragment, int curRoleVid, int msgType, long fromId, long toId, String toName, CharSequence syntax, CharSequence string, Intent intent);

	/**
	 * Takes an Activity and an Intent alongside the params object, and no listener.
	 */
	@Export(types = {"mail", "local"})
	void openSelectForMsgForward(Activity activity, int type, CommonSelectFragment_CommonSelectParams options, Intent intent);

	void openSelectForWxaMsgForward(Activity activity, int curRoleVid, int msgType, long fromId, long toId, String toName, CharSequence tag, CharSequence content, String desc, String textMessages, Intent intent, int title);

	/**
	 * Preselection is given as IContactItem objects here, while the next method preselects by raw
	 * id arrays for users and departments.
	 */
	void openCustomerServicePluginSelectPage(Activity activity, IContactItem[] preSelectedItems, boolean isFilterWechatPeople, int maxSelectNum, String selectTip, SelectResultCallback onSelectOkListener);

	void openCustomerServicePluginSelectPageForWxfinder(Activity activity, long[] selectedKfVids, long[] selectedDepartmentIds, int maxSelectNum, String selectTip, SelectResultCallback onSelectOkListener);

	void openSelectForGroupVoip(Activity activity, int curRoleVid, long cId, boolean accessLimits, boolean isChatUpgrade, boolean isMeetingAlert);

	/**
	 * Shares its first five arguments with the overload above. Its trailing boolean is
	 * isGroupModeChange rather than isMeetingAlert, and it adds minRequired.
	 */
	void openSelectForGroupVoip(Activity activity, int curRoleVid, long cId, boolean accessLimits, boolean isChatUpgrade, boolean isGroupModeChange, int minRequired);

	void openSelectForGroupEmergency(Activity activity, CommonSelectFragment_CommonSelectParams options, int curRoleVid, long conversationId);

	void openGroupSettingRemove(Activity activity, int curRoleVid, long conversationId);

	/**
	 * Intent-returning counterpart of openGroupSettingRemove. It takes no curRoleVid and adds
	 * maxSelectNum.
	 */
	Intent obtainIntentGroupSettingRemove(Activity activity, long conversationId, int maxSelectNum);

	void openGroupSettingSelect(Activity activity, int vid, long conversationId, boolean canSwitch, boolean checkChatPermission);

	void openSelectForGroupMail(Activity activity, int curRoleVid, long conversationId);

	void openSelectForGroupMail(Fragment fragment, int curRoleVid, long conversationId);

	/**
	 * disabledScopeImIds lists ids the picker should not allow, while roomRole carries the
	 * caller's role in the conversation.
	 */
	void openGroupMgrForbidSpeakMemberSelect(Activity activity, int vid, long[] disabledScopeImIds, long conversationId, int maxSelectNum, int roomRole);

	/**
	 * Launches with a params object and a callback, whereas the next overload passes preselected
	 * ids and a prepared item list.
	 */
	void openDepartmentSelect(Activity activity, CommonChooseParams options, ContactItemChooseDataProvider_Params providerParams, ContactSelectCallback callback);

	void openDepartmentSelect(Activity activity, int curRoleVid, long[] preSelectedItemIds, List<IContactItem> data);

	void openDepartmentSelectForBatchMoveMember(Activity activity, int curRoleVid, long[] preSelectedItemIds, List<IContactItem> data);

	void openImportantContactMultiSel(Activity activity, int cid, long[] selectedVids, SelectResultCallback callback);

	void openPstnCallSelect(Activity activity, int selectType);

	void openPstnCallSelectForMulti(Activity activity, int maxSelectCount);

	/**
	 * Adds takeMobile and preselected items to the two-argument multi-select form.
	 */
	void openPstnCallSelectForMulti(Activity activity, int maxSelectCount, boolean takeMobile, IContactItem[] selectItems);

	void openSelectForMail(Activity activity, int curRoleVid, long mailId);

	/**
	 * Preselects with items, whereas the overload above starts from a mailId.
	 */
	void openSelectForMail(Activity activity, int curRoleVid, IContactItem[] preSelectedItems);

	void openNewConversationSelect(Activity activity, int maxSelectCount);

	void openNewConversationSelectForActivity(Activity activity, int cid, boolean isDeleteChat);

	void openNewConversationSelect(Fragment fragment, int cid, boolean isDeleteChat);

	void openSpaceAddMemberConversation(Fragment fragment, int cid, boolean isMulti);

	/**
	 * filterConversatsionIds is a single String, not an id array. minSelectNum and maxSelectNum
	 * bound the pick, and final on parameters of an abstract method does not bind implementations.
	 */
	void openOnlyConversationSelectForActivity(Activity activity, boolean hasExternalContact, String filterConversatsionIds, boolean onlyContainGroup, int maxSelectNum, int minSelectNum, final SelectResultCallback callback);

	void openOutFriendContactMultiSelForMark(final Activity activity, int cid, final long[] selectedVids, boolean isWxDepartment,int maxSelectNum, SelectResultCallback callback);

	/**
	 * targetActivityClass is bounded by SuperActivity, so only subclasses of it can be passed as
	 * the destination.
	 */
	void openOneUserPicker(final Activity activity, final Class<? extends SuperActivity> targetActivityClass, String hint, final IContactItem[] preSelectedContact, final ContactSelectCallback callback);

	@Export(types = {"mail", "local"})
	void openNewConversationSelectFixedVids(Activity activity, long[] fixedVids, ContactSelectCallback selectCallback);

	void openNewConversationSelectWithCallback(Activity activity, int cid, boolean isMulti, ContactSelectCallback selectCallback);

	/**
	 * Adds an allowedContactType int to the ForwardCallback forward parameters.
	 */
	public boolean openSelectForMsgForwardFilterOutContactWithGroup(Context context, int curRoleVid, long fromId, long toId,
																   String toName, CharSequence tag, CharSequence content,
																   ForwardCallback callback, int forwardToNumLimit, int allowedContactType, SelectFactoryConstant.ForwardParam options);

	/**
	 * Returns an Intent and also takes a ForwardCallback, so the result can reach the callback
	 * even though the caller launches the Intent.
	 */
	public Intent obtainSelectForWxaMsgForward(Activity activity, int curRoleVid, int msgType, String key, long fromId, long toId, String toName,
											   CharSequence tag, CharSequence content, String desc, String thumbUrl,
											   Intent intent, int entranceId, ForwardCallback callback);

	/**
	 * limitCnt is a long, and the method takes two callbacks of different types,
	 * ContactSelectCallback and VoipSelectCallback.
	 */
	public Intent obtainVoipCallSelectForMulti(Activity activity, long[] blackList,
											   long limitCnt, ContactSelectCallback callback, VoipSelectCallback selectCallback);

	public Intent obtainIntentContact(Context context, CommonChooseParams options,
									  ContactChooseCallback callback);

	public void openSelectForIncentiveRedEnvelope(Activity activity,
												  int minSelectCount, long selectType, IContactItem[] preSelectedItems);

	public Intent obtainIntentForDiskSetting(Context context, CommonChooseParams options,
											 ContactItemChooseDataProvider_Params providerParams, ContactSelectCallback callback);

	/**
	 * obtainIntent has four overloads, picked by params type (SelectOptionsParams or
	 * CommonSelectFragment_CommonSelectParams), host type and callback type.
	 */
	public Intent obtainIntent(Context context, SelectOptionsParams params);

	/**
	 * Launches directly. obtainSelectForDocDiscussForward at the end is the Intent-returning form
	 * with a different parameter set.
	 */
	public void openSelectForDocDiscussForward(Activity activity, int curRoleVid, int msgType, long patientId, String patientName, String diagnosisStartTime, int diagnosisType);

	public void openNewCloudDiskFolderSelect(Activity activity, long[] preSelectedFolderIds, long[] preSelectedUserIds,
											 ContactSelectCallback callback, String folderName);

	@Export(types = {"mail", "local"})
	Intent obtainIntent(Context context, CommonSelectFragment_CommonSelectParams options);
	Intent obtainIntent(Context context, CommonSelectFragment_CommonSelectParams options, ContactSelectCallback callback);

	/**
	 * Reads the picked items back from a result Intent. This works only because IContactItem is
	 * Parcelable.
	 */
	@Export(types = {"mail", "local"})
	IContactItem[] getSelectedResultFromIntent(Intent data);

	public void openWedriveSpaceSelectWithParam(Activity activity, int count, List<Long> reportParam, List<Long> copyParam, CommonChooseParams options, ContactItemChooseDataProvider_Params providerParams);

	public void openSelectForResignationDistribution(Activity activity, SelectResultCallback callback);

	/**
	 * Returns a ready params object that can be passed to obtainIntent or openSelectForMsgForward.
	 */
	public CommonSelectFragment_CommonSelectParams obtainSelectConversationParam();

	/**
	 * Fills the caller's vids and cids collections as output parameters. The caller creates and
	 * owns both.
	 */
	public void toSelectItemIds(IContactItem[] selectItems, Collection<Long> vids, Collection<Long> cids);

	/**
	 * Users and conversations have separate limits (maxSelectUserCount,
	 * maxSelectConversationCount), and canSelectGroup and canSelectUser switch each kind on or
	 * off.
	 */
	public void openJsApiContactSelect(Activity activity, Department defaultDepartment, boolean showAllDepartment,
									   int totalCount, long[] preSelectedVids, long[] preSelectedCids, int maxSelectUserCount, int maxSelectConversationCount,
									   boolean canSelectGroup, boolean canSelectUser, ContactSelectCallback callback);

	/**
	 * Takes an Intent and returns one, so callers should use the returned value rather than assume
	 * the argument was changed.
	 */
	public Intent fillForwardIntent(Intent intent, ResourceBaseKey docBaseKey);

	/**
	 * Intent-returning counterparts of openSelectForMsgForward, in positional and params-object
	 * forms.
	 */
	public Intent obtainSelectForMsgForward(Activity activity, int curRoleVid, long fromId, long toId, String toName,
											CharSequence tag, CharSequence content, Intent intent, int title, int needMarkSync);

	public Intent obtainSelectForMsgForward(Activity activity, int curRoleVid, int msgType, String key, long fromId, long toId, String toName,
											CharSequence tag, CharSequence content, Intent intent, int title, int needMarkSync);

	public Intent obtainSelectForMsgForward(Activity activity, CharSequence tag, CharSequence content, Intent intent);

	public boolean isHasChatPermissionMember();

	/**
	 * Map overload of toSelectItemIds: the maps are keyed by id. The outer long[][] acts as a
	 * holder whose elements the callee can replace with new arrays.
	 */
	public void toSelectItemIds(IContactItem[] itemSelected, Map<Long, IContactItem> vidsSelected, Map<Long, IContactItem> cidsSelected, long[][] newBestNDepartmentIds);

	Intent obtainSelectForMsgForward(Activity activity, CommonSelectFragment_CommonSelectParams options, Intent intent);

	Intent obtainIntent(Activity activity, CommonSelectFragment_CommonSelectParams options, SelectLaunchListener callback);

	public void openSelectForShare(Activity activity, int curRoleVid, CharSequence syntax, CharSequence string, Intent intent);

	public Intent obtainSelectForDocPermissionMsgForward(Activity activity, int curRoleVid, int msgType, String key, long fromId, long toId, String toName, CharSequence tag, CharSequence content, Intent intent, int title, DocForwardParams params);

	public void openWedriveMemeberSelect(Activity activity, long[] blackList, long[] preselect, long[] lockIds, ContactSelectCallback callback, boolean isMovePath, int needMembers);

	public void openDocAtMemberSelect(Activity activity, long[] filterList, long[] selectedCidList, long[] selectedUidList, ContactSelectCallback callback, boolean selectFromOrg);

	/**
	 * 获取转发过来的文本
	 */
	WwRichmessageBase.RichMessage getForwardInputTextFromIntent(Intent data);

	/**
	 * 获取转发的操作类型
	 */
	int getForwardOpTypeFromIntent(Intent data);

	/**
	 * 转发选择后是否会话也被选择
	 */
	Boolean isConversationSelected(Intent data);

	/**
	 * Names mirror the Deny and RequestChatApply outcomes of
	 * IContactManager.ChatPermissionCheckResult.
	 */
	ChatPermissionItemData[] getAndRemoveDenyItems();

	ChatPermissionItemData[] getAndRemoveApplyItems();

	public Intent obtainSelectForDocDiscussForward(Activity activity, int curRoleVid, int msgType, String key, long fromId, long toId,
												   String toName, CharSequence tag, CharSequence content, String desc, String forwardUrl, Intent intent, int title);
}
