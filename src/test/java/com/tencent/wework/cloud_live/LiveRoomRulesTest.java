package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.wework.foundation.model.pb.GroupliveCgi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LiveCategoryHelper;
import unnamed.LiveVideoEngine;

/** What a live's category allows, and the host room's comment and mic rules. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomRulesTest {
    private final LiveVideoEngine engine = LiveVideoEngine.getInstance();

    @After
    public void tearDown() {
        engine.destroy();
    }

    private void live(int category, long abilityFlag) {
        GroupliveCgi.LivingConfig config = new GroupliveCgi.LivingConfig();
        config.livingId = 42;
        config.liveCategory = category;
        config.abilityFlag = abilityFlag;
        engine.setLivingConfig(config);
    }

    @Test
    public void categoriesDecideWhatTheRoomOffers() {
        live(LiveCategoryHelper.SMALL_CLASS, 1);
        assertTrue(LiveCategoryHelper.isSmallClass(true));
        assertFalse(LiveCategoryHelper.isCommentsEnabled(true));
        assertTrue(LiveCategoryHelper.isSignInEnabled());
        live(LiveCategoryHelper.CORP_TRAIN, 0);
        assertTrue(LiveCategoryHelper.isTraining(true));
        assertFalse(LiveCategoryHelper.isEducation(true));
        assertFalse(engine.isLinkMicSupported());
        live(LiveCategoryHelper.NORMAL, 0);
        assertFalse(LiveCategoryHelper.isSignInEnabled());
        assertFalse(LiveCategoryHelper.isDefaultBackupOn());
        // the watcher's room is apart from the host's
        assertFalse(LiveCategoryHelper.isTraining(false));
    }

    @Test
    public void commentRightsAndEndingTheRoom() {
        live(LiveCategoryHelper.BIG_CLASS, 1);
        engine.setCommentForbidden(7, true);
        assertTrue(engine.isCommentForbidden(7));
        assertFalse(engine.isCommentForbidden(8));
        engine.setCommentClosed(true);
        assertTrue(engine.isCommentClosed());
        engine.onEnterSuccess();
        assertEquals(0, engine.getLiveStatus());
        assertTrue(LiveCategoryHelper.isLiveTypeLocked());
        engine.destroy();
        assertEquals(1, engine.getLiveStatus());
        assertEquals(0, engine.getLivingId());
        assertNull(engine.getLivingConfig());
        assertFalse(engine.isCommentForbidden(7) || engine.isCommentClosed());
    }
}
