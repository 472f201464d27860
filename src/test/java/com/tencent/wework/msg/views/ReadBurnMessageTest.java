package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.controller.ReadBurnOpenTextActivity;
import com.tencent.weworklocal.foundation.model.Message;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tap on a read-and-burn text message opens its hidden text on a screen of its own; a burned one burns in its row. */
@RunWith(RobolectricTestRunner.class)
public class ReadBurnMessageTest {
    @Test
    public void tapOpensTheHiddenText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListReadBurnOutgoingItemView row = new MessageListReadBurnOutgoingItemView(activity);
        WwRichmessage.TextMessage text = new WwRichmessage.TextMessage();
        text.content = "meet at noon".getBytes(StandardCharsets.UTF_8);
        WwRichmessageBase.Message part = new WwRichmessageBase.Message();
        part.contentType = 0;
        part.data = MessageNano.toByteArray(text);
        row.burnMessage = new WwRichmessage.BurnMessage();
        row.burnMessage.messages = new WwRichmessageBase.Message[]{part};

        row.onClick(row.readBurnItemView);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReadBurnOpenTextActivity.class.getName(), started.getComponent().getClassName());
        ReadBurnOpenTextActivity screen = Robolectric.buildActivity(ReadBurnOpenTextActivity.class, started).setup().get();
        assertEquals("meet at noon", ((TextView) screen.findViewById(R.id.big_text)).getText().toString());
    }

    @Test
    public void rowReboundDuringABurnBurnsItsNextMessage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListReadBurnOutgoingItemView row = new MessageListReadBurnOutgoingItemView(activity);
        View content = new View(activity);
        content.setId(R.id.animation_layout);
        row.addView(content);
        View burnText = new View(activity);
        burnText.setId(R.id.read_burn_text_layout);
        row.addView(burnText);
        row.leftLine = new View(activity);
        row.rightLine = new View(activity);
        showMessage(row, 41L);
        row.startBurnAnimation(41L);

        showMessage(row, 42L);
        row.burnFinishListener.onAnimationEnd(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        content.clearAnimation();
        row.startBurnAnimation(42L);

        assertNotNull(content.getAnimation());
    }

    private static void showMessage(MessageListReadBurnBaseItemView row, long remoteId) {
        WwMessage.Message info = new WwMessage.Message();
        info.remoteId = remoteId;
        row.message = Message.newMessage(info);
        row.remoteId = remoteId;
    }
}
