package com.tencent.wework.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;
import android.widget.ListView;

import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.launch.newupgrade.CloudUpgradeUtil;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.setting.controller.SettingLanguageListActivity;
import com.tencent.weworklocal.foundation.model.Conversation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Locale;

/** The start's upgrade handling: a first install only records its version; a later launch of a newer version is an upgrade install. */
@RunWith(RobolectricTestRunner.class)
public class AppUpgradeUtilTest {
    @Test
    public void newerVersionOverAnOlderOneIsAnUpgradeInstall() {
        // The start (the Application's onCreate) has run: a first install, nothing to upgrade.
        assertEquals(AppUpgradeUtil.getFullVersion(), AppUpgradeUtilExtKt.getStoredVersion());
        assertTrue(WwUtil.upgradeSkipped);
        assertFalse(AppUpgradeUtil.isOverwriteInstall());

        // The last run was version 0.9, whose check had found a newer version.
        AppUpgradeUtilExtKt.setStoredVersion("0.9");
        CloudUpgradeUtil.INSTANCE.setLatestVersion(AppUpgradeUtil.getFullVersion());
        WwUtil.upgradeSkipped = false;
        assertTrue(AppUpgradeUtil.isOverwriteInstall());
        AppUpgradeUtil.handleAppUpgrade();

        assertEquals(AppUpgradeUtil.getFullVersion(), AppUpgradeUtilExtKt.getStoredVersion());
        assertFalse(WwUtil.upgradeSkipped);
        assertEquals("", CloudUpgradeUtil.INSTANCE.getLatestVersion());
        assertFalse(AppUpgradeUtil.isOverwriteInstall());
        // Versions compare by their numbers.
        assertEquals(1, AppUpgradeUtil.compareFullVersion("1.10", "1.9"));
    }

    /** A language chosen on the language screen (traditional Chinese, the third row) is put in force again at the next start. */
    @Test
    public void chosenLanguageIsBackInForceAtTheNextStart() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        SettingLanguageListActivity screen = Robolectric.buildActivity(SettingLanguageListActivity.class,
                new Intent(app, SettingLanguageListActivity.class)).setup().get();
        ListView list = screen.findViewById(com.tencent.wework.setting.R.id.language_list_view);
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        screen.onTopBarViewButtonClicked(null, 16);

        // A new process starts on the system's language; the start's upgrade handling puts the chosen one in force.
        Resources resources = app.getResources();
        Configuration fresh = new Configuration(resources.getConfiguration());
        fresh.setLocale(Resources.getSystem().getConfiguration().getLocales().get(0));
        resources.updateConfiguration(fresh, resources.getDisplayMetrics());
        AppUpgradeUtil.handleAppUpgrade();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Locale.TRADITIONAL_CHINESE, resources.getConfiguration().getLocales().get(0));
    }

    /** Some seconds after a start the team chat is marked read; the user's other unread chats stay unread. */
    @Test
    public void startMarksOnlyTheTeamChatRead() {
        Conversation team = unreadSingleChat(7171L, 1688852792312821L);
        Conversation friend = unreadSingleChat(7272L, 7373L);

        AppUpgradeUtil.handleAppUpgrade();
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if ("ThreadUtil-worker".equals(looper.getThread().getName())) {
                Shadows.shadowOf(looper).idleFor(Duration.ofSeconds(5));
            }
        }

        assertEquals(0, team.getInfo().keyExtras.unreadCount);
        assertEquals(2, friend.getInfo().keyExtras.unreadCount);
    }

    private static Conversation unreadSingleChat(long id, long remoteId) {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = id;
        conversation.getInfo().remoteId = remoteId;
        conversation.getInfo().type = 0;
        conversation.getInfo().keyExtras = new WwConversation.KeyExtras();
        conversation.getInfo().keyExtras.unreadCount = 2;
        ConversationEngine.getInstance().addConversation(conversation);
        return conversation;
    }

    /** The language chosen is kept app-wide (settings, the default locale), so a later test would start in it. */
    @After
    public void followTheSystemLanguageAgain() {
        LanguageManager.setLanguageTag("", true);
        Locale.setDefault(Locale.US);
    }
}
