/*
 * Filters the legacy member-picker list by two id rules: scope, taken from the parent service
 * group's people, and limit, taken on page type 2 from the statistics range. loadScopeAndLimitData
 * fills the sets once in initData, and filterItems then keeps only member and department entries
 * that pass both isIdInScope and isIdInLimit.
 */
package com.tencent.wework.contact.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.foundation.logic.CustomerServiceToolService;
import com.tencent.wework.foundation.model.pb.WwCustomer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppListEntry;
import unnamed.ListEntry;

@SuppressLint("ValidFragment")
public class CustomerServiceRuleMemberSelectListFragment extends DistributionServiceMemberSelectListFragment {
    /**
     * Null with the no-argument constructor, which leaves scope unrestricted.
     */
    public WwCustomer.ServiceGroupData parentGroupData;

    public Set<Long> scopeVidSet = new HashSet<>();
    public Set<Long> scopePartIdSet = new HashSet<>();

    public Set<Long> limitVidSet = new HashSet<>();
    public Set<Long> limitPartIdSet = new HashSet<>();

    public CustomerServiceRuleMemberSelectListFragment(SuperActivity superActivity, long vid, int pageType,
            WwCustomer.ServiceGroupData parentGroupData, CommonSelectFragment_CommonSelectParams rawParam) {
        super(superActivity, vid, rawParam);
        this.parentGroupData = parentGroupData;
        // pageType is an inherited field; it must be set before initData, which reads it.
        this.pageType = pageType;
    }

    public CustomerServiceRuleMemberSelectListFragment() {}

    /**
     * Scope applies only to a parent group with a positive groupId; otherwise every id is in
     * scope.
     */
    public final boolean isIdInScope(long id, boolean isDepartment) {
        if (null != parentGroupData && 0 < parentGroupData.groupId) {
            return isDepartment ? scopePartIdSet.contains(id) : scopeVidSet.contains(id);
        }

        return true;
    }

    public final void loadScopeAndLimitData() {
        if (null != parentGroupData) {
            if (null != parentGroupData.servicePeople) {
                if (!WwUtil.isEmptyLongArray(parentGroupData.servicePeople.vids)) {
                    for (long vid : parentGroupData.servicePeople.vids) {
                        scopeVidSet.add(vid);
                    }
                }

                if (!WwUtil.isEmptyLongArray(parentGroupData.servicePeople.partyIds)) {
                    for (long partId : parentGroupData.servicePeople.partyIds) {
                        scopePartIdSet.add(partId);
                    }
                }
            }
        }

        if (2 == pageType) {
            WwCustomer.KFMemInfo o = CustomerServiceToolService.getService().GetStatisticsRangeInfo();

            if (null != o && (!WwUtil.isEmptyLongArray(o.vids) || !WwUtil.isEmptyLongArray(o.partyids))) {
                if (!WwUtil.isEmptyLongArray(o.vids)) {
                    for (long vid : o.vids) {
                        // 筛选存在于服务组的成员
                        if (null == parentGroupData || parentGroupData.groupId <= 0 || scopeVidSet.contains(vid)) {
                            limitVidSet.add(vid);
                        }
                    }
                }

                if (!WwUtil.isEmptyLongArray(o.partyids)) {

                    for (long partId : o.partyids) {
                        if (null == parentGroupData || parentGroupData.groupId <= 0 || scopePartIdSet.contains(
                                partId)) {
                            limitPartIdSet.add(partId);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
		
        loadScopeAndLimitData();
    }

    @Override
    public List<ListEntry> filterItems(List<ListEntry> items) {
        List<ListEntry> validItems = new ArrayList<>();

        if (0 < WwUtil.getSize(items)) {
            for (ListEntry e : items) {
                ListEntry entry = e;

                // Type 2 entries are checked as members and type 3 as departments; entries of any
                // other type are dropped.
                if (2 == entry.getItemType()) {
                    if (isIdInScope(entry.getId(), false) && isIdInLimit(entry.getId(), false)) {
                        validItems.add(e);
                    }
                }

                if (3 == entry.getItemType()) {
                    if (isIdInScope(entry.getId(), true) && isIdInLimit(entry.getId(), true)) {
						validItems.add(e);
                    }
                }
            }
        }

        return validItems;
    }

    public final boolean isIdInLimit(long id, boolean isDepartment) {
        // Both sets empty means no limit. Otherwise only membership in the matching set counts:
        // with limitVidSet {5} and limitPartIdSet empty, every department fails.
        if (WwUtil.isCollectionEmpty(limitVidSet) && WwUtil.isCollectionEmpty(limitPartIdSet)) {
            return true;
        }

        return isDepartment ? limitPartIdSet.contains(id) : limitVidSet.contains(id);
    }
}
