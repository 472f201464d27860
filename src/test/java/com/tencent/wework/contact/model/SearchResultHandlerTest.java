package com.tencent.wework.contact.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ChooseItem;

/** A search's rows reach the page only while the key they were found for is still the page's. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultHandlerTest {
    @Test
    public void rowsOfAnOlderKeyAreDroppedOnceANewKeyIsTyped() {
        String[] pageKey = {"li"};
        List<String> delivered = new ArrayList<>();
        SearchResultHandler handler = new SearchResultHandler(new Handler(Looper.getMainLooper()), () -> pageKey[0]);
        handler.handle("li", Collections.<ChooseItem>emptyList(), rows -> { delivered.add("li"); return Unit.INSTANCE; });
        pageKey[0] = "lilei";
        handler.handle("lilei", Collections.<ChooseItem>emptyList(), rows -> { delivered.add("lilei"); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("lilei"), delivered);
    }
}
