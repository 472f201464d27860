package com.tencent.wework.qydisk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.views.MessageListFileBaseItemView;
import com.tencent.wework.qydisk.api.IQyDisk;
import com.tencent.wework.qydisk.controller.EnterpriseDiskMainActivity;
import com.tencent.wework.qydisk.controller.PersonalQyDiskListActivity;
import com.tencent.wework.qydisk.controller.QyDiskEngine;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.nativecore.ShadowQyDiskService;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import cn.crec.wxwork.R;

import unnamed.ListDialogHelper;
import unnamed.MessageAdapter;
import unnamed.StringRes2;

/**
 * A chat file's "save to disk" menu entry goes through the disk API (IQyDisk, which had no
 * implementation): the file waits as the disk's pending message while the folder pick opens, and the pick's
 * "save here" keeps it in the disk.
 */
@RunWith(RobolectricTestRunner.class)
public class QyDiskForwardFromChatTest {
    @After
    public void clear() {
        ShadowQyDiskService.reset();
    }

    @Test
    public void fileRowSaveToDiskOpensTheFolderPickWithTheFileWaiting() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwRichmessage.FileMessage file = new WwRichmessage.FileMessage();
        file.fileName = "report.pdf".getBytes(StandardCharsets.UTF_8);
        file.size = 2048;
        file.fileId = "file-1".getBytes(StandardCharsets.UTF_8);
        Message message = MessageManager.buildMessageWithContent(8, file);
        message.getInfo().sender = 12345L;
        message.getInfo().id = 12L;
        MessageItem item = WwUtil.getFirst(MessageItem.build(1L, 0, message));
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(item));
        View row = adapter.getView(0, null, new FrameLayout(activity));

        ListDialogHelper.ActionSheetItemBuilder menu = ((MessageListFileBaseItemView) row).buildMenuItems(false, false);
        menu.onItemClick(menu.getTitles().indexOf(WwUtil.getStringRes(StringRes2.menuForwardToCloudDisk)));

        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalQyDiskListActivity.class.getName(), started.getComponent().getClassName());
        WwRichmessage.FileMessage waiting = MK.service(IQyDisk.class).getSelectMessageItem().getFileContent();
        assertEquals("report.pdf", StringUtil.bytesToString(waiting.fileName));

        // The folder pick's "save here" keeps the file in the user's own space.
        Activity pick = Robolectric.buildActivity(PersonalQyDiskListActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        pick.findViewById(R.id.personal_disk_save_here).performClick();
        ShadowLooper.idleMainLooper();
        List<String> kept = new ArrayList<>();
        QyDiskService.getService().GetFileListByIdMaybeSync(StringUtil.asString(QyDiskEngine.getInstance().getMySpace().spaceId), "",
                (code, msg, files) -> { for (QyDiskProto.FileItem f : files) kept.add(StringUtil.asString(f.name)); });
        assertTrue(kept.toString(), kept.contains("report.pdf"));
        assertTrue(pick.isFinishing());
    }

    @Test
    public void saveHereKeepsTheFileInTheSpaceShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwRichmessage.FileMessage file = new WwRichmessage.FileMessage();
        file.fileName = "minutes.pdf".getBytes(StandardCharsets.UTF_8);
        file.size = 1024;
        Message message = MessageManager.buildMessageWithContent(8, file);
        message.getInfo().id = 13L;
        QyDiskEngine.getInstance().forwardMessageItem(activity, WwUtil.getFirst(MessageItem.build(1L, 0, message)));
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity().putExtra(EnterpriseDiskMainActivity.ArgKeys.spaceIdKey, "team");

        Activity pick = Robolectric.buildActivity(PersonalQyDiskListActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        pick.findViewById(R.id.personal_disk_save_here).performClick();
        ShadowLooper.idleMainLooper();
        List<String> kept = new ArrayList<>();
        QyDiskService.getService().GetFileListByIdMaybeSync("team", "",
                (code, msg, files) -> { for (QyDiskProto.FileItem f : files) kept.add(StringUtil.asString(f.name)); });
        assertEquals(Collections.singletonList("minutes.pdf"), kept);
    }
}
