package com.tencent.qqmail.model.mail;

import android.content.SharedPreferences;

import io.reactivex.Observable;
import unnamed.Account;
import unnamed.AppContext2;
import unnamed.SharedPreferencesUtil;

/** Whether an account's mail list groups mails by conversation, kept on this device per account. */
public class QMConversationSettingManager {
    private static final String PREFS = "mailplugin_conversation_mode";
    private static final QMConversationSettingManager INSTANCE = new QMConversationSettingManager();

    public interface Callback {
        void onResult(boolean on);
    }

    public static QMConversationSettingManager sharedInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return SharedPreferencesUtil.getSharedPreferences(PREFS, false);
    }

    /** Hands the account's mode to the callback. */
    public void fetchConversationMode(int accountId, Callback callback) {
        callback.onResult(isConversationModeOn(accountId));
    }

    /** Keeps the new mode and answers it. */
    public Observable<Boolean> modifyConversationMode(int accountId, boolean on) {
        return Observable.fromCallable(() -> {
            prefs().edit().putBoolean("on_" + accountId, on).apply();
            return on;
        });
    }

    /** The mode is offered for an account of the list that is not the aggregated one. */
    public boolean shouldShowConversationMode(int accountId) {
        Account account = AppContext2.shared().getAccountList().getAccount(accountId);
        return account != null && !account.isAggregated();
    }

    public boolean isConversationModeOn(int accountId) {
        return prefs().getBoolean("on_" + accountId, true);
    }
}
