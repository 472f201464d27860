/*
 * Drives a warning bar on customer-service list screens that shows one of three messages: a
 * corp-verification prompt, a customer-capacity prompt or a subclass banner. refreshWarningBar is
 * the single entry point. It asks checkCorpUnverifiedWarning and then checkExpansionBanner, and
 * each check writes the text and shows the bar itself when it applies; if none returns true, the
 * bar is hidden. onResume finds the bar views again and starts asynchronous reloads (server
 * settings leading to fetchCustomerStatistics, corp info, score info), and each reload calls
 * refreshWarningBar again when it finishes. Banner clicks set needRefreshCorpInfo, so the next
 * onResume reloads corp info. The hooks isCustomerLimitEnabled and isUnverifiedWarningEnabled
 * return false here, so a subclass must override them for those banners to appear.
 */
package com.tencent.wework.customerservice.controller;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwLinkify;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.logic.Application;
import com.tencent.wework.foundation.logic.GrandSettingService;
import com.tencent.wework.foundation.model.pb.Contact;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.IFetchWeWorkScoreInfoCallback;
import com.tencent.weworklocal.foundation.callback.ITwoByteArrayCallback;
import com.tencent.weworklocal.foundation.logic.ContactService;
import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService;
import com.tencent.weworklocal.foundation.model.User;

import unnamed.Logger2;
import unnamed.CalendarConfigHelper;
import unnamed.ColorRes;
import unnamed.BaseListItemAdapter;
import unnamed.BaseListItem;
import unnamed.AiRobotManager;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.MessageTextUtil;
import unnamed.StringRes;
import unnamed.IdRes;
import unnamed.TextResUtil;
import unnamed.CustomerLimitConfig;
import unnamed.NetworkSearchService;
import unnamed.LinkClickMovementMethod;
import unnamed.PreferenceStore;
import unnamed.CustomerExpansionHelper;
import unnamed.FeatureFlags2;
import unnamed.CorpInfoManager;
import unnamed.CheckBoxUtil;

/**
 * Generic over the list item and adapter types, which are only passed through to
 * GaryBaseListFragment; fields are public so subclasses can read the limits and counts.
 */
public class CustomerServiceSuperFragment<T extends BaseListItem, ADAPTER extends BaseListItemAdapter<T>> extends GaryBaseListFragment<T, ADAPTER> {
    private static final String TAG = "CustomerServiceSuperFragment";

    /**
     * Set to true by every banner action listener in this class but not by the close button;
     * onResume reads it, clears it and then reloads corp info once.
     */
    public boolean needRefreshCorpInfo = false;

    //客户上限步长
    public int limitStep = 500;

    //单人版客户上限基准
    public long personalLimitMax = 20000;

    //联系人数量
    public long contactCount = 0;

    //账户内客户总数
    public long totalCount;

    /**
     * Looked up in both bindView and onResume; setWarningText skips the text update when
     * warningText is null.
     */
    public TextView warningText;
    public LinearLayout warningBar;
    public View closeButton;


    @Override
    public void bindView() {
        super.bindView();
        // refreshView runs once the view is made, before the first onResume; the bar's views are there by then.
        warningBar = mRootView.findViewById(IdRes.warning_bar);
        warningText = mRootView.findViewById(IdRes.warning_text);
        closeButton = mRootView.findViewById(IdRes.warning_close);
    }

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        // Inflates nothing here.
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        // Reads the two limit settings; if the string config fails to parse, the previous value
        // (initially 20000) is kept and a warning is logged.
        super.initData(context, attributeSet);

        limitStep = CorpInfoManager.getInstance().getSystemInfo("person_contact_limit_step");

        try {
            String s = CalendarConfigHelper.getInstance().getSaasConfigOption("personal_customer_limit");
            // Long.valueOf throws on a null or non-numeric string, which the catch below absorbs.
            personalLimitMax = Long.valueOf(s);
        }
        catch (Exception e) {
            Logger2.warn(TAG, "parse personalLimitMax", e);
        }

        // The fallbacks run after both reads, so a configured 0 or a negative value becomes 500
        // and 20000 the same way a missing value would, e.g. "0" gives personalLimitMax 20000.
        if (limitStep <= 0) {
            limitStep = 500;
        }

        if (personalLimitMax <= 0) {
            personalLimitMax = 20000;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Looked up again on every resume so the fields point into the current mRootView.
        warningBar = mRootView.findViewById(IdRes.warning_bar);
        warningText = mRootView.findViewById(IdRes.warning_text);
        closeButton = mRootView.findViewById(IdRes.warning_close);

        if (isCustomerLimitEnabled()) {
            // Only when the subclass enables limits; the callback runs fetchCustomerStatistics
            // only if the server reports the setting as enabled, which later updates totalCount.
            GrandSettingService.getService().UpdateFromServer(enabled -> onGrandSettingUpdated(enabled));
        }

        // Draws the bar at once from current values; the asynchronous callbacks above and below
        // redraw it when their data arrives.
        refreshWarningBar(false);

        if (needRefreshCorpInfo) {
            // Cleared before the request so that later resumes do not repeat it until another
            // banner click sets it again.
            needRefreshCorpInfo = false;
            CalendarConfigHelper.getInstance().getSaasProfileSetting().refreshCorpInfo((i, bytes) -> onCorpInfoRefreshed(i, bytes));
        }

        // Same condition that makes checkExpansionBanner use the score-based banner, so the data
        // it reads with GetWeWorkScoreInfo is refetched; the callback only logs ret and the
        // response, then redraws.
        if (CalendarConfigHelper.getInstance().getSaasConfigOptionBooleanValue("wework_customer_dau_control_logic") || FeatureFlags2.forceCustomerDauControl) {
            ContactService.getService().FetchWeWorkScoreInfo(new IFetchWeWorkScoreInfoCallback() {
                @Override
                public void onResult(int ret, Contact.GetCorpMaxCustomerInfoRsp weWorkScoreInfoRsp) {
                    Logger2.info(TAG, ret, weWorkScoreInfoRsp);
                    refreshWarningBar(false);
                }
            });
        }
    }

    /**
     * Ignores both callback arguments; it makes the current profile reload its corp info and then
     * redraws the bar with it.
     */
    private void onCorpInfoRefreshed(int i, byte[] bytes) {
        Application.getInstance().GetProfileManager().GetCurrentProfile().refreshCorpInfo();

        refreshWarningBar(false);
    }

    private void onGrandSettingUpdated(boolean enabled) {
        if (enabled) {
            fetchCustomerStatistics();
        }
    }

    /**
     * Returns false for a corp verified for WeChat interflow, or for an education corp that does
     * not have over 200 members; e.g. an unverified education corp of 300 members or any
     * unverified non-education corp gives true.
     */
    public final boolean isEnterpriseNeedAuth() {
        if (CorpInfoManager.getInstance().isVerifiedCorpForWechatInterflow()) {
            //互通版完成认证，无需提示
            return false;
        }

        if (CorpInfoManager.getInstance().isCurrentCorpEducationIndustry() && !AiRobotManager.getInstance().IsOver200Member()) {
            //教育行业，并且不超过200人，无需提示
            return false;
        }

        return true;
    }

    /**
     * Hook for subclasses; while it returns false, checkExpansionBanner's local limit banners are
     * never shown.
     */
    public boolean isCustomerLimitEnabled() {
        return false;
    }

    // 在该函数初始化Warning Bar界面
    public void refreshWarningBar(boolean forceHide) {
        Logger2.info(TAG, "enterpriseNeedAuth:", isEnterpriseNeedAuth());

        // Hidden first on every refresh; only checkNeedShowWarningTipsWithWeworkScore2 shows it
        // again, and only when the limit is not yet reached.
        CheckBoxUtil.setVisibleIf(closeButton, false);

        // Short-circuits in order: if the verification prompt shows, the expansion check is not
        // evaluated. This line only hides the bar when no check claimed it.
        if (!checkCorpUnverifiedWarning() && !checkExpansionBanner() && !isExtraBannerEnabled()) {
            CheckBoxUtil.setVisibleIf(warningBar, false);
        }


        // Runs after the checks, so the text may still be updated while the bar is hidden; every
        // call in this class passes false.
        if (forceHide) {
            CheckBoxUtil.setGone(warningBar);
        }
        // Subclass hook, called after every refresh including a forced hide.
        onViewRefreshed();
    }

    public final boolean isExtraBannerEnabled() {
        return false;
    }

    public void onViewRefreshed() {
    }

    /**
     * 客户扩容提示
     */
    public final boolean checkExpansionBanner() {
        // When DAU control is on, the server-supplied score banner replaces the local
        // count-versus-limit logic entirely.
        if (CalendarConfigHelper.getInstance().getSaasConfigOptionBooleanValue("wework_customer_dau_control_logic") || FeatureFlags2.forceCustomerDauControl) {
            return checkNeedShowWarningTipsWithWeworkScore2();
        }

        // Both limit checks below return false without corp info, so whenever a text is built, it
        // uses customerMaxCount.
        int currentLimit = 50000;
        if (CorpInfoManager.getInstance().getCurrentSaasCorpInfo() != null) {
            currentLimit = CorpInfoManager.getInstance().getCurrentSaasCorpInfo().customerMaxCount;
        }

        // Near-limit is tested before reached; the two cannot both be true, since one needs
        // totalCount below the limit and the other needs it at or above. Only admins get this
        // banner.
        if (isNearCustomerLimit() && MK.service(IAccount.class).isCurrentUserEnterpriseAdmin() && isCustomerLimitEnabled()) {
            String expansionBannerText;
            String expansionActionText = WwUtil.getStringRes(StringRes.customer_expand_action);

            if (CorpInfoManager.getInstance().isCurrentCorpEducationIndustry()) {
                expansionBannerText = WwUtil.formatRes(StringRes.customer_near_limit_tips_education, currentLimit);
            } else {
                expansionBannerText = TextResUtil.getFormattedString(StringRes.customer_near_limit_tips, currentLimit);
            }

            // The click opens the expansion page and flags a corp-info reload, so returning to the
            // screen picks up the new limit.
            setWarningText(expansionBannerText, expansionActionText, (v) -> {
                SS.report(79503294, "customer_expansion_banner_click", 1);
                CustomerExpansionHelper.openExpansionPage(getActivity(), 1);
                needRefreshCorpInfo = true;
            });

            CheckBoxUtil.setVisibleIf(warningBar, true);
            return true;
        }

        // Same banner flow as above, with the "reached" wording.
        if (isCustomerLimitReached() && MK.service(IAccount.class).isCurrentUserEnterpriseAdmin() && isCustomerLimitEnabled()) {
            String expansionBannerText;
            String expansionActionText = WwUtil.getStringRes(StringRes.customer_expand_action);
            if (CorpInfoManager.getInstance().isCurrentCorpEducationIndustry()) {
                expansionBannerText = WwUtil.formatRes(StringRes.customer_reach_limit_tips_education, currentLimit);
            } else {
                expansionBannerText = TextResUtil.getFormattedString(StringRes.customer_reach_limit_tips, currentLimit);
            }

            setWarningText(expansionBannerText, expansionActionText, (view) -> {
                SS.report(79503294, "customer_expansion_banner_click", 1);
                CustomerExpansionHelper.openExpansionPage(getActivity(), 1);
                needRefreshCorpInfo = true;
            });

            CheckBoxUtil.setVisibleIf(warningBar, true);
            return true;
        }
        return false;
    }

    /**
     * 是否达到客户上限
     */
    public boolean isCustomerLimitReached() {
        // Compares the last fetched totalCount with the corp's customerMaxCount; e.g. a limit of
        // 10000 with a total of 10000 gives 0 >= 0, true, while 9999 gives false. It is false when
        // there is no corp info.
        boolean isReached = false;
        int currentLimit;
        if (CorpInfoManager.getInstance().getCurrentSaasCorpInfo() != null) {
            currentLimit = CorpInfoManager.getInstance().getCurrentSaasCorpInfo().customerMaxCount;
            Logger2.info(TAG, "currentLimit", currentLimit, "mTotalCount", totalCount);
            isReached = totalCount - currentLimit >= 0;
        }
        return isReached;
    }

    /**
     * 是否达到客户上限预警值
     */
    public boolean isNearCustomerLimit() {
        // True when totalCount is at or above the configured warning threshold but still under the
        // limit; e.g. a threshold of 9000 and a limit of 10000 give true for 9500, false for 10000
        // (reached instead) and false for 8000.
        boolean isReached = false;
        int currentLimit;
        if (CorpInfoManager.getInstance().getCurrentSaasCorpInfo() != null) {
            currentLimit = CorpInfoManager.getInstance().getCurrentSaasCorpInfo().customerMaxCount;
            Logger2.info(TAG, "currentLimit", currentLimit, "mTotalCount", totalCount);
            isReached = totalCount >= (CustomerLimitConfig.getWarningThreshold()) && currentLimit - totalCount > 0;
        }
        return isReached;
    }

    /**
     * 拉取客户统计数据，更新客户总数
     */
    public final void fetchCustomerStatistics() {
        // contactCount is updated only when a profile exists and the cached list is non-null;
        // otherwise it keeps its previous value.
        if (MK.service(IAccount.class).isProfileExist()) {
            User[] users = ContactService.getService().GetCachedContactList();
            if (users != null) {
                contactCount = users.length;
            }
        }

        // Admins fetch with group id 0; others use the id of the default owner admin group, or 0
        // if there is none.
        boolean isAdministrator = MK.service(IAccount.class).isCurrentUserEnterpriseAdmin();
        long fetchSeatGroupId = 0;
        if (!isAdministrator) {
            WwCustomer.ServiceGroupData defaultGroupData = CustomerServiceToolService.getService().DefaultOwnerAdminGroup();
            if (defaultGroupData != null) {
                fetchSeatGroupId = defaultGroupData.groupId;
            }
        }

        WwCustomer.KFMemInfo kfMemInfo = new WwCustomer.KFMemInfo();
        // The callback may run later; it redraws the bar only after the response has been handled.
        CustomerServiceToolService.getService().FetchStatisticsData(true, 0, fetchSeatGroupId, kfMemInfo, new ITwoByteArrayCallback() {
            @Override
            public void onResult(int ret, String errMsg, byte[] data1, byte[] data2) {
                Logger2.info(TAG, "getData()-->FetchStatisticsData-->onResult:", ret, errMsg, data1 == null, data2 == null);
                // Only data2 is parsed here; if only data1 arrives, the bar is redrawn with an
                // unchanged totalCount.
                if (data1 != null || data2 != null) {
                    WwCustomer.SingleCusDateDataList weworkCustomerDateDatas = null;
                    try {
                        if (data2 != null) {
                            weworkCustomerDateDatas = WwCustomer.SingleCusDateDataList.parseFrom(data2);
                        }
                        if (weworkCustomerDateDatas != null) {
                            WwCustomer.SingleCusDateData[] cusDateDatas = weworkCustomerDateDatas.cusDateDatas;
                            if (cusDateDatas != null && cusDateDatas.length > 0) {
                                // The total is taken from the last element of the list; an empty
                                // or missing list leaves totalCount as it was.
                                totalCount = cusDateDatas[cusDateDatas.length - 1].total;
                            }
                        }

                        refreshWarningBar(false);
                    } catch (Exception e) {
                        // A parse failure skips the redraw, so the bar keeps its previous state.
                        Logger2.printException(TAG, e);
                    }
                }
            }
        });
    }

    /**
     * Hook for subclasses; while it returns false, checkCorpUnverifiedWarning always returns
     * false.
     */
    public boolean isUnverifiedWarningEnabled() {
        return false;
    }

    /**
     * 企业用户未认证化提示
     */
    public final boolean checkCorpUnverifiedWarning() {
        // Admins and staff get separate branches that differ in text, action and click target.
        // Non-education text is filled in with two count limits read from SaaS config.
        boolean needShow = isEnterpriseNeedAuth();
        Logger2.info(TAG, "checkNeedShowWarningTipsWithCorpUnVerified:", needShow);
        if (needShow && MK.service(IAccount.class).isCurrentUserEnterpriseAdmin() && isUnverifiedWarningEnabled()) {
            String ACTION;
            String CONTENT_TEXT;
            if (CorpInfoManager.getInstance().isCurrentCorpEducationIndustry()) {
                //教育行业
                CONTENT_TEXT = WwUtil.getStringRes(StringRes.corp_unverified_tips_education_admin);
                ACTION = WwUtil.getStringRes(StringRes.corp_verify_action);
            } else {
                int customerLimitNum = CalendarConfigHelper.getInstance().getSaasConfigOptionIntValue("unverify_crm_count_limit");
                int groupLimitNum = CalendarConfigHelper.getInstance().getSaasConfigOptionIntValue("unverify_crm_groupmember_count_limit");
                CONTENT_TEXT = WwUtil.formatRes(StringRes.corp_unverified_limit_tips, customerLimitNum, groupLimitNum);
                ACTION = WwUtil.getStringRes(StringRes.corp_verify_action);
            }

            // The admin action opens the corp verification web page and flags a corp-info reload
            // for the next resume.
            setWarningText(CONTENT_TEXT, ACTION, (view) -> {
                CorpInfoManager.getInstance().goCorpAuthH5Page(getActivity());
                Logger2.info(TAG, "enterpriseNeedAuth isAdministrator");
                needRefreshCorpInfo = true;
                SS.report(79503205, "click_verification_bar", 1);
            });
            // On page 3 of CustomerServiceMainActivity, while the add guide is active, the bar is
            // hidden, but the method still reports the show event and returns true, so
            // refreshWarningBar skips the expansion check.
            if (DataDashBoardFragment.showAddGuide && getActivity() instanceof CustomerServiceMainActivity) {
                // 处于添加引导页不显示
                if (((CustomerServiceMainActivity) getActivity()).getCurrentPage() == 3) {
                    CheckBoxUtil.setVisibleIf(warningBar, false);
                } else {
                    CheckBoxUtil.setVisibleIf(warningBar, true);
                }
            } else {
                CheckBoxUtil.setVisibleIf(warningBar, true);
            }
            SS.report(79503205, "show_up_verification_bar", 1);
            return true;
        } else if (needShow && !MK.service(IAccount.class).isCurrentUserEnterpriseAdmin() && isUnverifiedWarningEnabled()) {
            String ACTION;
            String CONTENT_TEXT;

            if (CorpInfoManager.getInstance().isCurrentCorpEducationIndustry()) {
                //教育行业
                CONTENT_TEXT = WwUtil.getStringRes(StringRes.corp_unverified_tips_education_staff);
                ACTION = WwUtil.getStringRes(StringRes.tell_admin_action);
            } else {
                int customerLimitNum = CalendarConfigHelper.getInstance().getSaasConfigOptionIntValue("unverify_crm_count_limit");
                int groupLimitNum = CalendarConfigHelper.getInstance().getSaasConfigOptionIntValue("unverify_crm_groupmember_count_limit");
                CONTENT_TEXT = WwUtil.formatRes(StringRes.corp_unverified_limit_tips, customerLimitNum, groupLimitNum);
                ACTION = WwUtil.getStringRes(StringRes.tell_admin_action);
            }

            setWarningText(CONTENT_TEXT, ACTION, (view) -> {
                // The flag is set before the admin list opens, with mode 1 and a verification
                // title.
                NetworkSearchService.getInstance().setFromCustomerServiceTellAdmin(true);
                NetworkSearchService.getInstance().openSelectAdminList((SuperActivity) getActivity(), 1, WwUtil.getStringRes(StringRes.tell_admin_verify_title));
                Logger2.info(TAG, "enterpriseNeedAuth not Administrator");
                needRefreshCorpInfo = true;
                SS.report(79503205, "click_administrator_bar", 1);
            });
            // Same add-guide rule as in the admin branch.
            if (DataDashBoardFragment.showAddGuide && getActivity() instanceof CustomerServiceMainActivity) {
                // 处于添加引导页不显示
                if (((CustomerServiceMainActivity) getActivity()).getCurrentPage() == 3) {
                    CheckBoxUtil.setVisibleIf(warningBar, false);
                } else {
                    CheckBoxUtil.setVisibleIf(warningBar, true);
                }
            } else {
                CheckBoxUtil.setVisibleIf(warningBar, true);
            }

            SS.report(79503205, "show_up_administrator_bar", 1);
            return true;
        }

        return false;
    }

    public boolean checkNeedShowWarningTipsWithWeworkScore2() {
        // Reads the score response and the saved dismissal; a null response means no banner.
        Contact.GetCorpMaxCustomerInfoRsp weworkScoreInfoRsp = ContactService.getService().GetWeWorkScoreInfo();
        boolean isWarningTipsClosed = PreferenceStore.getInstance().getPreferences().getBoolean("key_customer_limit_tips_closed", false);

        Logger2.info(TAG, "checkNeedShowWarningTipsWithWeworkScore()", isWarningTipsClosed, weworkScoreInfoRsp);

        if (weworkScoreInfoRsp == null) {
            return false;
        }

        Contact.GetCorpMaxCustomerInfoRsp.AppBarDetail customerAppBar = weworkScoreInfoRsp.customerAppBar;
        // needShow false returns false without touching the bar; refreshWarningBar then hides it
        // unless another check showed it.
        if (!customerAppBar.needShow) {
            return false;
        }

        // A saved dismissal hides the tip only while the maximum is not reached; at the maximum it
        // shows regardless.
        if (!customerAppBar.reachMax && isWarningTipsClosed) {
            CheckBoxUtil.setVisibleIf(warningBar, false);
            return false;
        }

        CheckBoxUtil.setVisibleIf(warningBar, true);

        // Text, button label and target URL all come from the server response.
        String contentText = MessageTextUtil.toText(weworkScoreInfoRsp.customerAppBar.content);
        String actionText = MessageTextUtil.toText(weworkScoreInfoRsp.customerAppBar.buttonName);
        String jumpUrl = MessageTextUtil.toText(weworkScoreInfoRsp.customerAppBar.jumpUrl);

        // Admins open the server jump URL; staff open the admin selection list with mode 6.
        if (MK.service(IAccount.class).isCurrentUserEnterpriseAdmin()) {
            setWarningText(contentText, actionText, (v) -> {
                CustomerExpansionHelper.openExpansionUrl(getActivity(), 1, "", jumpUrl);
                needRefreshCorpInfo = true;
                SS.report(79503295, "customer_contact_almost_limit_cliick_admin", 1);
            });
        } else {
            setWarningText(contentText, actionText, (v) -> {
                NetworkSearchService.getInstance().openSelectAdminList((SuperActivity) getActivity(), 6, WwUtil.getStringRes(StringRes.tell_admin_customer_limit_title));
                needRefreshCorpInfo = true;
                SS.report(79503295, "customer_contact_almost_limit_cliick_staff", 1);
            });
        }

        // The close button appears only below the maximum. Clicking it saves the dismissal, which
        // nothing in this class clears, and hides the bar.
        if (!weworkScoreInfoRsp.customerAppBar.reachMax) {
            CheckBoxUtil.setVisibleIf(closeButton, true);
            closeButton.setOnClickListener((v) -> {
                PreferenceStore.getInstance().getPreferences().setBoolean("key_customer_limit_tips_closed", true);
                CheckBoxUtil.setVisibleIf(warningBar, false);
                SS.report(79503295, "customer_contact_almost_limit_delete", 1);
            });
        } else {
            CheckBoxUtil.setVisibleIf(closeButton, false);
        }

        return true;
    }

    /**
     * Appends the action to the content and makes only the action part clickable; e.g. content of
     * 12 chars and action "Expand" give a span from 12 to 18. On any exception, it logs and leaves
     * the text unchanged.
     */
    public final void setWarningText(String strContent, String strAction, View.OnClickListener listener) {
        try {
            SpannableString SPANNABLE_CONTENT = new SpannableString(strContent + strAction);
            // A null strContent throws here and is caught below.
            final int startLink = strContent.length();
            final int endLink = startLink + strAction.length();

            SPANNABLE_CONTENT = WwLinkify.setClickableRange(SPANNABLE_CONTENT, startLink, endLink,
                    WwUtil.getColor(ColorRes.link_text_color),
                    WwUtil.getColor(ColorRes.booster_selector_web_view_item),
                    listener);

            if (warningText != null) {
                warningText.setText(SPANNABLE_CONTENT);
                // A movement method is needed for taps on the clickable range to reach the
                // listener.
                warningText.setMovementMethod(LinkClickMovementMethod.getInstance());
            }
        } catch (Exception e) {
            Logger2.error(TAG, "setWarningText", e);
        }
    }

    /**
     * Redraws the bar without a forced hide.
     */
    public void refreshView() {
        refreshWarningBar(false);
    }

    @Override
    public void onTPFEvent(TpfEvent tpfEvent) {
        // Forwards each event to the dispatcher, with this fragment as the target.
        TpfEventDispatcher.dispatch(this, tpfEvent);
    }
}
