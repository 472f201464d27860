package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.StringRes2;
import unnamed.ViewIds;

/** The group encryption page explains the encryption, and its top bar's back button closes it. */
@RunWith(RobolectricTestRunner.class)
public class GroupEncryptDetailActivityTest {
    @Test
    public void pageExplainsTheEncryptionAndBackCloses() {
        GroupEncryptDetailActivity page = Robolectric.buildActivity(GroupEncryptDetailActivity.class).setup().get();
        assertEquals(page.getString(StringRes2.in), ((TextView) page.findViewById(ViewIds.em)).getText().toString());
        assertEquals(page.getString(StringRes2.hn), ((TextView) page.findViewById(ViewIds.y2)).getText().toString());

        page.onTopBarViewButtonClicked(page.findViewById(ViewIds.zm), 1);
        assertTrue(page.isFinishing());
    }
}
