package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.controller.CommonSelectFragment;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.contact.views.CommonListItemView;
import com.tencent.weworklocal.foundation.model.Department;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The list adapter of the common contact picker's rows: the items of the open level (a department,
 * a folder or the search hits), which of them are selected, and which are fixed (selected for good)
 * or disabled by the picker's params. Rows are CommonListItemViews with a check mark in multi-select.
 */
public class CommonSelectAdapter extends BaseAdapter {
    /** The page's row cache, when its params use one (CommonSelectFragment hands it over). */
    public ContactItemCache itemCache;

    // Item types of ContactItem.mType that the picker counts as members: users and departments.
    private static final int TYPE_USER = 1;
    private static final int TYPE_DEPARTMENT = 2;
    private static final int TYPE_HEADER = 4;

    public final Context context;
    public CommonSelectFragment_CommonSelectParams params;
    public CommonSelectFragment.SelectionState selectState;
    public boolean headerEnabled = true;
    private final List<ContactItem> dataList = new ArrayList<>();
    private final Set<ContactItem> selected = new LinkedHashSet<>();
    private List<ContactItem> rootItems = new ArrayList<>();
    private List<ContactItem> presetItems;
    private final Set<Long> presetIds = new HashSet<>();
    private final Set<Long> presetCheckedIds = new HashSet<>();
    private Department department;
    private boolean multiSelect = true;
    private int selectSense;
    private int filterType;
    private int sourceType;
    private int startPosition;
    private int departmentCount;
    private int displayOption;
    private int checkBoxResource = android.R.drawable.checkbox_on_background;
    private long lastRequestTime;
    private long conversationId = -1;
    private String searchKey;
    private boolean searchMode;
    private boolean showLoading;
    private boolean conversationMode;
    private boolean watermarkEnabled;
    private boolean guideEnabled;
    private boolean advancedScene;
    private boolean showUnitGroup;
    private UnitGroupService unitGroupService;
    private Object actionListener;
    private Object stateListener;

    public CommonSelectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public ContactItem getItem(int position) {
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        ContactItem item = getItem(position);
        return item == null ? -1 : item.getItemId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonListItemView view = convertView instanceof CommonListItemView ? (CommonListItemView) convertView
                : new CommonListItemView(context);
        ContactItem item = getItem(position);
        if (item == null) {
            return view;
        }
        view.setMainInfo(item.getTitleText(false), null, 0, 0);
        view.setDetailInfo(item.getSubtitle(false));
        List<String> photos = new ArrayList<>();
        if (item.getAvatarUrl() != null) {
            photos.add(item.getAvatarUrl());
        }
        view.setPhotoList(photos, android.R.drawable.sym_def_app_icon, false, 0);
        // A department leads one level down; in multi-select every row shows whether it is picked.
        boolean rightIcon = hasRightIcon(item);
        view.setItemIndicatorVisible(rightIcon);
        int iconRes = rightIcon ? getRightIconRes(item) : 0;
        if (iconRes != 0) {
            view.setArrowRes(iconRes);
        }
        view.setDividerVisible(needDivider(item, getItem(position - 1)) && isSameSection(item, getItem(position + 1)));
        view.setItemCheckedRes(checkBoxResource);
        view.setItemChecked(multiSelect && isItemSelected(item));
        view.setEnabled(!isItemDisabled(item));
        return view;
    }

    /** Whether the row shows an arrow at its end (a department's, which leads one level down). */
    public boolean hasRightIcon(ContactItem item) {
        return item.mType == TYPE_DEPARTMENT;
    }

    /** The arrow's image (0: the list's own). */
    public int getRightIconRes(ContactItem item) {
        return getIconRes(item);
    }

    public int getIconRes(ContactItem item) {
        return 0;
    }

    /** Whether a divider goes with the row after the one before it (null for the first). */
    public boolean needDivider(ContactItem item, ContactItem preItem) {
        return true;
    }

    /** Whether the next row (null: none) is of the row's section, so the divider between them shows. */
    public boolean isSameSection(ContactItem currentItem, ContactItem nextItem) {
        return true;
    }

    /** Whether the row is of a kind the page lets be picked; every row here. */
    public boolean isSelectable(ContactItem item) {
        return true;
    }

    // ---- the data

    public List<ContactItem> getDataList() {
        return dataList;
    }

    public List<ContactItem> getAllItems() {
        return new ArrayList<>(dataList);
    }

    public void setDataList(List<ContactItem> list, boolean notify) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void setData(List<ContactItem> list, boolean notify) {
        setDataList(list, notify);
    }

    public void updateDataList(List<ContactItem> list) {
        setDataList(list, true);
    }

    /** The given items are shown, the selection kept. */
    public void updateItems(List<ContactItem> list, boolean notify) {
        setDataList(list, notify);
    }

    public void resetData() {
        dataList.clear();
    }

    public void setRootItems(List<ContactItem> items) {
        rootItems = items == null ? new ArrayList<>() : items;
    }

    /** The preset items (their ids) and the preset checked ids the page was opened with. */
    public void setPresetItems(List<ContactItem> items, long[] ids, long[] checkedIds) {
        presetItems = items;
        presetIds.clear();
        presetCheckedIds.clear();
        if (ids != null) {
            for (long id : ids) {
                presetIds.add(id);
            }
        }
        if (checkedIds != null) {
            for (long id : checkedIds) {
                presetCheckedIds.add(id);
            }
        }
        if (items != null) {
            for (ContactItem item : items) {
                if (item != null && presetCheckedIds.contains(item.getItemId())) {
                    selected.add(item);
                }
            }
        }
    }

    /** The items that stand selected for good: those of params.fixedItemIds among the data. */
    public List<ContactItem> getFixedItems() {
        List<ContactItem> result = new ArrayList<>();
        for (ContactItem item : dataList) {
            if (isFixed(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /** Position of the first row whose section (or name) starts with the key, after the list's headers; -1 if none. */
    public int getPositionForKey(String key) {
        if (key == null) {
            return -1;
        }
        for (int i = 0; i < dataList.size(); i++) {
            ContactItem item = dataList.get(i);
            String section = item.mSectionIndex != null ? item.mSectionIndex : String.valueOf(item.getTitleText(false));
            if (section.regionMatches(true, 0, key, 0, key.length())) {
                return i + startPosition;
            }
        }
        return -1;
    }

    // ---- the selection

    public boolean isItemSelected(ContactItem item) {
        return item != null && (selected.contains(item) || isFixed(item));
    }

    public boolean isItemSelected(int position) {
        return isItemSelected(getItem(position));
    }

    public boolean isItemSelectedFixed(int position) {
        return isFixed(getItem(position));
    }

    private boolean isFixed(ContactItem item) {
        return item != null && params != null && contains(params.fixedItemIds, item.getItemId());
    }

    public boolean isItemDisabled(ContactItem item) {
        return item == null || params != null && contains(params.disabledItemIds, item.getItemId());
    }

    private static boolean contains(long[] ids, long id) {
        if (ids != null) {
            for (long each : ids) {
                if (each == id) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setItemSelected(ContactItem item, boolean select) {
        if (item == null || isItemDisabled(item)) {
            return;
        }
        if (!multiSelect && select) {
            selected.clear();
        }
        if (select) {
            selected.add(item);
        } else {
            selected.remove(item);
        }
    }

    public void setItemChecked(Integer position, boolean checked) {
        setItemSelected(getItem(position), checked);
        notifyDataSetChanged();
    }

    public void updateSelectState(List<ContactItem> items, boolean select) {
        if (items != null) {
            for (ContactItem item : items) {
                setItemSelected(item, select);
            }
        }
    }

    public List<ContactItem> getSelectedItems() {
        List<ContactItem> result = new ArrayList<>(selected);
        for (ContactItem item : getFixedItems()) {
            if (!result.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /** The selected items among the rows shown now. */
    public List<ContactItem> getCheckedItems() {
        List<ContactItem> result = new ArrayList<>();
        for (ContactItem item : dataList) {
            if (isItemSelected(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /** Whether every selectable row of the given types is selected (false if there is none). */
    public boolean isAllSelected(Set<Integer> types) {
        boolean any = false;
        for (ContactItem item : dataList) {
            if (types != null && !types.contains(item.mType) || isItemDisabled(item)) {
                continue;
            }
            any = true;
            if (!isItemSelected(item)) {
                return false;
            }
        }
        return any;
    }

    public boolean isAllSelectableSelected(Set<Integer> types) {
        return isAllSelected(types);
    }

    public boolean isAllUsersSelected() {
        Set<Integer> users = new HashSet<>();
        users.add(TYPE_USER);
        return isAllSelected(users);
    }

    /** Whether all rows but the list headers are selected; the given row is the select-all entry. */
    public boolean isAllSelected(ContactItem selectAllItem) {
        boolean any = false;
        for (ContactItem item : dataList) {
            if (item == selectAllItem || item.mType == TYPE_HEADER || isItemDisabled(item)) {
                continue;
            }
            any = true;
            if (!isItemSelected(item)) {
                return false;
            }
        }
        return any;
    }

    /**
     * Selects (or clears) the rows whose id (a Long) or item type (an Integer) is in the set, every
     * row when the set is null, and tells the listener of each change. False when the max count
     * refuses the selection.
     */
    public boolean selectAll(Set<?> keys, boolean select, CommonSelectFragment.ItemChangeListener listener) {
        List<ContactItem> changed = new ArrayList<>();
        for (ContactItem item : dataList) {
            if ((keys == null || keys.contains(item.getItemId()) || keys.contains(item.mType)) && !isItemDisabled(item)
                    && item.mType != TYPE_HEADER
                    && isItemSelected(item) != select) {
                changed.add(item);
            }
        }
        if (select && params != null && params.maxSelectCount > 0
                && getSelectedItems().size() + changed.size() > params.maxSelectCount) {
            return false;
        }
        for (ContactItem item : changed) {
            setItemSelected(item, select);
            if (listener != null) {
                listener.onItemToggled(null, item, select);
            }
        }
        notifyDataSetChanged();
        return true;
    }

    /** The ids of those not disabled. */
    public long[] filterSelectableIds(long[] ids) {
        if (ids == null) {
            return null;
        }
        List<Long> result = new ArrayList<>();
        for (long id : ids) {
            if (params == null || !contains(params.disabledItemIds, id)) {
                result.add(id);
            }
        }
        return WwUtil.toLongArray(result);
    }

    /** Whether adding the ids passes the sense's max count. */
    public boolean isOverLimit(int sense, long[] ids) {
        int max = params == null ? -1 : params.maxSelectCount;
        return max > 0 && getSelectedItems().size() + (ids == null ? 0 : ids.length) > max;
    }

    /** Whether the selection is already at the sense's max count, so one more is refused. */
    public boolean isExceedMaxSelect(int sense) {
        int max = params == null ? -1 : params.maxSelectCount;
        return max > 0 && getSelectedItems().size() >= max;
    }

    /** Opens a department row: the page's callback goes into it. */
    public void enterDepartment(ContactItem item, Runnable onEnter) {
        if (item != null && onEnter != null) {
            onEnter.run();
        }
    }

    // ---- the settings the page hands in

    public void setSelectMode(boolean multiSelect, int sense, int filterType) {
        this.multiSelect = multiSelect;
        this.selectSense = sense;
        this.filterType = filterType;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public boolean isLoading() {
        return showLoading;
    }

    public void setSearchKey(String key) {
        this.searchKey = key;
    }

    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setDepartmentCount(int count) {
        this.departmentCount = count;
    }

    public void setDisplayOption(int option) {
        this.displayOption = option;
    }

    public void setCheckBoxResource(int resId) {
        if (resId != 0) {
            this.checkBoxResource = resId;
        }
    }

    public void setLastRequestTime(long time) {
        this.lastRequestTime = time;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public void setConversationMode(boolean conversationMode) {
        this.conversationMode = conversationMode;
    }

    public void setUnitGroupService(UnitGroupService service) {
        this.unitGroupService = service;
    }

    public void setShowUnitGroup(boolean show) {
        this.showUnitGroup = show;
    }

    public void setWatermarkEnabled(boolean enabled) {
        this.watermarkEnabled = enabled;
    }

    public void setGuideEnabled(boolean enabled) {
        this.guideEnabled = enabled;
    }

    public void setAdvancedScene(boolean advanced) {
        this.advancedScene = advanced;
    }

    public void setActionListener(Object listener) {
        this.actionListener = listener;
    }

    public void setStateListener(Object listener) {
        this.stateListener = listener;
    }
}
