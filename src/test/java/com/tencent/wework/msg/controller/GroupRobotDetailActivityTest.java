package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.RobotProfileProtocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ViewIds;

/** A group robot's profile page opens from its card with the robot's name. */
@RunWith(RobolectricTestRunner.class)
public class GroupRobotDetailActivityTest {
    @Test
    public void theRobotsPageShowsItsName() {
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        GroupRobotDetailActivity.Param param = new GroupRobotDetailActivity.Param();
        param.conversationId = 7L;
        param.robotProfile = new RobotProfileProtocol.RobotProfile();
        param.robotProfile.robotName = "Build bot".getBytes();
        param.robotProfile.robotType = 2;
        GroupRobotDetailActivity.start(chat, param);
        Intent started = shadowOf(chat).getNextStartedActivity();
        assertNotNull(started);

        GroupRobotDetailActivity page = Robolectric.buildActivity(GroupRobotDetailActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Build bot", ((TextView) page.findViewById(ViewIds.name_text)).getText().toString());
    }

    @Test
    public void theEditedNameComesBackToTheRobotsPage() {
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        GroupRobotDetailActivity.Param param = new GroupRobotDetailActivity.Param();
        param.conversationId = 7L;
        param.robotProfile = new RobotProfileProtocol.RobotProfile();
        param.robotProfile.robotName = "Build bot".getBytes();
        param.robotProfile.robotType = 2;
        GroupRobotDetailActivity.start(chat, param);
        GroupRobotDetailActivity page = Robolectric.buildActivity(GroupRobotDetailActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        page.openEditPage();
        ShadowActivity.IntentForResult opened = shadowOf(page).getNextStartedActivityForResult();
        GroupRobotEditActivity edit = Robolectric.buildActivity(GroupRobotEditActivity.class, opened.intent).setup().get();
        LinearLayout form = (LinearLayout) ((android.view.ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("Deploy bot");
        form.getChildAt(2).performClick();
        shadowOf(page).receiveResult(opened.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Deploy bot", ((TextView) page.findViewById(ViewIds.name_text)).getText().toString());
    }
}
