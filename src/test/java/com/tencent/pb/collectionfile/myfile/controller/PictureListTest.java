package com.tencent.pb.collectionfile.myfile.controller;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wework.foundation.model.pb.WwCollection;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.nativecore.ShadowCollectionProtocol;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;

import cn.crec.wxwork.R;
import unnamed.CollectionManager;

/** A conversation's collected pictures, opened with the file list's intent, show in the picture list's grid. */
@RunWith(RobolectricTestRunner.class)
public class PictureListTest {
    private ActivityController<Activity> host;
    private ActivityController<CommonFileListActivity> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        if (host != null) {
            host.destroy();
        }
        ShadowCollectionProtocol.reset();
    }

    @Test
    public void aConversationsCollectedPicturesAreListed() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 60801L;
        conversation.getInfo().remoteId = 6080L;
        ConversationEngine.getInstance().addConversation(conversation);
        for (String name : new String[] {"one", "two"}) {
            WwRichmessage.FileMessage image = new WwRichmessage.FileMessage();
            image.url = ("http://example.invalid/" + name + ".jpg").getBytes(StandardCharsets.UTF_8);
            image.size = 2048;
            WwCollection.WWCollectionData data = new WwCollection.WWCollectionData();
            data.message = MessageManager.buildMessageWithContent(14, image).getInfo();
            data.message.conversationId = 6080L;
            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetCollectionProtocol().InsertMyFileCollection(data, null);
        }

        host = Robolectric.buildActivity(Activity.class).setup();
        Intent intent = CollectionManager.get().obtainIntent_CommonFileList(host.get(), 6080L, 60801L, false, 0, "Pictures");
        screen = Robolectric.buildActivity(CommonFileListActivity.class, intent).setup();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();

        Activity activity = screen.get();
        View list = activity.findViewById(R.id.list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_stub).getVisibility());
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        ViewGroup row = (ViewGroup) ((ViewGroup) list).getChildAt(0);
        assertEquals(View.VISIBLE, row.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, row.getChildAt(1).getVisibility());
        assertEquals(View.INVISIBLE, row.getChildAt(2).getVisibility());
    }

    @Test
    public void aConversationWithNoCollectedFilesShowsTheEmptyState() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 60901L;
        conversation.getInfo().remoteId = 6090L;
        ConversationEngine.getInstance().addConversation(conversation);

        host = Robolectric.buildActivity(Activity.class).setup();
        Intent intent = CollectionManager.get().obtainIntent_CommonFileList(host.get(), 6090L, 60901L, false, 0, "Pictures");
        screen = Robolectric.buildActivity(CommonFileListActivity.class, intent).setup();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();

        Activity activity = screen.get();
        assertEquals(View.GONE, activity.findViewById(R.id.list).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_stub).getVisibility());
    }
}
