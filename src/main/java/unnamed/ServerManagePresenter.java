package unnamed;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.customerservice.R;
import com.tencent.wework.foundation.callback.ITwoLongArrCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs the customer service staff page: loads the corp's customer servers (members and departments)
 * from the core, shows them after the add row, keeps the edits (added and deleted rows) and, on
 * submitEdit, hands the edited list to the core and shows what it then holds.
 */
public class ServerManagePresenter {
    private static final String TAG = "ServerManagePresenter";
    private final ServerManageView mView;
    private final List<ServerItem> mItems = new ArrayList<>();

    public ServerManagePresenter(ServerManageView view) {
        mView = view;
    }

    /** The customer servers as the server gives them when fromServer is set, else as the core holds them. */
    public void loadList(boolean fromServer) {
        ITwoLongArrCallback callback = new ITwoLongArrCallback() {
            @Override
            public void onResult(long[] vids, long[] partyIds) {
                showServers(vids, partyIds);
            }
        };
        if (fromServer) {
            CustomerServiceToolService.getService().RequestCustomerServerList(callback);
        } else {
            CustomerServiceToolService.getService().GetCustomerServerList(callback);
        }
    }

    // The members and departments are looked up first; the list is shown with what is cached, and
    // again once missing ones arrive.
    private void showServers(long[] vids, long[] partyIds) {
        final List<Long> vidList = toList(vids);
        final List<Long> partyIdList = toList(partyIds);
        CustomerServiceGroupManager.getInstance().refreshGroupMembers(vidList, partyIdList, new ITwoLongArrCallback() {
            @Override
            public void onResult(long[] resolvedVids, long[] resolvedPartyIds) {
                mItems.clear();
                for (Long vid : vidList) {
                    UserWrapper user = ConversationManager.getInstance().getUser(vid);
                    mItems.add(new ServerItem(vid, ServerItem.TYPE_USER, 0, user == null ? "" : user.getName()));
                }
                for (Long partyId : partyIdList) {
                    Department department = DepartmentCacheManager.getInstance().getDepartment(partyId);
                    mItems.add(new ServerItem(partyId, ServerItem.TYPE_DEPARTMENT, 0, department == null ? "" : department.getName()));
                }
                refreshView();
            }
        });
    }

    /** The picked members and departments as rows (a department before its user, as the picker gives both). */
    public List<ServerItem> toServerItems(List<IContactItem> contacts) {
        List<ServerItem> items = new ArrayList<>();
        for (IContactItem contact : WwUtil.nullSafe(contacts)) {
            Department department = contact.getDepartment();
            User user = contact.getUser();
            if (department != null) {
                items.add(new ServerItem(department.getRemoteId(), ServerItem.TYPE_DEPARTMENT, 0, department.getName()));
            } else if (user != null) {
                items.add(new ServerItem(user.getRemoteId(), ServerItem.TYPE_USER, 0, user.getDisplayName()));
            }
        }
        return items;
    }

    /** Adds the rows not shown yet. */
    public void addItems(List<ServerItem> items) {
        for (ServerItem item : WwUtil.nullSafe(items)) {
            if (indexOf(item) < 0) {
                mItems.add(item);
            }
        }
        refreshView();
    }

    public void deleteItems(List<ServerItem> items) {
        for (ServerItem item : WwUtil.nullSafe(items)) {
            int index = indexOf(item);
            if (index >= 0) {
                mItems.remove(index);
            }
        }
        refreshView();
    }

    /** Hands the rows shown to the core as the customer servers of the mode's kind, then shows what the core holds. */
    public void submitEdit(int mode) {
        List<Long> vids = new ArrayList<>();
        List<Long> partyIds = new ArrayList<>();
        for (ServerItem item : mItems) {
            (item.getType() == ServerItem.TYPE_DEPARTMENT ? partyIds : vids).add(item.getId());
        }
        CustomerServiceToolService.getService().UpdateCustomerServerList(WwUtil.toLongArray(vids), WwUtil.toLongArray(partyIds), mode, new ICommonResultCallback() {
            @Override
            public void onResult(int errorCode) {
                Logger2.log(TAG, "submitEdit onResult", errorCode);
                loadList(false);
            }
        });
    }

    private int indexOf(ServerItem item) {
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).getType() == item.getType() && mItems.get(i).getId() == item.getId()) {
                return i;
            }
        }
        return -1;
    }

    private void refreshView() {
        List<ServerItem> rows = new ArrayList<>();
        rows.add(new ServerItem(0, 0, ServerItem.ACTION_ADD, WwUtil.getString(R.string.common_add)));
        rows.addAll(mItems);
        mView.updateList(rows);
    }

    private static List<Long> toList(long[] ids) {
        List<Long> list = new ArrayList<>();
        if (ids != null) {
            for (long id : ids) {
                list.add(id);
            }
        }
        return list;
    }
}
