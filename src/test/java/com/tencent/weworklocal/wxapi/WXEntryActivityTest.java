package com.tencent.weworklocal.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.wework.wxapi.WXSDKEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The chat app's callback entry: its sign-in answer reaches the sign-in's callback, and the entry closes. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void signInAnswerReachesTheCallbackAndClosesTheEntry() {
        List<String> outcomes = new ArrayList<>();
        WXSDKEngine.getInstance().auth(false, new WXSDKEngine.AuthCallback() {
            @Override
            public void onAuthSuccess(String code) {
                outcomes.add("code " + code);
            }

            @Override
            public void onAuthFail(boolean cancelled) {
                outcomes.add(cancelled ? "cancelled" : "failed");
            }
        });

        // The chat app starts its callback entry with the answer to the sign-in.
        Intent answer = new Intent()
                .putExtra("command_type", ConstantsAPI.COMMAND_SENDAUTH)
                .putExtra("transaction", WXSDKEngine.TransactionType.Auth.name() + "_1")
                .putExtra("err_code", 0)
                .putExtra("auth_code", "c0de");
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();

        assertEquals(List.of("code c0de"), outcomes);
        assertTrue(entry.isFinishing());
    }
}
