package unnamed;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.weworklocal.foundation.callback.IGetChildDepartmentsAndUsersCallback;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads a department's level for the contact picker from the core's DepartmentService: its child
 * departments, then its members, as list items (a null department is the organisation's top).
 */
public final class DepartmentAsyncLoader {
    private DepartmentAsyncLoader() {
    }

    /** The whole level at once. */
    public static void load(Department department, DepartmentLoadCallback callback) {
        DepartmentService.getDepartmentService().GetChildDepartmentsAndUsers(department, answer(department, callback));
    }

    /** The level's first page: up to limit entries after headId (0 = from the start). */
    public static void loadFirstPage(Department department, DepartmentLoadCallback callback, long headId, int limit,
            boolean topAlphabet) {
        DepartmentService.getDepartmentService().GetChildDepartmentsAndUsersSub(department, answer(department, callback),
                headId, limit, topAlphabet, false);
    }

    /** The next page of the level's entries after headId. */
    public static void loadNextPage(Department department, DepartmentLoadCallback callback, long headId, int limit) {
        loadFirstPage(department, callback, headId, limit, false);
    }

    /** The contact list's load of a department: the whole level, or its first page of limit entries after headId. */
    public static void loadContactAndDepartments(Department department, IContactDataCallback callback, long headId, int limit,
            boolean topAlphabet, boolean fullList) {
        if (fullList) {
            load(department, callback);
        } else {
            loadFirstPage(department, callback, headId, limit, topAlphabet);
        }
    }

    /** The contact list's next page of a department after headId. */
    /** The department's first page; topAlphabet as loadFirstPage takes it. */
    public static void loadContactAndDepartments(Department department, IContactDataCallback callback, long headId, int limit,
            boolean topAlphabet) {
        loadContactAndDepartments(department, callback, headId, limit, topAlphabet, false);
    }

    public static void loadMoreContactAndDepartments(Department department, IContactDataCallback callback, long headId, int limit) {
        loadNextPage(department, callback, headId, limit);
    }

    /** The id of the department a row stands for inside the department shown (a department row); 0 for other rows. */
    public static long getInnerDepartmentId(ContactItem item, Department department) {
        return item != null && item.mType == 2 && department != null ? item.getItemId() : 0L;
    }

    /** The index letter of a row: the upper-case first letter of its name's spelling, '#' for anything else. */
    public static char getIndexChar(ContactItem item) {
        CharSequence title = item == null ? null : item.getTitleText(false);
        if (title == null || title.length() == 0) {
            return '#';
        }
        String spelled = com.tencent.tccsync.PinYinMatch.getPinyin(title.toString());
        char first = Character.toUpperCase(spelled.isEmpty() ? title.charAt(0) : spelled.charAt(0));
        return first >= 'A' && first <= 'Z' ? first : '#';
    }

    /** Keeps only the rows a pick can take: members and departments. */
    public static void filterSelectable(List<ContactItem> items, Department department) {
        if (items != null) {
            items.removeIf(item -> item == null || item.mType != 1 && item.mType != 2);
        }
    }

    /** Departments before members, each group in its given order. */
    public static void sortByDepartment(List<ContactItem> list, Department department) {
        if (list == null) {
            return;
        }
        List<ContactItem> departments = new ArrayList<>();
        List<ContactItem> others = new ArrayList<>();
        for (ContactItem item : list) {
            (item != null && item.mType == 2 ? departments : others).add(item);
        }
        list.clear();
        list.addAll(departments);
        list.addAll(others);
    }

    private static IGetChildDepartmentsAndUsersCallback answer(Department department, DepartmentLoadCallback callback) {
        return (errorCode, departments, users) -> {
            if (callback == null) {
                return;
            }
            if (errorCode != 0 || departments == null && users == null) {
                callback.onDepartmentResult(errorCode, department, null, null);
                return;
            }
            List<IContactItem> items = new ArrayList<>();
            if (departments != null) {
                for (Department child : departments) {
                    items.add(new ContactItem(2, child, false));
                }
            }
            long[] userIds = new long[users == null ? 0 : users.length];
            if (users != null) {
                for (int i = 0; i < users.length; i++) {
                    User user = users[i];
                    items.add(new ContactItem(1, user, false));
                    userIds[i] = user.getRemoteId();
                }
            }
            callback.onDepartmentResult(errorCode, department, items, userIds);
        };
    }

    /**
     * Makes a picker's first selection into list items: the departments of deptIds, then the users
     * of userIds; the ids that found nothing come back as invalid ids, with the first error code.
     */
    public static void loadSelection(long[] userIds, long[] deptIds, InitSelectionCallback callback) {
        List<IContactItem> items = new ArrayList<>();
        if (deptIds == null || deptIds.length == 0) {
            loadSelectedUsers(userIds, items, 0, callback);
            return;
        }
        DepartmentManager.getInstance().getDepartmentsByIds(deptIds, (errorCode, departments) -> {
            if (departments != null) {
                for (Department department : departments) {
                    items.add(new ContactItem(2, department, false));
                }
            }
            loadSelectedUsers(userIds, items, errorCode, callback);
        });
    }

    private static void loadSelectedUsers(long[] userIds, List<IContactItem> items, int deptError,
            InitSelectionCallback callback) {
        if (userIds == null || userIds.length == 0) {
            if (callback != null) {
                callback.onSelectionLoaded(deptError, null, items, new long[0]);
            }
            return;
        }
        UserManager.getUsersByIds(userIds, (errorCode, userMap) -> {
            List<Long> invalid = new ArrayList<>();
            for (long id : userIds) {
                User user = userMap == null ? null : userMap.get(id);
                if (user == null) {
                    invalid.add(id);
                } else {
                    items.add(new ContactItem(1, user, false));
                }
            }
            long[] invalidIds = new long[invalid.size()];
            for (int i = 0; i < invalidIds.length; i++) {
                invalidIds[i] = invalid.get(i);
            }
            if (callback != null) {
                callback.onSelectionLoaded(deptError != 0 ? deptError : errorCode, null, items, invalidIds);
            }
        });
    }
}
