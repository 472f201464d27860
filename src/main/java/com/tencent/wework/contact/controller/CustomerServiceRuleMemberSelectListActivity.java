/*
 * Runs a member picker for customer-service rules, built on the distribution-service picker, that
 * limits which contacts can be picked or seen. initData reads the page type and an optional parent
 * service group from the intent, then loadScopeAndLimitData fills id sets from that group, from
 * the statistics range and, asynchronously, from the group's child departments. Selection checks
 * (checkSelectItems, canSelectItem, isItemDisabled) share isUserSelectable, which needs a
 * non-empty real name and an activated account. isItemVisible hides ids gathered in
 * mInvalidDepartmentAndUserIdSet from non-admins, and createFragment keeps the non-legacy fragment
 * so user refreshes can reload it.
 */
package com.tencent.wework.contact.controller;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.R;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.callback.ICommonLongArrayCallback;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.User;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import unnamed.ActivityRequestCodes;
import unnamed.AppChannelUtil;
import unnamed.ListDialogHelper;
import unnamed.Logger2;
import unnamed.SelectIntentHelper;
import unnamed.StringUtil;
import unnamed.UserServiceLocator;

@Deprecated
public class CustomerServiceRuleMemberSelectListActivity extends DistributionServiceMemberSelectListActivity {
	private static final String TAG = "CustomerServiceRuleMemberSelectListActivity";

	public int mPageType = 0;
	public WwCustomer.ServiceGroupData mParentGroupData;

	/**
	 * Member vids and department ids of the parent group's service people; used to trim the
	 * statistics range when the group has a positive groupId.
	 */
	private Set<Long> mScopeVidSet = new HashSet<>();
	private Set<Long> mScopePartIdSet = new HashSet<>();

	private Set<Long> mLimitVidSet = new HashSet<>();
	private Set<Long> mLimitPartIdSet = new HashSet<>();
	
	/**
	 * Holds user vids and department ids together, so a match in isItemVisible does not tell which
	 * kind of id matched.
	 */
	private Set<Long> mInvalidDepartmentAndUserIdSet = new HashSet<>();

	/**
	 * Set only when the non-legacy fragment is created; the user-refresh callback in
	 * isUserSelectable reloads this fragment and nothing else.
	 */
	private CustomerServiceRuleMemberSelectList2Fragment mCurFrag;

	public static Intent createIntent(Context context, CommonSelectFragment_CommonSelectParams rawParams, int pageType,
									  WwCustomer.ServiceGroupData parentGroupData) {
		// A null context falls back to the application context so the intent can still be built.
		if (null == context) {
			context = WwUtil.appContext;
		}
		Intent intent = SelectIntentHelper.obtainIntent(context, rawParams);
		intent.putExtra("intent_extra_page_type", pageType);
		intent.putExtra("popupAnimation", false);
		if (null != parentGroupData) {
			// The group travels as protobuf bytes; initData parses them back and skips the key
			// when it is absent or empty.
			intent.putExtra("intent_extra_service_parent_group_data",
					MessageNano.toByteArray(parentGroupData));
		}
		intent.setClass(context, CustomerServiceRuleMemberSelectListActivity.class);
		return intent;
	}

	@Override
	public boolean checkSelectItems(Collection<ContactItem> collectSelectedItems, int checkType, boolean isSilent) {
		if (0 < WwUtil.getSize(collectSelectedItems)) {
			switch (checkType) {
				case 1:

					ContactItem item = null;

					Iterator<ContactItem> itr = collectSelectedItems.iterator();

					// Only the first selected item is examined, even when several are passed.
					if (itr.hasNext()) {
						item = itr.next();
					}

					// On page type 0 the current account and anyone already in
					// mSelectParams.ownerVid are refused, each with its own dialog.
					if (0 == mPageType) {
						if (null != item && item.getItemId() == MK.service(IAccount.class).getCurrentVid()) {
							ListDialogHelper.showDialog(this, null, WwUtil.getString(
									R.string.customer_server_edit_rule_owner_not_allow_self_warning_dialog_content), WwUtil.getString(R.string.common_ok), null);

							return true;
						}

						if (null != item && WwUtil.containsLong(mSelectParams.ownerVid, item.getItemId())) {
							ListDialogHelper.showDialog(this, null, WwUtil.getString(
									R.string.customer_server_edit_rule_owner_not_allow_other_owner_warning_dialog_content), WwUtil.getString(R.string.common_ok), null);

							return true;
						}
					}

					if (mSelectParams.isCheckActivatedAndRealname) {
						if (null == item) {
							return false;
						}
						// isUserSelectable is called with tips on, so a refused user also triggers
						// a dialog and a refresh of that user.
						return !isUserSelectable(item.getUser(), true);
					} else if (!StringUtil.isEmpty(mSelectParams.warningMessage)) {
						// Without restrictUsers a disabled item only shows the warning message and
						// still returns false.
						if (isItemDisabled(item)) {
							ListDialogHelper.showDialog(this, null, mSelectParams.warningMessage, WwUtil.getString(R.string.common_ok),
									null);
						}
					}
					break;
			}
		}

		return false;
	}

	/**
	 * Must run after mParentGroupData is parsed, as initData does, because every scope set is
	 * built from it.
	 */
	public final void loadScopeAndLimitData() {
		if (null != mParentGroupData) {
			if (null != mParentGroupData.servicePeople) {
				if (!WwUtil.isEmptyLongArray(mParentGroupData.servicePeople.vids)) {
					for (long vid : mParentGroupData.servicePeople.vids) {
						mScopeVidSet.add(vid);
						mInvalidDepartmentAndUserIdSet.add(vid);
					}
				}

				if (!WwUtil.isEmptyLongArray(mParentGroupData.servicePeople.partyIds)) {
					for (long partId : mParentGroupData.servicePeople.partyIds) {
						mScopePartIdSet.add(partId);
						mInvalidDepartmentAndUserIdSet.add(partId);
					}
				}
			}
		}

		if (2 == mPageType) {
			// On page type 2, statistics range ids are copied into the limit sets; when the group
			// has a positive groupId only ids already in scope are kept.
			WwCustomer.KFMemInfo o = CustomerServiceToolService.getService().GetStatisticsRangeInfo();

			if (null != o && (!WwUtil.isEmptyLongArray(o.vids) || !WwUtil.isEmptyLongArray(o.partyids))) {
				if (!WwUtil.isEmptyLongArray(o.vids)) {
					for (long vid : o.vids) {
						// 筛选存在于服务组的成员
						if (null == mParentGroupData || mParentGroupData.groupId <= 0 || mScopeVidSet.contains(vid)) {
							mLimitVidSet.add(vid);
						}
					}
				}

				if (!WwUtil.isEmptyLongArray(o.partyids)) {

					for (long partId : o.partyids) {
						if (null == mParentGroupData || mParentGroupData.groupId <= 0 ||
								mScopePartIdSet.contains(partId)) {
							mLimitPartIdSet.add(partId);
						}
					}
				}
			}
		}

		if (0 < WwUtil.getSize(mScopePartIdSet)) {
			// Runs only when the app-channel check passes; otherwise child departments of the
			// scope are never added and stay visible.
			if (!AppChannelUtil.getInstance().isHugeCorp() || AppChannelUtil.getInstance().isTencent()) {
				// The callback arrives later, so items shown before it returns are not yet hidden
				// by their child department ids.
				DepartmentService.getDepartmentService().GetChildrenDepartsIdChain(
						WwUtil.toLongArray(mScopePartIdSet), new ICommonLongArrayCallback() {
							@Override
							public void onResult(int result, String errmsg, long count, long[] ids) {
								Logger2.info(TAG, "GetChildrenDepartsIdChain()-->onResult:",
										result, errmsg, (null == ids ? "null" : ids.length));

								if (null != ids && 0 < ids.length) {
									for (long id : ids) {
										mInvalidDepartmentAndUserIdSet.add(id);
									}
								}
							}
						});
			}
		}
	}

	/**
	 * A null user counts as selectable; otherwise both a non-empty real name and an activated
	 * account are needed.
	 */
	public boolean isUserSelectable(User user, boolean isCheckToTips) {
		if (null == user) {
			return true;
		}

		boolean isActivated = user.isUserActivated();
		if (!StringUtil.isEmpty(user.getRealName()) && isActivated) {
			return true;
		}

		if (isCheckToTips) {
			String message = null;

			// The message names the first failing condition: not activated, with a variant for
			// personal-mode corps, otherwise a missing real name.
			if (!isActivated) {
				if (AppChannelUtil.getInstance().isCurrentPersonalModeCorp()) {
					message = WwUtil.getString(R.string.select_user_no_activated2);
				} else {
					message = WwUtil.getString(R.string.select_user_no_activated);
				}
			} else {
				message = WwUtil.getString(R.string.select_user_no_realname);
			}

			// Refresh Data
			UserServiceLocator.getService().refreshUserByIdWithScene(
					new long[]{user.getRemoteId()}, 4, 0, new IGetUserByIdCallback() {
						@Override
						public void onResult(int result, User[] users) {
							if (0 == result) {
								if (null != mCurFrag) {
									mCurFrag.refreshData();
								}
							}
						}
					});

			ListDialogHelper.showDialog(this, null, message, WwUtil.getString(R.string.common_ok), null);
		}

		return false;
	}

	@Override
	public boolean isItemDisabled(ContactItem item) {
		// The parent's rule takes precedence; this override only adds the user check when
		// restrictUsers is set, without tips.
		if (super.isItemDisabled(item)) {
			return true;
		}

		if (!mSelectParams.isCheckActivatedAndRealname) {
			return false;
		}

		if (null == item) {
			return false;
		}
		return !isUserSelectable(item.getUser(), false);
	}

	@Override
	public CommonSelectFragment createSelectFragment(CommonSelectFragment_CommonSelectParams params) {
		if (ActivityRequestCodes.USE_LEGACY_SELECT_LIST) {
			return new CustomerServiceRuleMemberSelectListFragment(this, 0,
					mPageType, mParentGroupData, params);
		} else {
			// The legacy fragment is returned directly and not stored, so mCurFrag stays null in
			// that mode.
			mCurFrag = new CustomerServiceRuleMemberSelectList2Fragment(this, 0, mPageType, mParentGroupData, params);
		}

		return mCurFrag;
	}

	@Override
	public void initData(Context context, AttributeSet attrs) {
		super.initData(context, attrs);

		mPageType = getIntent().getIntExtra("intent_extra_page_type", 0);
		try {
			// A parse failure is logged and leaves mParentGroupData null, which means no group
			// scope is applied afterwards.
			if (!WwUtil.isEmpty(getIntent().getByteArrayExtra("intent_extra_service_parent_group_data"))) {
				mParentGroupData = WwCustomer.ServiceGroupData.parseFrom(getIntent().getByteArrayExtra(
						"intent_extra_service_parent_group_data"));
			}
		} catch (Exception e) {
			Logger2.error(TAG, "initData Exception. ", e);
		}

		loadScopeAndLimitData();
	}

	@Override
	public boolean canSelectItem(ContactItem item) {
		if (null == item) {
			return false;
		}

		// Only items of type 1 get the user check; every other type goes straight to the parent's
		// rule.
		if (1 == item.mType) {

			if (mSelectParams.isCheckActivatedAndRealname && !isUserSelectable(item.getUser(), false)) {
				return false;
			}
		}

		return super.canSelectItem(item);
	}

	@Override
	public boolean isItemVisible(ContactItem item) {
		// Enterprise admins bypass the hidden-id rules entirely.
		if (MK.service(IAccount.class).isCurrentUserEnterpriseAdmin()) {
			return super.isItemVisible(item);
		}

		if (null == item) {
			return true;
		}

		// Hides items whose own id is collected, whether it is a member vid or a department id.
		if (mInvalidDepartmentAndUserIdSet.contains(item.getItemId())) {
			return false;
		}
		
		Set<Long> userAttachedDepartItemIdSet = UserInfo.getDepartmentIds(item.getUser());
		
		if (0 < WwUtil.getSize(userAttachedDepartItemIdSet)) {
			// Example: collected ids {10, 20} and a user attached to departments {20, 30} give the
			// intersection {20}, so the user is hidden.
			Set<Long> intersection = new HashSet<>();
			
			intersection.addAll(mInvalidDepartmentAndUserIdSet);
			intersection.retainAll(userAttachedDepartItemIdSet);
			
			if (0 < WwUtil.getSize(intersection)) {
				return false;
			}
		}

		return true;
	}
}
