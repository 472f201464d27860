package com.tencent.wework.sharedoc.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.wework.msg.model.MessageItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ShapeInfo;
import unnamed.ShareDocManager;
import unnamed.ShareDocResult;

/** Sharing a file message's document into a call: pages go one-based to the call, and with no call running the share's start is refused. */
@RunWith(RobolectricTestRunner.class)
public class ShareDocServiceByILinkTest {
    @After
    public void end() {
        ShareDocManager.getInstance().stopDocShare();
    }

    @Test
    public void pagesAndShapesGoOneBasedAndAShareNeedsARunningCall() {
        ShareDocServiceByILink service = ShareDocServiceByILink.getInstance();
        service.onPageAction(1, 2, null);
        assertEquals(3, ShareDocManager.getInstance().getCurrentPage());
        ShapeInfo shape = new ShapeInfo();
        shape.shapeCoords = new int[]{1, 2, 30, 40};
        shape.flag = 1;
        service.onPageAction(3, 4, shape);
        assertEquals(5, ShareDocManager.getInstance().getCurrentPage());
        assertEquals(30, ShareDocManager.getInstance().getDocShape()[2]);

        ShareDocResult[] answer = new ShareDocResult[1];
        int[] code = {0};
        assertTrue(service.sendShareDoc(new MessageItem(), (c, result, extra) -> {
            code[0] = c;
            answer[0] = result;
        }, false));
        assertEquals(-1, code[0]);
        assertEquals("no call", answer[0].errorMsg);
    }
}
