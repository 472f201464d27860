package com.tencent.mm.plugin.appbrand.dynamic.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.modelappbrand.IWxaWidgetDebugger;
import com.tencent.mm.plugin.appbrand.dynamic.ui.WxaWidgetDebugUI;
import com.tencent.mm.plugin.appbrand.wxawidget.R;
import com.tencent.mm.plugin.appbrand.wxawidget.console.ConsoleLogger;
import com.tencent.mm.plugin.appbrand.wxawidget.console.ConsolePanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The widget debugger opens the console board and the debug screen for a widget, and keeps its watchers. */
@RunWith(RobolectricTestRunner.class)
public class WxaWidgetDebuggerTest {

    @Test
    public void opensTheConsoleBoardAndTheDebugScreenAndKeepsWatchers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IWxaWidgetDebugger debugger = new WxaWidgetDebugger();
        Bundle data = new Bundle();
        data.putString(IWxaWidgetDebugger.ExtDataKey.APP_ID, "wx_widget");
        data.putString(IWxaWidgetDebugger.ExtDataKey.MSG_ID, "42");

        debugger.openDebuggerControlBoard(activity, data);
        Dialog board = ShadowDialog.getLatestDialog();
        assertTrue(board.isShowing());
        ConsoleLogger.log(2, "widget started");
        ShadowLooper.idleMainLooper();
        RecyclerView logList = findPanel(board).findViewById(R.id.log_rv);
        assertEquals(1, logList.getAdapter().getItemCount());
        board.dismiss();
        ShadowLooper.idleMainLooper();
        ConsoleLogger.log(2, "after the board closed");
        ShadowLooper.idleMainLooper();
        assertEquals(1, logList.getAdapter().getItemCount());

        debugger.openDebugUI(activity, data);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WxaWidgetDebugUI.class.getName(), started.getComponent().getClassName());
        assertEquals("wx_widget", started.getStringExtra("app_id"));
        assertTrue(started.getStringExtra("id").contains("wx_widget"));

        IWxaWidgetDebugger.DebuggerWatcher watcher = status -> { };
        assertTrue(debugger.addDebuggerWatcher("wx_widget_42", watcher));
        assertTrue(debugger.removeDebuggerWatcher("wx_widget_42", watcher));
        assertFalse(debugger.removeDebuggerWatcher("wx_widget_42", watcher));
    }

    private static ConsolePanel findPanel(Dialog dialog) {
        return findPanel(dialog.getWindow().getDecorView());
    }

    private static ConsolePanel findPanel(android.view.View view) {
        if (view instanceof ConsolePanel) {
            return (ConsolePanel) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ConsolePanel found = findPanel(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
