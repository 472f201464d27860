package unnamed;

import com.tencent.wework.contact.model.ContactItem;
import com.tencent.weworklocal.foundation.logic.ProfileSettings;
import com.tencent.weworklocal.foundation.model.Department;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact list's favourites: the favourite contacts the profile keeps (in its order) and its favourite departments,
 * those the user pinned to the top (the favourites page, list mode 3, lists both).
 */
public final class FavoriteHelper {
    private FavoriteHelper() {
    }

    private static long[] favoriteList() {
        long[] favorites = ProfileSettings.getService().getFavoriteCollectList();
        return favorites == null ? new long[0] : favorites;
    }

    private static long[] favoriteDepartments() {
        long[] departments = ProfileSettings.getService().getFavoriteDepartments();
        return departments == null ? new long[0] : departments;
    }

    public static boolean hasFavorites() {
        return favoriteList().length > 0 || favoriteDepartments().length > 0;
    }

    /** Outside contacts among the favourites need the SaaS login before the list opens. */
    public static boolean needSaasLogin() {
        return hasFavorites() && !SaasManager.get().isSaasRealLogin();
    }

    /** The favourites page's footer: how many contacts it lists. */
    public static String getCountText(List<ContactItem> items) {
        int count = 0;
        if (items != null) {
            for (ContactItem item : items) {
                if (item != null && item.mType == 1) {
                    count++;
                }
            }
        }
        return com.tencent.wework.common.utils.WwUtil.formatRes(cn.crec.wxwork.R.string.contact_list_favorite_count, count);
    }

    /** Puts the favourites in the profile's order. */
    public static void sortFavorites(List<ContactItem> items) {
        final long[] favorites = favoriteList();
        List<ContactItem> sorted = new ArrayList<>(items);
        sorted.sort((a, b) -> Integer.compare(indexOf(favorites, a.getItemId()), indexOf(favorites, b.getItemId())));
        items.clear();
        items.addAll(sorted);
    }

    private static int indexOf(long[] ids, long id) {
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) {
                return i;
            }
        }
        return ids.length;
    }

    public static boolean isTopDepartment(Department department) {
        long[] departments = favoriteDepartments();
        return department != null && indexOf(departments, department.getRemoteId()) < departments.length;
    }

    public static void addTopDepartment(Department department) {
        if (department != null) {
            ProfileSettings.getService().setDepartmentFavorite(department.getRemoteId());
        }
    }

    public static void removeTopDepartment(Department department) {
        if (department != null) {
            ProfileSettings.getService().setDepartmentUnFavorite(department.getRemoteId());
        }
    }
}
