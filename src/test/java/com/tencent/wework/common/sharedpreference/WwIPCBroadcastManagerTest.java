package com.tencent.wework.common.sharedpreference;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;

import com.tencent.wework.common.utils.WwUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A preferences change that another process announces makes this process read the file again. */
@RunWith(RobolectricTestRunner.class)
public class WwIPCBroadcastManagerTest {
    @Test
    public void anotherProcessChangeIsReadAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        SharedPreferences prefs = app.getSharedPreferences("ipc_test", Context.MODE_PRIVATE);
        prefs.edit().putString("k", "mine").commit();
        File file = new File(app.getDataDir(), "shared_prefs/ipc_test.xml");
        Files.write(file.toPath(), ("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n"
                + "<map>\n    <string name=\"k\">theirs, longer</string>\n</map>\n").getBytes(StandardCharsets.UTF_8));

        Intent changed = new Intent("com.tencent.wework.SP_CHANGED").putExtra("pid", Process.myPid() + 1).putExtra("name", "ipc_test");
        WwIPCBroadcastManager.instance.onReceive(app, changed);

        assertEquals("theirs, longer", prefs.getString("k", null));
    }
}
