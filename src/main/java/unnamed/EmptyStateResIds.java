package unnamed;

import cn.crec.wxwork.R;

/** Icons, backgrounds, layouts and view types of the contact lists, the choosers and their empty states. */
public final class EmptyStateResIds {
    public static final int B = R.drawable.B;
    public static final int Q1 = R.drawable.Q1;
    public static final int ROBOT_VIEW_TYPE = 10;
    public static final int S1 = R.drawable.S1;
    public static final int U1 = R.drawable.U1;
    public static final int a = R.drawable.a;
    public static final int a1 = R.drawable.a1;
    public static final int backIcon = R.drawable.backIcon;
    public static final int c1 = R.drawable.c1;
    public static final int cancelSelectAll = R.drawable.cancelSelectAll;
    public static final int checkBoxStyle = R.drawable.checkBoxStyle;
    public static final int d0 = R.drawable.d0;
    public static final int defaultAvatar = R.drawable.defaultAvatar;
    public static final int departmentIndicator = R.drawable.departmentIndicator;
    public static final int department_search_empty = R.drawable.department_search_empty;
    public static final int emptyIcon = R.drawable.emptyIcon;
    public static final int emptyImage = R.drawable.emptyImage;
    public static final int entryEmptyState = R.drawable.entryEmptyState;
    public static final int f1 = R.drawable.f1;
    public static final int folderIcon = R.drawable.folderIcon;
    public static final int g0 = R.drawable.g0;
    public static final int headerLayout = R.layout.choose_header_layout;
    public static final int i0 = R.drawable.i0;
    public static final int iconFolderEmpty = R.drawable.iconFolderEmpty;
    public static final int iconFriendEmpty = R.drawable.iconFriendEmpty;
    public static final int iconGroupForbidAccess = R.drawable.iconGroupForbidAccess;
    public static final int iconSearchEmpty = R.drawable.iconSearchEmpty;
    public static final int iconWechatFriendEmpty = R.drawable.iconWechatFriendEmpty;
    public static final int l = R.drawable.l;
    public static final int l0 = R.drawable.l0;
    public static final int n0 = R.drawable.n0;
    public static final int out_contact_title_item = 11;
    public static final int personalStarIcon = R.drawable.personalStarIcon;
    public static final int r0 = R.drawable.r0;
    public static final int r1 = R.drawable.r1;
    public static final int rangeEmptyState = R.drawable.rangeEmptyState;
    public static final int rightButtonAltText = R.drawable.rightButtonAltText;
    public static final int rightButtonText = R.drawable.rightButtonText;
    public static final int searchIcon = R.drawable.searchIcon;
    public static final int searchIconLight = R.drawable.searchIconLight;
    public static final int selectAll = R.drawable.selectAll;
    public static final int selectAllChecked = R.drawable.selectAllChecked;
    public static final int selectAllUnchecked = R.drawable.selectAllUnchecked;
    public static final int starIcon = R.drawable.starIcon;
    public static final int topBarBackButton = R.drawable.topBarBackButton;
    public static final int watermarkBackground = R.drawable.watermarkBackground;
    public static final int y1 = R.drawable.y1;
}
