package com.tencent.wework.cloud_live;

import android.app.Activity;
import android.content.Intent;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens a test opens, each closed after the test as the system closes a screen (paused, stopped, destroyed and
 * its window removed), the last opened first: what a screen registers while it shows (on the event center, the live
 * engine) leaves with it, as in the program, and no later test's events reach it. A test whose @After resets what
 * the screens use (the engines, the core's stand-ins) closes them first, as the program closes a screen before a live
 * ends; a rule's own end comes after the test's @After.
 */
public class OpenScreens extends ExternalResource {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Creates, starts and resumes the screen for the intent (null: a plain intent for the type). */
    public <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    public <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    /** Closes the screens opened so far, the last opened first. */
    public void close() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).close();
        }
        opened.clear();
    }

    @Override
    protected void after() {
        close();
    }
}
