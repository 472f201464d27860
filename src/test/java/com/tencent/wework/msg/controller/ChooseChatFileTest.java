package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.list.BaseContentActivity;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.util.Map;

import cn.crec.wxwork.R;
import kotlin.Triple;
import unnamed.CellListAdapter;
import unnamed.FileTransferManager;

/** Picking a file of a chat's history: the chat's file is listed, a tap picks it, and confirm returns its local path. */
@RunWith(RobolectricTestRunner.class)
public class ChooseChatFileTest {

    @Test
    public void pickedFileOnDiskIsReturnedWithItsPath() throws Exception {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 60701L;
        conversation.getInfo().remoteId = 6070L;
        ConversationEngine.getInstance().addConversation(conversation);
        WwRichmessage.FileMessage file = new WwRichmessage.FileMessage();
        file.fileName = "plan.pdf".getBytes();
        file.fileId = "fid-plan".getBytes();
        file.size = 4;
        Message message = MessageManager.buildMessageWithContent(8, file);
        MessageManager.getConversationService().SendMessage(conversation, message, null);
        String stored = FileDownloadEngine.getFilePath("fid-plan", "plan.pdf");
        FileUtil.prepareFilePath(stored);
        try (FileOutputStream out = new FileOutputStream(stored)) {
            out.write(new byte[] {1, 2, 3, 4});
        }

        Intent intent = ChooseFileFragment.newIntent(RuntimeEnvironment.getApplication(), 60701L, 3);
        Activity activity = Robolectric.buildActivity(BaseContentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = findList(activity.getWindow().getDecorView());
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("plan.pdf", ((TextView) row.findViewById(R.id.fileNameText)).getText().toString());

        row.performClick();
        activity.findViewById(R.id.bottomFrameView).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Map<?, ?> picked = (Map<?, ?>) shadowOf(activity).getResultIntent().getSerializableExtra("pathLists");
        assertEquals(1, picked.size());
        Triple<?, ?, ?> entry = (Triple<?, ?, ?>) picked.values().iterator().next();
        assertEquals(FileDownloadEngine.getDownloadFilePath("fid-plan", "plan.pdf", false), entry.getSecond());
        assertEquals("plan.pdf", entry.getThird());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDownloadEndingAfterTheScreenClosedIsTakenQuietly() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 60702L;
        conversation.getInfo().remoteId = 6071L;
        ConversationEngine.getInstance().addConversation(conversation);
        WwRichmessage.FileMessage file = new WwRichmessage.FileMessage();
        file.fileName = "notes.pdf".getBytes();
        file.fileId = "fid-notes".getBytes();
        file.size = 4;
        MessageManager.getConversationService().SendMessage(conversation, MessageManager.buildMessageWithContent(8, file), null);

        Intent intent = ChooseFileFragment.newIntent(RuntimeEnvironment.getApplication(), 60702L, 3);
        ActivityController<BaseContentActivity> screen = Robolectric.buildActivity(BaseContentActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = findList(screen.get().getWindow().getDecorView());
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.getChildAt(0).performClick(); // not on disk: its download starts
        FileTransferManager.FileTransferCallback cell = (FileTransferManager.FileTransferCallback) ((CellListAdapter) list.getAdapter()).getCells().get(0);
        screen.pause().stop().destroy();

        cell.onFileResult("fid-notes", 0, new WwFile.WWDLPDownloadFileResult());
        assertTrue(screen.get().isDestroyed());
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
