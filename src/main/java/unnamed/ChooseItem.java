package unnamed;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.weworklocal.foundation.model.Department;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of a choose page: the contact item it wraps (a user, department, conversation or an entry such
 * as "external contacts"; null for a header row) and how the page shows and picks it.
 */
public class ChooseItem extends ChooseItemDetail implements SelectedItem {
    public IContactItem contactItem;

    private int viewType;
    private int subType;
    private int itemType;
    private int folderType;
    private int sourceType;
    private int checkVisibility;
    private int checkState;
    private int selectState;
    private int tagIcon;
    private int backgroundRes;
    private int layoutType;
    private int position;
    private int displayStyle;
    private int errorCode;
    private long rootId;
    private boolean checked;
    private boolean originChecked;
    private boolean checkEnabled = true;
    private boolean checkable = true;
    private boolean enterable = true;
    private boolean disabled;
    private boolean fixed;
    private boolean loaded;
    private boolean opened;
    private boolean showHint;
    private boolean hintEnabled;
    private boolean lastInSection;
    private String hint;
    private String deptName;
    private CharSequence title;
    private CharSequence subTitle;
    private CharSequence sectionIndex;
    private CharSequence indexTitle;
    private CharSequence searchResultText;
    private ChooseItem parent;
    private List<ChooseItem> children;

    public ChooseItem() {
    }

    public ChooseItem(IContactItem contactItem) {
        this.contactItem = contactItem;
    }

    private boolean itemIdSet;

    /** The id setItemId gave, else the contact item's id (0 for a header row). */
    @Override
    public long getItemId() {
        return itemIdSet || contactItem == null ? itemId : contactItem.getItemId();
    }

    @Override
    public void setItemId(long itemId) {
        super.setItemId(itemId);
        itemIdSet = true;
    }

    public IContactItem getContactItem() {
        return contactItem;
    }

    @Override
    public IContactItem getItem() {
        return contactItem;
    }

    public IContactItem getData() {
        return contactItem;
    }

    /** The row's id: its contact item's id (or what setItemId gave). */
    public long getId() {
        return getItemId();
    }

    public long getDataId() {
        return getItemId();
    }

    public void setDataId(long dataId) {
        setItemId(dataId);
    }

    /** What the selection keeps the row under: its id. */
    public Long getSelectKey() {
        return getItemId();
    }

    /** The contact item's kind (1 user, 2 department, 3 conversation...); a header row gives its view type. */
    public int getDataType() {
        return contactItem != null ? contactItem.getType() : viewType;
    }

    public int getType() {
        return contactItem != null ? contactItem.getType() : 0;
    }

    public int getKind() {
        return getType();
    }

    /** Which entry the row is (setSubType: 1 circle corps, 4/5 external contacts, 6 open departments, 8 group...). */
    public int getCategoryType() {
        return subType;
    }

    public int getUiType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getActionType() {
        return subType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getFolderType() {
        return folderType;
    }

    public void setFolderType(int folderType) {
        this.folderType = folderType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public CharSequence getTitle() {
        if (title == null && contactItem != null) {
            return contactItem.getTitle();
        }
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public long getRootId() {
        return rootId;
    }

    public void setRootId(long rootId) {
        this.rootId = rootId;
    }

    public ChooseItem getParent() {
        return parent;
    }

    public void setParent(ChooseItem parent) {
        this.parent = parent;
    }

    /** A row with no parent folder: the page's top. */
    public boolean isRootFolder() {
        return parent == null;
    }

    public List<ChooseItem> getChildren() {
        return children;
    }

    public void setChildren(List<ChooseItem> children) {
        this.children = children == null ? null : new ArrayList<>(children);
    }

    public void setCheckVisibility(int checkVisibility) {
        this.checkVisibility = checkVisibility;
    }

    public int getCheckVisibility() {
        return checkVisibility;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public void setCheckEnabled(boolean checkEnabled) {
        this.checkEnabled = checkEnabled;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isOriginChecked() {
        return originChecked;
    }

    public void setOriginChecked(boolean originChecked) {
        this.originChecked = originChecked;
    }

    public void setSelectState(int selectState) {
        this.selectState = selectState;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public void setEnterable(boolean enterable) {
        this.enterable = enterable;
    }

    public void setDisplayStyle(int displayStyle) {
        this.displayStyle = displayStyle;
    }

    public void setTagIcon(int tagIcon) {
        this.tagIcon = tagIcon;
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
    }

    public void setHintVisible(boolean hintVisible) {
        this.showHint = hintVisible;
    }

    public void setHintEnabled(boolean hintEnabled) {
        this.hintEnabled = hintEnabled;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public CharSequence getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(CharSequence subTitle) {
        this.subTitle = subTitle;
    }

    public void setSectionIndex(CharSequence sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    public void setIndexTitle(CharSequence indexTitle) {
        this.indexTitle = indexTitle;
    }

    public void setSearchResultText(CharSequence searchResultText) {
        this.searchResultText = searchResultText;
    }

    public void setLastInSection(boolean lastInSection) {
        this.lastInSection = lastInSection;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** The folder row was opened (its page shows). */
    public void markOpened() {
        opened = true;
    }

    /** Whether the department's sub-departments may be picked (it is not restricted). */
    public boolean getSelectChildren() {
        return !disabled;
    }

    /** The row's contact item is not usable: none, or a user who has left. */
    public boolean isInvalid() {
        return contactItem == null || contactItem.getUser() != null && contactItem.isQuit();
    }

    public Department getDepartment() {
        return contactItem == null ? null : contactItem.getDepartment();
    }

    /** The department's server id (a department row), else the row's id. */
    public long getRemoteId() {
        Department department = getDepartment();
        return department != null ? department.getRemoteId() : getItemId();
    }

    public long getDepartmentId() {
        return getRemoteId();
    }

    /** The department's members as comma-separated vids, as the member cache holds them. */
    public String getUserIdsText() {
        return com.tencent.wework.login.api.LoginApi.getDeptUserIdsText(getRemoteId());
    }

    /** The departments from the top down to this row's department (its path). */
    public List<Department> getPathList() {
        List<Department> path = new ArrayList<>();
        for (ChooseItem item = this; item != null; item = item.parent) {
            if (item.getDepartment() != null) {
                path.add(0, item.getDepartment());
            }
        }
        return path;
    }

    /** The conversation's local id (a conversation row). */
    public long getConversationLocalId() {
        return contactItem != null && contactItem.getType() == 3 ? contactItem.getItemId() : 0L;
    }
}
