/*
 * Decides whether to show a banner warning that customer groups are full or nearly full, and
 * answers related feature and limit questions. updateGroupFullBanner takes one of two paths. When
 * the "wework_customer_dau_control_logic" option is off and forceScoreBasedLimit is false, it
 * compares the corp's total room member count against the configured max count and tips threshold.
 * Otherwise it hands off to updateCustomerLimitWarning, which takes the banner text, button label
 * and link from the server's score info. Both paths fill the banner through
 * setClickableBannerText, so only the button label at the end of the message responds to taps. All
 * limits come from the corp config and fall back to Integer.MAX_VALUE when that config is missing.
 */
package unnamed;

import android.app.Activity;
import android.text.SpannableString;
import android.view.View;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwLinkify;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.common.web.JsWebLauncher;
import com.tencent.wework.customerservice.R;
import com.tencent.wework.foundation.logic.CrmRoomService;
import com.tencent.wework.foundation.logic.CustomerServiceToolService;
import com.tencent.wework.foundation.logic.Profile;
import com.tencent.wework.foundation.model.pb.Contact;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.logic.ContactService;

import javax.annotation.Nullable;

public class GroupManagementUtils {
    /**
     * Compares the configured maximum with the corp-wide total member count. Example: max 500 and
     * total 500 gives true, total 499 gives false. With no corp config the maximum is
     * Integer.MAX_VALUE, so the result is false for any realistic count.
     */
    public static boolean isRoomAtMemberLimit(Activity activity) {
        return getRoomCustomerMaxCount() <= CrmRoomService.getService().GetCRMRoomCorpTotalMemberCount();
    }

    /**
     * Auth is needed only when isVerifiedCorpForWechatInterflow is false. Within that case, corps
     * in the education industry are exempt unless IsOver200Member reports true.
     */
    public static boolean isEnterpriseNeedingAuth() {
        return !CorpManager.get().isVerifiedCorpForWechatInterflow()
                && (!CorpManager.get().isCurrentCorpEducationIndustry() || MessageFeatureChecker.get().IsOver200Member());
    }

    /**
     * hideBanner, when true, hides the banner after any branch has run. allowUpgradeTips gates
     * both count-based tips. runnable may be null and runs after any banner tap.
     */
    public static void updateGroupFullBanner(boolean hideBanner, SuperActivity activity, View banner, ConfigurableTextView bannerText, View bannerClose, boolean allowUpgradeTips, Runnable runnable) {
        boolean forceNeedAuth = isEnterpriseNeedingAuth();
        Logger2.log("GroupManagementUtils", "enterpriseNeedAuth:", Boolean.valueOf(forceNeedAuth), getRoomCustomerMaxCount(), getRoomCustomerMaxTips(), Integer.valueOf(CrmRoomService.getService().GetCRMRoomCorpTotalMemberCount()));
        // The count-based path runs only when the option is off and the score-based override is
        // not forced. In every other case control drops through to updateCustomerLimitWarning at
        // the bottom.
        if (!FeatureConfig.get().getConfigOptionBooleanValue("wework_customer_dau_control_logic") && !ActivityRequestCodes.forceScoreBasedLimit) {
            // Full case: no pending auth, tips allowed, the user is an admin, a positive max
            // count, and a total at or above it. The > 0 test stops a zero max from matching every
            // total. Example: max 500, total 520 takes this branch.
            if (!forceNeedAuth && allowUpgradeTips && CorpManager.get().isCurrentEnterpriseAdmin() && getRoomCustomerMaxCount() > 0 && getRoomCustomerMaxCount() <= CrmRoomService.getService().GetCRMRoomCorpTotalMemberCount()) {
                // The admin test in the condition above means the ternary always picks the admin
                // upgrade label here. The message is formatted with the max count.
                setClickableBannerText(WwUtil.getString(R.string.group_management_group_full_admin, Integer.valueOf(getRoomCustomerMaxCount())), WwUtil.getString(CorpManager.get().isCurrentEnterpriseAdmin() ? R.string.group_management_group_upgrade_admin : R.string.group_management_group_upgrade_user), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the expansion page in the web launcher first, then runs the
                        // caller's optional callback and reports the click.
                        JsWebLauncher.launch(activity, "", "https://work.weixin.qq.com/wework_admin/customer/expansion/room");
                        Runnable runnable2 = runnable;
                        if (runnable2 != null) {
                            runnable2.run();
                        }
                        SS.report(79503294, "group_customer_expansion_banner_click", 1);
                    }
                }, bannerText);
                ViewMarginUtil.setVisible(banner, true);
            } else if (!forceNeedAuth && allowUpgradeTips && CorpManager.get().isCurrentEnterpriseAdmin() && getRoomCustomerMaxTips() > 0 && getRoomCustomerMaxTips() <= CrmRoomService.getService().GetCRMRoomCorpTotalMemberCount()) {
                // Both arms of the ternary build the same string, filled with the max count (500
                // in the example), not the tips threshold.
                setClickableBannerText(CorpManager.get().isCurrentEnterpriseAdmin() ? WwUtil.getString(R.string.group_management_group_allmost_full_admin, Integer.valueOf(getRoomCustomerMaxCount())) : WwUtil.getString(R.string.group_management_group_allmost_full_admin, Integer.valueOf(getRoomCustomerMaxCount())), WwUtil.getString(CorpManager.get().isCurrentEnterpriseAdmin() ? R.string.group_management_group_upgrade_admin : R.string.group_management_group_upgrade_user), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JsWebLauncher.launch(activity, "", "https://work.weixin.qq.com/wework_admin/customer/expansion/room");
                        Runnable runnable2 = runnable;
                        if (runnable2 != null) {
                            runnable2.run();
                        }
                        SS.report(79503294, "group_customer_expansion_banner_click", 1);
                    }
                }, bannerText);
                ViewMarginUtil.setVisible(banner, true);
            } else {
                // Reached when no threshold is met, or the user is not an admin, auth is pending,
                // or tips are disallowed.
                ViewMarginUtil.setVisible(banner, false);
            }
            // hideBanner is applied after the branches, so it overrides any visibility set above.
            if (hideBanner) {
                ViewMarginUtil.hide(banner);
                return;
            }
            return;
        }
        updateCustomerLimitWarning(hideBanner, activity, banner, bannerText, bannerClose, allowUpgradeTips, runnable);
    }

    /**
     * Builds the banner from the score info. When that info is null or needShow is false it
     * returns without touching the banner, which keeps its previous visibility. A true hideBanner
     * hides it before any lookup.
     */
    public static void updateCustomerLimitWarning(boolean hideBanner, SuperActivity activity, View banner, ConfigurableTextView bannerText, View bannerClose, boolean allowUpgradeTips, @Nullable final Runnable runnable) {
        if (hideBanner) {
            ViewMarginUtil.hide(banner);
            return;
        }
        Contact.GetCorpMaxCustomerInfoRsp mSpaceScoreInfo = ContactService.getService().GetWeWorkScoreInfo();
        // The flag is written by the close button below. It suppresses the banner only while the
        // room limit has not been reached.
        final boolean isClosed = ConfigStore.getInstance().getCommonConfig().getBoolean("key_customer_groupmem_limit_tips_closed", false);
        Logger2.log("GroupManagementUtils", "checkNeedShowWarningTipsWithWeworkScore()", Boolean.valueOf(isClosed), mSpaceScoreInfo);
        if (mSpaceScoreInfo == null) {
            return;
        }
        if (!mSpaceScoreInfo.roomAppBar.needShow) {
            return;
        }
        // Once reachMax is true, the banner shows again even if the user closed it earlier.
        if (!mSpaceScoreInfo.roomAppBar.reachMax && isClosed) {
            ViewMarginUtil.setVisible(banner, false);
            return;
        }
        ViewMarginUtil.setVisible(banner, true);
        // nullToEmpty keeps the concatenation and length arithmetic in setClickableBannerText from
        // failing on missing fields.
        final String content = StringUtil.nullToEmpty(mSpaceScoreInfo.roomAppBar.content);
        final String buttonName = StringUtil.nullToEmpty(mSpaceScoreInfo.roomAppBar.buttonName);
        final String buttonJumpUrl = StringUtil.nullToEmpty(mSpaceScoreInfo.roomAppBar.jumpUrl);
        // Admins get a tap that opens buttonJumpUrl. Other staff get the admin-selection list with
        // a default message, so they can ask an admin to act.
        if (MK.service(IAccount.class).isCurrentUserEnterpriseAdmin()) {
            setClickableBannerText(content, buttonName, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebPageOpener.open(activity, 1, "", buttonJumpUrl);
                    Runnable runnable2 = runnable;
                    if (runnable2 != null) {
                        runnable2.run();
                    }
                    SS.report(79503295, "customer_contact_almost_limit_cliick_admin", 1);
                }
            }, bannerText);
        } else {
            setClickableBannerText(content, buttonName, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FriendManager.get().openSelectAdminList(activity, 9, WwUtil.getString(R.string.customer_expand_limit_dialog_default_input_message));
                    Runnable runnable2 = runnable;
                    if (runnable2 != null) {
                        runnable2.run();
                    }
                    SS.report(79503295, "customer_contact_almost_limit_cliick_staff", 1);
                }
            }, bannerText);
        }
        // bannerClose may be null. The close button is offered only while roomAppBar.reachMax
        // is false. A tap stores the closed flag, which keeps later calls from reshowing the
        // banner until the room limit is reached.
        if (bannerClose != null) {
            if (!mSpaceScoreInfo.roomAppBar.reachMax) {
                bannerClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ConfigStore.getInstance().getCommonConfig().putBoolean("key_customer_groupmem_limit_tips_closed", true);
                        ViewMarginUtil.setVisible(banner, false);
                        SS.report(79503295, "customer_contact_almost_limit_delete", 1);
                    }
                });
                ViewMarginUtil.setVisible(bannerClose, true);
                return;
            }
            ViewMarginUtil.setVisible(bannerClose, false);
        }
    }

    /**
     * Returns true only when the system-info value is exactly 1, and false if the lookup throws.
     * forceRoomFeatures short-circuits to true.
     */
    public static boolean isRoomContactEnabled() {
        if (ActivityRequestCodes.forceRoomFeatures) {
            return true;
        }
        boolean z = true;
        try {
            if (Profile.getInstance().GetSystemInfoIntValueByKey("is_enable_room_contact") != 1) {
                z = false;
            }
            return z;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same exact-1 rule as isRoomContactEnabled, for a different key and with the same override.
     */
    public static boolean isImunionServiceRoomOpen() {
        if (ActivityRequestCodes.forceRoomFeatures) {
            return true;
        }
        boolean z = true;
        try {
            if (Profile.getInstance().GetSystemInfoIntValueByKey("wwwx_imunion_service_room_open") != 1) {
                z = false;
            }
            return z;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Without corp config this falls back to Integer.MAX_VALUE, so comparisons of counts against
     * this tips value never match.
     */
    public static int getCustomerMaxTips() {
        Corpinfo.CorpConfig saasCropInfo = FeatureConfig.get().getSaasCropInfo(false);
        if (saasCropInfo != null) {
            return saasCropInfo.customerMaxTips;
        }
        return Integer.MAX_VALUE;
    }

    public static int getRoomCustomerMaxCount() {
        Corpinfo.CorpConfig saasCropInfo = FeatureConfig.get().getSaasCropInfo(false);
        if (saasCropInfo != null) {
            return saasCropInfo.roomCustomerMaxCount;
        }
        return Integer.MAX_VALUE;
    }

    public static int getRoomCustomerMaxTips() {
        Corpinfo.CorpConfig saasCropInfo = FeatureConfig.get().getSaasCropInfo(false);
        if (saasCropInfo != null) {
            return saasCropInfo.roomCustomerMaxTips;
        }
        return Integer.MAX_VALUE;
    }

    public static boolean canApplyForCustomerRoom() {
        // Parses as (admin || customer service staff) ? false : !option.isEmpty(). So only
        // ordinary staff qualify, and only when the apply-page option is non-empty.
        return AccountManager.get().isCurrentUserEnterpriseAdmin() || CustomerServiceToolService.getService().isCustomerServiceStaff() ? false : true ^ FeatureConfig.get().getConfigOption("tencent_apply_for_customer_room_h5").isEmpty();
    }

    /**
     * Same exact-1 rule, but unlike the two checks above there is no forceRoomFeatures override.
     */
    public static boolean isCrmRoomTestFinished() {
        boolean z = true;
        try {
            if (Profile.getInstance().GetSystemInfoIntValueByKey("crmroom_test_finish") != 1) {
                z = false;
            }
            return z;
        } catch (Exception e) {
            return false;
        }
    }

    public static void setClickableBannerText(String content, String buttonName, View.OnClickListener clickListener, ConfigurableTextView textView) {
        // Example: content "Group is full. " (15 chars) and button "Upgrade" (7 chars) give the
        // text span 15..22 as the clickable part. Neither string may be null.
        SpannableString spannableString = new SpannableString(content + buttonName);
        int length = content.length();
        // Only the trailing button text is clickable
        WwLinkify.setClickSpan(spannableString, length, buttonName.length() + length, WwUtil.getColor(R.color.final_color_35), WwUtil.getColor(R.color.color_7f537fb1_alpha_49), clickListener);
        textView.setText(spannableString);
        // Without this movement method the click span would not receive touch events.
        textView.setMovementMethod(SpanMovementMethod.getInstance());
    }
}
