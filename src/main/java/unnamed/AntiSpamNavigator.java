package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/** The customer contact and anti-spam module's entry, as the message screens reach it. */
public final class AntiSpamNavigator {
    private static final AntiSpamNavigator INSTANCE = new AntiSpamNavigator();

    private AntiSpamNavigator() {
    }

    public static AntiSpamNavigator getInstance() {
        return INSTANCE;
    }

    public static AntiSpamNavigator get() {
        return INSTANCE;
    }

    public static AntiSpamNavigator getService() {
        return INSTANCE;
    }

    /** A nickname in the given colour; "" for none. */
    public CharSequence getNickNameSpan(CharSequence nickName, int color) {
        if (TextUtils.isEmpty(nickName)) {
            return "";
        }
        SpannableString span = new SpannableString(nickName);
        span.setSpan(new ForegroundColorSpan(color), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
    /*
     * The customer contact module's own screens (rule configuration, group-send detail, migration
     * statistics, room template preview) are not part of this program: these entries log the
     * request and open nothing.
     */

    public void launchAntiSpamRuleConfigurationActivity(Activity activity, AntiSpamRuleParams params) {
        Logger2.info("AntiSpamNavigator", "launchAntiSpamRuleConfigurationActivity", params.ruleId, params.ruleType);
    }

    public void launchRoomTemplatePreviewActivity(Activity activity, RoomTemplatePreviewArgs args) {
        Logger2.info("AntiSpamNavigator", "launchRoomTemplatePreviewActivity", args.templateId, args.templateType);
    }

    public void startCustomerServiceGroupSendCorpDetailActivityV2(Context context, Object messageItem, long remoteId) {
        Logger2.info("AntiSpamNavigator", "startCustomerServiceGroupSendCorpDetailActivityV2", remoteId);
    }

    public void launchGroupAttachRuleListActivity(Activity activity, long conversationId) {
        Logger2.info("AntiSpamNavigator", "launchGroupAttachRuleListActivity", conversationId);
    }

    /** The rules attached to a group are the module's own data: the query is logged, and no text comes back. */
    public void queryGroupAntiSpamRuleInfo(long conversationId, kotlin.jvm.functions.Function1<String, Boolean> callback) {
        Logger2.info("AntiSpamNavigator", "queryGroupAntiSpamRuleInfo", conversationId);
    }

    /** Null: the migration statistics screen is not part of this program. */
    public Intent obtainCustomerMigrationStatisticActivityIntent(Context context) {
        return null;
    }
}
