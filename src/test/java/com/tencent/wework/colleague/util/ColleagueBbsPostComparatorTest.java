package com.tencent.wework.colleague.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import unnamed.ColleagueBbsPost;

/** The board's hot order: locked posts first (newest created first), then hot, plain by last update, top last. */
public class ColleagueBbsPostComparatorTest {

    private static ColleagueBbsPost post(long id, int createTime, int updateTime) {
        ColleagueBbsPost post = new ColleagueBbsPost();
        post.info.postId = id;
        post.info.createTime = createTime;
        post.info.updateTime = updateTime;
        return post;
    }

    @Test
    public void hotOrderBandsPostsThenSortsEachBand() {
        ColleagueBbsPost top = post(1, 10, 900);
        top.info.top = true;
        ColleagueBbsPost plainOld = post(2, 10, 100);
        ColleagueBbsPost plainNew = post(3, 10, 200);
        ColleagueBbsPost hot = post(4, 10, 50);
        hot.info.hot = true;
        ColleagueBbsPost lockedOld = post(5, 20, 999);
        lockedOld.info.locked = true;
        ColleagueBbsPost lockedNew = post(6, 30, 1);
        lockedNew.info.locked = true;
        List<ColleagueBbsPost> posts = new ArrayList<>(Arrays.asList(top, plainOld, plainNew, hot, lockedOld, lockedNew));

        posts.sort(ColleagueBbsPostComparator.forOrderType(ColleagueBbsPostComparator.OrderType.ORDER_TYPE_HOT_PRIORITY));

        assertEquals(Arrays.asList(lockedNew, lockedOld, hot, plainNew, plainOld, top), posts);
    }
}
