package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.tencent.wework.customerservice.api.CustomerTagItem;
import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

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

    /**
     * The full info (name, kind) of the tags with these ids, from the corp's customer tags the core
     * holds; answered on the main thread after this returns.
     */
    public void getUserTagFullInfoByIdsAndScene(int scene, List<String> tagIds, final TagInfoCallback callback) {
        Logger2.info("AntiSpamNavigator", "getUserTagFullInfoByIdsAndScene", scene, tagIds.size());
        final ArrayList<CustomerTagItem> tags = new ArrayList<>();
        CustomerTagItem[] all = CustomerServiceToolService.getService().GetCustomerTagList();
        if (all != null) {
            for (CustomerTagItem tag : all) {
                if (tag != null && tagIds.contains(String.valueOf(tag.id))) {
                    tags.add(tag);
                }
            }
        }
        ThreadUtil.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(tags);
            }
        });
    }

    /** Tags of the same name are shown once: the later ones of a name leave the list. */
    public void handleTagSameName(List<CustomerTagItem> tags) {
        if (tags == null) {
            return;
        }
        HashSet<String> names = new HashSet<>();
        for (Iterator<CustomerTagItem> it = tags.iterator(); it.hasNext(); ) {
            if (!names.add(String.valueOf(it.next().mTagName))) {
                it.remove();
            }
        }
    }
}
