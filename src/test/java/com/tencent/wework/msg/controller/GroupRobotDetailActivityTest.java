package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.RobotProfileProtocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
