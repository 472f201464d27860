package com.tencent.wework.launch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;
import android.widget.ListView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.setting.controller.SettingLanguageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.FeatureConfig;
import unnamed.TPFEventListener;

/** The receivers the start registers turn system broadcasts into the app's events. */
@RunWith(RobolectricTestRunner.class)
public class StartReceiversTest {
    @Test
    public void clockChangeBecomesSystemTimeEvent() {
        Application app = RuntimeEnvironment.getApplication();
        // The receiver is a process-wide static; tests share one JVM, so where an earlier test's
        // start registered it on its own application, the registration is redone on this one.
        boolean onThisApp = shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(w -> w.getBroadcastReceiver() == SystemBroadcastReceiver.instance);
        if (SystemBroadcastReceiver.instance != null && !onThisApp) {
            SystemBroadcastReceiver.instance = null;
            SystemBroadcastReceiver.registerSystemReceiver();
        }
        final List<Integer> codes = new ArrayList<>();
        TPFEventListener listener = (topic, arg1, arg2, arg3, data) -> codes.add(arg1);
        WwUtil.getEventDispatcher().register(listener, new String[]{"event_topic_system_time"});

        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Two clock changes within a second give one event, code 257.
        assertEquals(List.of(257), codes);
    }

    @Test
    public void offlineAfterThirtySecondsDisconnected() {
        ConnectReceiver.setLastNetworkDisconnectTime(android.os.SystemClock.elapsedRealtime());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        ConnectReceiver.onNetworkDisconnected();
        assertEquals(true, ConnectReceiver.isOffline());
    }

    /**
     * With "follow system" chosen on the language screen, a change of the system's language is followed: the app
     * shows the new language and the profile's settings carry its type for the server (1: English).
     */
    @Test
    public void systemLanguageChangeIsFollowedWhenFollowSystemIsChosen() {
        Application app = RuntimeEnvironment.getApplication();
        SettingLanguageListActivity screen = Robolectric.buildActivity(SettingLanguageListActivity.class,
                new Intent(app, SettingLanguageListActivity.class)).setup().get();
        ListView list = screen.findViewById(com.tencent.wework.setting.R.id.language_list_view);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        screen.onTopBarViewButtonClicked(null, 16);

        Resources system = Resources.getSystem();
        Configuration english = new Configuration(system.getConfiguration());
        english.setLocale(Locale.ENGLISH);
        system.updateConfiguration(english, system.getDisplayMetrics());
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Locale.ENGLISH, app.getResources().getConfiguration().getLocales().get(0));
        assertEquals(1, FeatureConfig.getInstance().getProfileSetting().getValueInt(Common.languageType, -1));
    }
}
