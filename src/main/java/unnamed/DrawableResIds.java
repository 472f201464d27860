/*
 * Copies drawable resource ids from the generated R class into plain static int constants, giving
 * the rest of the code one place to refer to these drawables. Every value is read from R.drawable
 * when the class is initialised, so the numbers always match the resources packaged in the build.
 * None are computed here, and the class holds no other state or behaviour.
 */
package unnamed;

import cn.crec.wxwork.R;

/**
 * Holds only constants and has no methods, so it needs no instance. Adding a drawable means adding
 * a field that reads the matching R.drawable entry, and that name must exist in the resources or
 * the code does not compile.
 */
public final class DrawableResIds {
    public static final int Q1 = R.drawable.Q1;
    public static final int backIcon = R.drawable.backIcon;
    /**
     * Several icons come in a plain form and a _dark form, such as this pair. Each is a separate
     * resource id, and choosing between them is left to the code that reads these constants.
     */
    public static final int completed_icon = R.drawable.completed_icon;
    public static final int completed_icon_dark = R.drawable.completed_icon_dark;
    public static final int createIcon = R.drawable.createIcon;
    public static final int d = R.drawable.d;
    public static final int debug_top_image = R.drawable.debug_top_image;
    /**
     * defaultAvatar and default_avatar are separate fields read from separately named resources,
     * so code using one does not pick up changes made to the other; the same holds for emptyIcon
     * and empty_icon.
     */
    public static final int defaultAvatar = R.drawable.defaultAvatar;
    public static final int default_avatar = R.drawable.default_avatar;
    public static final int emptyIcon = R.drawable.emptyIcon;
    public static final int empty_icon = R.drawable.empty_icon;
    public static final int failed_icon = R.drawable.failed_icon;
    public static final int failed_icon_dark = R.drawable.failed_icon_dark;
    /**
     * The numbered icon_ constants and the list_icon_ constants further down are independent sets.
     * A number that appears in both names still maps to two different resource entries, and not
     * every number in one set has a partner in the other.
     */
    public static final int icon_1110 = R.drawable.icon_1110;
    public static final int icon_1111 = R.drawable.icon_1111;
    public static final int icon_1998 = R.drawable.icon_1998;
    public static final int icon_200001 = R.drawable.icon_200001;
    public static final int icon_200002 = R.drawable.icon_200002;
    public static final int icon_200004 = R.drawable.icon_200004;
    public static final int icon_200006 = R.drawable.icon_200006;
    public static final int icon_200008 = R.drawable.icon_200008;
    public static final int icon_200009 = R.drawable.icon_200009;
    public static final int icon_200011 = R.drawable.icon_200011;
    public static final int icon_200013 = R.drawable.icon_200013;
    public static final int icon_200014 = R.drawable.icon_200014;
    public static final int icon_200015 = R.drawable.icon_200015;
    public static final int icon_200040 = R.drawable.icon_200040;
    public static final int icon_200058 = R.drawable.icon_200058;
    public static final int icon_back = R.drawable.icon_back;
    public static final int icon_bot_label = R.drawable.icon_bot_label;
    /**
     * Only the collection type suffixes listed here have their own constant, next to a separate
     * default entry.
     */
    public static final int icon_collection_default = R.drawable.icon_collection_default;
    public static final int icon_collection_type2 = R.drawable.icon_collection_type2;
    public static final int icon_collection_type3 = R.drawable.icon_collection_type3;
    public static final int icon_collection_type4 = R.drawable.icon_collection_type4;
    public static final int icon_collection_type7 = R.drawable.icon_collection_type7;
    public static final int icon_collection_type8 = R.drawable.icon_collection_type8;
    public static final int icon_customer_tag = R.drawable.icon_customer_tag;
    public static final int icon_dept = R.drawable.icon_dept;
    public static final int icon_dept_cross_deploy = R.drawable.icon_dept_cross_deploy;
    public static final int icon_dept_special = R.drawable.icon_dept_special;
    public static final int icon_dept_subtype = R.drawable.icon_dept_subtype;
    public static final int icon_dept_tencent = R.drawable.icon_dept_tencent;
    public static final int icon_dept_virtual_group = R.drawable.icon_dept_virtual_group;
    public static final int icon_muted = R.drawable.icon_muted;
    public static final int icon_search = R.drawable.icon_search;
    public static final int icon_selected = R.drawable.icon_selected;
    public static final int icon_unselected = R.drawable.icon_unselected;
    public static final int icon_wechat = R.drawable.icon_wechat;
    public static final int icon_wechat_off = R.drawable.icon_wechat_off;
    public static final int j = R.drawable.j;
    public static final int k = R.drawable.k;
    public static final int list_icon_1998 = R.drawable.list_icon_1998;
    public static final int list_icon_200002 = R.drawable.list_icon_200002;
    public static final int list_icon_200009 = R.drawable.list_icon_200009;
    public static final int list_icon_200010 = R.drawable.list_icon_200010;
    public static final int list_icon_200015 = R.drawable.list_icon_200015;
    public static final int list_icon_200022 = R.drawable.list_icon_200022;
    public static final int list_icon_200036 = R.drawable.list_icon_200036;
    public static final int list_icon_200058 = R.drawable.list_icon_200058;
    public static final int list_icon_default = R.drawable.list_icon_default;
    public static final int list_icon_wechat = R.drawable.list_icon_wechat;
    public static final int list_icon_wechat_off = R.drawable.list_icon_wechat_off;
    public static final int list_item_bg = R.drawable.list_item_bg;
    public static final int load_more_bg = R.drawable.load_more_bg;
    /**
     * The migration drawables pair each state with a _dark variant, in the same way as the
     * completed and failed icons above.
     */
    public static final int migrating_icon = R.drawable.migrating_icon;
    public static final int migrating_icon_dark = R.drawable.migrating_icon_dark;
    public static final int migration_done = R.drawable.migration_done;
    public static final int migration_done_dark = R.drawable.migration_done_dark;
    public static final int migration_importing = R.drawable.migration_importing;
    public static final int migration_importing_dark = R.drawable.migration_importing_dark;
    public static final int searchIcon = R.drawable.searchIcon;
    public static final int top_bar_back_icon = R.drawable.top_bar_back_icon;
    public static final int topbar_icon_department = R.drawable.topbar_icon_department;
    public static final int topbar_icon_left = R.drawable.topbar_icon_left;
    public static final int topbar_icon_left_alt = R.drawable.topbar_icon_left_alt;
    public static final int topbar_icon_right = R.drawable.topbar_icon_right;
    public static final int topbar_icon_right_alt = R.drawable.topbar_icon_right_alt;
    public static final int topbar_right_background = R.drawable.topbar_right_background;
    public static final int u1 = R.drawable.u1;

    /**
     * Declared final without an initialiser, so Java requires the static block below to assign it
     * exactly once while the class initialises.
     */
    public static final int placeholderDrawableId;

    static {
        // The generated id, so it follows the packaged resources.
        placeholderDrawableId = R.drawable.placeholder_drawable;
    }
}
