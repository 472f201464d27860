package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BgSelectItem;
import unnamed.ConversationBackgroundManager;
import unnamed.ConversationManager;
import unnamed.ViewIds;

/** The user's own settings open the chat background page; choosing a built-in background there makes it every chat's. */
@RunWith(RobolectricTestRunner.class)
public class ConversationBackgroundSettingTest {
    @Test
    public void aBuiltInBackgroundChosenFromMySettingsBecomesTheGlobalOne() {
        ConversationManager manager = ConversationManager.getInstance();
        Intent intent = manager.obtainIntent_ConversationBackgroundSettingEntryActivity(RuntimeEnvironment.getApplication(),
                manager.keyFromMeSettingOfConversationBackgroundSettingEntryActivity(), 0L);
        ConversationBackgroundSettingEntryActivity entry =
                Robolectric.buildActivity(ConversationBackgroundSettingEntryActivity.class, intent).setup().get();

        entry.findViewById(ViewIds.choose_bg_item).performClick();
        Intent select = shadowOf(entry).getNextStartedActivity();
        assertNotNull(select);
        ConversationBuildInBgSelectActivity page =
                Robolectric.buildActivity(ConversationBuildInBgSelectActivity.class, select).setup().get();

        GridView grid = page.findViewById(ViewIds.bg_grid_view);
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(4, ((BgSelectItem) grid.getAdapter().getItem(0)).state);
        grid.performItemClick(null, 1, 1);

        assertEquals("snow", ConversationBackgroundManager.getGlobalBackground());
        assertEquals(4, ((BgSelectItem) grid.getAdapter().getItem(1)).state);
        assertEquals(3, ((BgSelectItem) grid.getAdapter().getItem(0)).state);
    }
}
