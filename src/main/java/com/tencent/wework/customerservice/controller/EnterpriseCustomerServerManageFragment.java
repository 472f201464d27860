/*
 * Keeps an editable list of customer-service scope items and hands loading, adding, deleting and
 * submitting to a presenter, which pushes rows back through updateList. The top-bar button with
 * flag 128 toggles the adapter's editing flag. Leaving editing reports any pending statistics
 * event and then submits with this fragment's mode. Picks from the contact picker return under
 * request code 100 and are added as items. A delete first runs one or more asynchronous service
 * lookups to see whether the item is tied to a service group charger, and asks for confirmation
 * only in that case.
 */
package com.tencent.wework.customerservice.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.statistics.SS;
import com.tencent.wework.foundation.callback.ICommonLongArrayCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.User;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ContactFragmentFactory;
import unnamed.ContactSelectRouter;
import unnamed.CorpInfoManager;
import unnamed.DialogUtil2;
import unnamed.DrawableRes;
import unnamed.Logger2;
import unnamed.ServerItem;
import unnamed.ServerManageAdapter;
import unnamed.ServerManagePresenter;
import unnamed.ServerManageView;
import unnamed.StringRes;
import unnamed.TextResUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.TpfEventListener;
import unnamed.UserManagerProvider;

@SuppressLint("ValidFragment")
public class EnterpriseCustomerServerManageFragment extends GaryBaseListFragment<ServerItem, ServerManageAdapter> implements ServerManageView, TpfEventListener {

    /**
     * Created in initData and must exist before initView runs, because initView calls loadList on
     * it.
     */
    public ServerManagePresenter presenter;
    /**
     * Defaults to 1 and is passed to submitEdit whenever editing ends.
     */
    public int mode = 1;

    /**
     * Static, so it is shared by every instance; set by setPendingScope, reported at most once
     * when editing ends, and cleared on destroy.
     */
    public static SS.StatEvent pendingScope = null;

    public EnterpriseCustomerServerManageFragment() {
    }

    public EnterpriseCustomerServerManageFragment(int mode) {
        this.mode = mode;
    }

    /**
     * Redraws the top bar after changing the adapter flag so the icon and the edit/confirm label
     * match the new state.
     */
    public final void setSelectMode(boolean selectMode) {
        getItemAdapter().setEditing(selectMode);
        refreshTopBarButtons();
    }

    @Override
    public void onItemDeleteClick(View itemView, int position, int itemId) {
        // Looked up by itemId rather than position; an id with no matching item ends the call
        // without deleting anything.
        ServerItem item = getItemAdapter().getDataItem(itemId);
        if (item == null) {
            return;
        }

        checkIfScopeOwnerDelete2(item);
    }

    @Override
    public boolean handleBackKeyClicked() {
        // Back while editing leaves editing and reloads the list with false instead of submitting,
        // and returns true to consume the key; otherwise it falls through to the normal back
        // handling and returns false.
        if (getItemAdapter().isEditing()) {
            setSelectMode(false);
            presenter.loadList(false);
            return true;
        } else {
            super.onBackClick();
        }

        return false;
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        presenter = new ServerManagePresenter(this);

        CustomerServiceToolService.getService().FetchServiceGroupChargerVids();
    }

    @Override
    public void initView() {
        super.initView();

        // The adapter has to be installed before refreshTopBarButtons, which reads its editing
        // flag.
        setItemAdapter(new ServerManageAdapter(getContext()));

        refreshTopBarButtons();

        getItemAdapter().setOnItemDeleteListener(this);
        presenter.loadList(true);
    }

    @Override
    public void onActivityResult(int requestCodeEx, int resultCode, Intent data) {
        switch (requestCodeEx) {
            // Code 100 is the request code openContactPicker starts with; an empty selection
            // leaves the list unchanged.
            case 100: {
                    IContactItem [] results = ContactSelectRouter.get().getSelectedResultFromIntent(data);

                    if (WwUtil.isEmptyArray(results)) return;
                    presenter.addItems(presenter.toServerItems(
                            WwUtil.arrayToList(results)));
                }
                break;
            default:
                super.onActivityResult(requestCodeEx, resultCode, data);
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the static pending event so an unreported one cannot be reported by a later
        // instance.
        clearPendingScope();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item  = parent.getAdapter().getItem(position);
        if(item instanceof ServerItem) {
            ServerItem serverItem = (ServerItem) item;
            Logger2.log("EnterpriseCustomerServerManageFragment", "onItemClick actionType", serverItem.getActionType());
            // Action type 1 marks the add row and opens the picker; any other row goes to
            // openDetail, which only logs.
            if(serverItem.getActionType() != 1) {
                openDetail(serverItem);
            } else {
                openContactPicker();
            }
        }
    }
    @Override
    public void onTopBarViewButtonClicked(View view, int buttonFlag) {
        // Flag 128 is the edit/confirm button that refreshTopBarButtons labels.
        if (buttonFlag == 128) {
            toggleEditMode();

        } else {
            super.onTopBarViewButtonClicked(view, buttonFlag);
        }
    }

    @Override
    public void updateList(List<ServerItem> models) {
        getItemAdapter().updateData(models);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        // Swipe-back is off while editing, so editing can only end through the back key or the
        // confirm button.
        return !getItemAdapter().isEditing();
    }

    // Asks for confirmation before deleting a scope that a service group charger belongs to.
    public final void checkIfScopeOwnerDelete2(final ServerItem server) {

        // Type 3 items go through the three-step department check in the callback classes below,
        // and type 2 items are matched against charger ids directly. Items of any other type
        // return without being deleted.
        if (server == null) {
            return;
        }
        Logger2.log("EnterpriseCustomerServerManageFragment", "checkIfScopeOwnerDelete()", server.getId(), server.getType());
        if (server.getType() == 3) {
            DepartmentService.getDepartmentService().GetChildrenDepartsIdChain(new long[]{server.getId()}, new ChildDepartsCallback(this, server));
        } else if (server.getType() == 2) {
            CustomerServiceToolService.getService().GetServiceGroupChargerVids(new ICommonLongArrayCallback() {

                @Override
                public void onResult(int errorCode, String errorMessage, long token, long[] ids) {
                    Logger2.log("EnterpriseCustomerServerManageFragment", "checkIfScopeOwnerDelete()-->requestGroupOwner()-->onResult:", errorCode, errorMessage, token, WwUtil.longArrayLength(ids), WwUtil.containsLong(ids, server.getId()));
                    // A null or empty charger list counts as no charger. For example, with ids {5,
                    // 9} an item with id 9 gets the dialog, while id 4 is deleted at once.
                    if (!WwUtil.isEmptyLongArray(ids)) {
                        if (WwUtil.containsLong(ids, server.getId())) {
                            showConfirmDialog(server, TextResUtil.getString(StringRes.memberOwnerDeleteTip));
                            return;
                        }
                    }
                    presenter.deleteItems(WwUtil.singletonList(server));
                }
            });
        }
    }

    public final void openContactPicker() {

        Logger2.log("EnterpriseCustomerServerManageFragment", "onAddContact");

        // Passes the currently selected member and party ids to the picker; its result comes back
        // to onActivityResult under code 100.
        WwUtil.startFragmentActivitySafely(this, 100, ContactFragmentFactory.get().obtainIntent_EnterpriseCustomerServerSelectActivity(getContext(), getItemAdapter().getSelectedMemberIds(), getItemAdapter().getSelectedPartyIds(),null));
    }

    public final void openDetail(ServerItem item) {
        Logger2.log("EnterpriseCustomerServerManageFragment", "openDetail item", item);
    }

    public final void refreshTopBarButtons() {
        // While editing, button 1 loses its icon and button 128 reads confirm; otherwise the icon
        // returns and the label reads edit.
        if (getItemAdapter().isEditing()) {
            getTopBar().setButton(1, 0, 0);
        } else {
            getTopBar().setButton(1, DrawableRes.topBarIcon, 0);
        }

        getTopBar().setButton(2, 0, StringRes.manageTitle);
        getTopBar().setButton(128, 0, WwUtil.getStringRes(getItemAdapter().isEditing() ? StringRes.confirmText : StringRes.editText));
    }

    public final void toggleEditMode() {
        // Toggles first and then checks the new state, so the block below runs only when the
        // button ends editing, not when it starts it.
        setSelectMode(!getItemAdapter().isEditing());

        if (getItemAdapter().isEditing() == false) {
            if (pendingScope != null) {
                SS.report(pendingScope.id, pendingScope.extra, pendingScope.value);

                clearPendingScope();
            }

            presenter.submitEdit(mode);
        }

        // Redraws the rows so they reflect the new editing state.
        getItemAdapter().notifyDataSetChanged();
    }

    public final void showConfirmDialog(final ServerItem server, String msg) {
        DialogUtil2.showDialog(getActivity(), "", msg, WwUtil.getStringRes(StringRes.confirmText), WwUtil.getStringRes(StringRes.cancelText), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button deletes; cancel or dismiss leaves the item in place.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    presenter.deleteItems(WwUtil.singletonList(server));
                }
            }
        });
    }

    public static void clearPendingScope() {
        pendingScope = null;
    }

    public static void setPendingScope(int type, String actionType, int cmd) {
        pendingScope = new SS.StatEvent(type, actionType, cmd);
    }

    @Override
    public void onTPFEvent(TpfEvent e) {
        TpfEventDispatcher.dispatch(this, e);
    }

    /**
     * Step one of the department check. It holds the fragment and the item so the later steps can
     * reach them through the chain of callbacks.
     */
    private static class ChildDepartsCallback implements ICommonLongArrayCallback {
        private final EnterpriseCustomerServerManageFragment fragment;
        private final ServerItem server;

        public ChildDepartsCallback(EnterpriseCustomerServerManageFragment fragment, ServerItem server) {
            this.fragment = fragment;
            this.server = server;
        }

        @Override
        public void onResult(int errorCode, String errorMessage, long token, long[] ids) {
            Logger2.log("EnterpriseCustomerServerManageFragment", "checkIfScopeOwnerDelete()-->GetChildrenDepartsIdChain()-->onResult:", errorCode, errorMessage, WwUtil.longArrayLength(ids), WwUtil.containsLong(ids, server.getId()));
            // Builds the item id plus all descendant department ids. For example, item 10 with
            // children {11, 12} gives {10, 11, 12}, and a null result gives just {10}.
            Set<Long> mTempChargerIds = new HashSet<>();
            mTempChargerIds.add(server.getId());
            if (ids != null && ids.length > 0) {
                for (long deptId : ids) {
                    mTempChargerIds.add(deptId);
                }
            }
            CustomerServiceToolService.getService().GetServiceGroupChargerVids(new ChargerOwnerCallback(this, mTempChargerIds));
        }

    }

    /**
     * Step two. It receives the charger ids and looks up those users to learn their departments.
     */
    private static class ChargerOwnerCallback implements ICommonLongArrayCallback {
        private final ChildDepartsCallback childDepartsCallback;
        private final Set ids;

        public ChargerOwnerCallback(ChildDepartsCallback childDepartsCallback, Set ids) {
            this.childDepartsCallback = childDepartsCallback;
            this.ids = ids;
        }

        @Override
        public void onResult(int errorCode, String errorMessage, long token, long[] ownerIds) {
            Logger2.log("EnterpriseCustomerServerManageFragment", "checkIfScopeOwnerDelete()-->requestGroupOwner()-->onResult:", errorCode, errorMessage, token, WwUtil.longArrayLength(ownerIds), WwUtil.containsLong(ownerIds, childDepartsCallback.server.getId()));
            // With no chargers at all there is nothing to protect, so the item is deleted without
            // asking.
            if (WwUtil.isEmptyLongArray(ownerIds)) {
                childDepartsCallback.fragment.presenter.deleteItems(WwUtil.singletonList(childDepartsCallback.server));
                return;
            }
            UserManagerProvider.get().getUserByIdWithScene(ownerIds, new UserSceneType(4, 0L), new UserDeptCheckCallback(this));
        }

    }

    /**
     * Step three. It gathers every department each charger belongs to and compares them with the
     * item's department set.
     */
    private static class UserDeptCheckCallback implements IGetUserByIdCallback {

        private final ChargerOwnerCallback chargerOwnerCallback;

        private UserDeptCheckCallback(ChargerOwnerCallback chargerOwnerCallback) {
            this.chargerOwnerCallback = chargerOwnerCallback;
        }

        @Override
        public void onResult(int resultCode, User[] response) {
            Logger2.log("EnterpriseCustomerServerManageFragment", "updateUsers errorCode", resultCode, "user size", WwUtil.arraySize(response));
            Set<Long> mTempDepartmentIds = new HashSet<>();
            // If no users come back, the item is deleted directly.
            if (WwUtil.isEmptyArray(response)) {
                chargerOwnerCallback.childDepartsCallback.fragment.presenter.deleteItems(
                        WwUtil.singletonList(chargerOwnerCallback.childDepartsCallback.server));
                return;
            }
            for (User user : response) {
                WwUser.UserDepartmentInfo[] infos = user.getInfo().userDeptInfoList;
                // Users without department info add nothing to the set.
                if (WwUtil.isEmptyArray(infos)) {
                    continue;
                }

                for (WwUser.UserDepartmentInfo info : infos) {
                    mTempDepartmentIds.add(info.partyid);
                }
            }
            // Keeps the intersection of the item's departments with the chargers' departments. For
            // example, {10, 11, 12} against {12, 40} leaves {12}, which triggers the dialog;
            // against {40} alone it leaves nothing, and the item is deleted.
            Set tempIds = new HashSet<>();
            tempIds.addAll(chargerOwnerCallback.ids);
            tempIds.retainAll(mTempDepartmentIds);
            if (WwUtil.sizeOf(tempIds) > 0) {
                String message = TextResUtil.getString(StringRes.departmentOwnerDeleteTip);
                // Companies in the education industry get their own wording of the warning.
                if (CorpInfoManager.get().isCurrentCorpEducationIndustry()) {
                    message = WwUtil.getStringRes(StringRes.departmentOwnerDeleteTipEducation);
                }
                chargerOwnerCallback.childDepartsCallback.fragment.showConfirmDialog(
                        chargerOwnerCallback.childDepartsCallback.server, message);
                return;
            }
            chargerOwnerCallback.childDepartsCallback.fragment.presenter.deleteItems(
                    WwUtil.singletonList(chargerOwnerCallback.childDepartsCallback.server));
        }

    }
}
