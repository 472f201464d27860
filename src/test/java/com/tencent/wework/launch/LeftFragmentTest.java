package com.tencent.wework.launch;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The side menu: its arrow swaps the main panel for the team list and back. */
@RunWith(RobolectricTestRunner.class)
public class LeftFragmentTest {
    @Test
    public void arrowSwapsMainPanelAndTeamList() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LeftFragment menu = new LeftFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, menu).commitNow();
        assertEquals(View.VISIBLE, menu.drawerMain.getVisibility());
        assertEquals(View.GONE, menu.drawerTeamList.getVisibility());

        menu.btnOpenTeamList.performClick();
        assertEquals(View.GONE, menu.drawerMain.getVisibility());
        assertEquals(View.VISIBLE, menu.drawerTeamList.getVisibility());

        menu.btnOpenTeamList.performClick();
        assertEquals(View.VISIBLE, menu.drawerMain.getVisibility());
        assertEquals(View.GONE, menu.drawerTeamList.getVisibility());
    }
}
