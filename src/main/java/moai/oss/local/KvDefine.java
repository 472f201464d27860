/*
 * Enumerates counter-style statistics items, each with a Kvlog annotation giving its stat key,
 * item name and report type, which the constructor copies into fields by reflection. Callers
 * invoke report on a constant, optionally adding a suffix to the item name and a value, and it
 * forwards key, name, value and report type to the ReportManager singleton. Several constants
 * share one stat key and differ only by item name.
 */
package moai.oss.local;

import java.lang.reflect.Field;

import moai.oss.local.annotation.Kvlog;

import unnamed.ReportManager;

public enum KvDefine {
    @Kvlog(statKey = 78503045, itemName = "anti_debug_exit_", fixed = false, reportType = ReportType.IMMEDIATELY_FILED)
    ANTI_DEBUG_EXIT,

    @Kvlog(statKey = 78503045, itemName = "db_error", fixed = false, reportType = ReportType.IMMEDIATELY_FILED)
    DB_ERROR,

    /**
     * The four dns_resolve_cost items split resolve time into ranges given only by their names;
     * nothing in this enum chooses among them, so the caller reports the one matching its measured
     * cost.
     */
    @Kvlog(statKey = 78503045, itemName = "dns_resolve_cost_between_0_and_500ms", fixed = false, reportType = ReportType.NORMAL)
    DNS_RESOLVE_COST_BETWEEN_0_AND_500MS,

    @Kvlog(statKey = 78503045, itemName = "dns_resolve_cost_between_500ms_and_1s", fixed = false, reportType = ReportType.NORMAL)
    DNS_RESOLVE_COST_BETWEEN_500MS_AND_1S,

    @Kvlog(statKey = 78503045, itemName = "dns_resolve_cost_between_1s_and_3s", fixed = false, reportType = ReportType.NORMAL)
    DNS_RESOLVE_COST_BETWEEN_1s_AND_3S,

    @Kvlog(statKey = 78503045, itemName = "dns_resolve_cost_longer_than_3s", fixed = false, reportType = ReportType.NORMAL)
    DNS_RESOLVE_COST_BETWEEN_LONGER_THAN_3S,

    @Kvlog(statKey = 78503045, itemName = "http_dns_resolve_cnt", fixed = false, reportType = ReportType.NORMAL)
    HTTP_DNS_RESOLVE_CNT,

    @Kvlog(statKey = 79505318, itemName = "download_public_version", fixed = false, reportType = ReportType.NORMAL)
    DOWNLOAD_PUBLIC_VERSION,

    @Kvlog(statKey = 79505318, itemName = "official_website_registration", fixed = false, reportType = ReportType.NORMAL)
    OFFICIAL_WEBSITE_REGISTRATION,

    @Kvlog(statKey = 79505318, itemName = "no_organization_entrance", fixed = false, reportType = ReportType.NORMAL)
    NO_ORGANIZATION_ENTRANCE,

    @Kvlog(statKey = 78503045, itemName = "new_session_mode", fixed = false, reportType = ReportType.NORMAL)
    NEW_SESSION_MODE,

    @Kvlog(statKey = 78503342, itemName = "edit_member_information_click", fixed = false, reportType = ReportType.NORMAL)
    EDITE_MEMBER_INFORMATION_CLICK,

    @Kvlog(statKey = 78503342, itemName = "address_book_manage_click", fixed = false, reportType = ReportType.NORMAL)
    ADDRESS_BOOK_MANAGE_CLICK,

    // wal模式
    @Kvlog(statKey = 78503045, itemName = "use_wal_open_page_cost", merge = false, fixed = false, reportType = ReportType.NORMAL)
    USE_WAL_OPEN_PAGE_COST,

    @Kvlog(statKey = 78503045, itemName = "not_use_wal_open_page_cost", merge = false, fixed = false, reportType = ReportType.NORMAL)
    NOT_USE_WAL_OPEN_PAGE_COST,

    //	工作台公共应用埋点
    @Kvlog(statKey = 79505475, itemName = "Work_Tab_Click",merge = false, fixed = false, reportType = ReportType.NORMAL)
    WORK_TAB_CLICK,

    @Kvlog(statKey = 79505475, itemName = "Unfold_Click",merge = false, fixed = false, reportType = ReportType.NORMAL)
    UNFOLD_CLICK,

    @Kvlog(statKey = 79505475, itemName = "Close_Up_Click",merge = false, fixed = false, reportType = ReportType.NORMAL)
    CLOSE_UP_CLICK,

    @Kvlog(statKey = 79505475, itemName = "Work_Tab_Common_App_Set",merge = false, fixed = false, reportType = ReportType.NORMAL)
    WORK_TAB_COMMON_APP_SET,

    @Kvlog(statKey = 79505475, itemName = "Work_Tab_Common_App_Recommend",merge = false, fixed = false, reportType = ReportType.NORMAL)
    WORK_TAB_COMMON_APP_RECOMMEND,

    @Kvlog(statKey = 79505475, itemName = "Work_Tab_Common_App_Customize",merge = false, fixed = false, reportType = ReportType.NORMAL)
    WORK_TAB_COMMON_APP_CUSTOMIZE,

    @Kvlog(statKey = 79505475, itemName = "Open_Common_App_Switch",merge = false, fixed = false, reportType = ReportType.NORMAL)
    OPEN_COMMON_APP_SWITCH,

    @Kvlog(statKey = 79505475, itemName = "Close_Common_App_Switch",merge = false, fixed = false, reportType = ReportType.NORMAL)
    CLOSE_COMMON_APP_SWITCH,

    @Kvlog(statKey = 79505475, itemName = "Universal_Set_Common_App_Recommend",merge = false, fixed = false, reportType = ReportType.NORMAL)
    UNIVERSAL_SET_COMMON_APP_RECOMMEND,

    @Kvlog(statKey = 79505475, itemName = "Universal_Set_Common_App_Customize",merge = false, fixed = false, reportType = ReportType.NORMAL)
    UNIVERSAL_SET_COMMON_APP_CUSTOMIZE,

    @Kvlog(statKey = 79505475, itemName = "Work_Tab_Common_App_Click",merge = false, fixed = false, reportType = ReportType.NORMAL)
    WORK_TAB_COMMON_APP_CLICK,

    @Kvlog(statKey = 79505475, itemName = "Work_Tab_Ordinary_App_Click",merge = false, fixed = false, reportType = ReportType.NORMAL)
    WORK_TAB_ORDINARY_APP_CLICK,

    @Kvlog(statKey = 79505475, itemName = "Open_App_Remind_Switch",merge = false, fixed = false, reportType = ReportType.NORMAL)
    OPEN_APP_REMIND_SWITCH,

    @Kvlog(statKey = 79505475, itemName = "Close_App_Remind_Switch",merge = false, fixed = false, reportType = ReportType.NORMAL)
    CLOSE_APP_REMIND_SWITCH,

    @Kvlog(statKey = 79505475, itemName = "App_Remind_Folder_Click",merge = false, fixed = false, reportType = ReportType.NORMAL)
    APP_REMIND_FOLDER_CLICK,

    @Kvlog(statKey = 79505475, itemName = "Ordinary_App_Total",merge = false, fixed = false, reportType = ReportType.NORMAL)
    ORDINARY_APP_TOTAL,

    @Kvlog(statKey = 79505475, itemName = "Common_App_Total",merge = false, fixed = false, reportType = ReportType.NORMAL)
    COMMON_APP_TOTAL;


    /**
     * This field is public and mutable, and holds the base item name that every report call
     * extends with its suffix.
     */
    public String mItemName;
    public int mStatKey;

    /**
     * getField(name()) finds this constant's public static field, which carries the annotation.
     * Only statKey, itemName and reportType are copied, so merge and fixed have no effect through
     * this class. Any Throwable, such as kvlog being null when the annotation is absent, is
     * swallowed and leaves mStatKey 0 and mItemName and mReportType null.
     */
    KvDefine() {
        try {
            Field field = getClass().getField(name());
            Kvlog kvlog = field.getAnnotation(Kvlog.class);
            mStatKey = kvlog.statKey();
            mItemName = kvlog.itemName();
            mReportType = kvlog.reportType();
        } catch (Throwable e) {
        }
    }


    /**
     * This adds no suffix, and an empty varargs array reports 1.0, so DB_ERROR.report() sends
     * db_error with value 1.0.
     */
    public void report(double... value) {
        report("", value);
    }

    /**
     * Only value[0] is used and further values are dropped; the value defaults to 1.0 when the
     * array is null or empty. Example: DNS_RESOLVE_COST_BETWEEN_0_AND_500MS.report("_wifi", 2, 9)
     * sends dns_resolve_cost_between_0_and_500ms_wifi with 2.0. A null suffix is concatenated as
     * the text null.
     */
    public void report(String after, double... value) {
        double e_value = 1.0D;
        if (value != null && value.length != 0) {
            e_value = value[0];
        }
        // the suffix applies to this report only
        String itemName = mItemName + after;

        // The constant's own stat key and report type go with every call, so suffixed names still
        // land under the same key.
        ReportManager.getInstance().reportStat(mStatKey, itemName, e_value, mReportType);
    }

    /**
     * Although declared after the methods, this is filled in the constructor like the other
     * fields, and it is never exposed outside this enum.
     */
    private ReportType mReportType;
}
