package com.tencent.wework.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.views.CommonFloatMenuView;
import com.tencent.wework.msg.views.MessageListBaseItemView;
import com.tencent.wework.msg.views.MessageListItemViewFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListDialogHelper;
import unnamed.ViewIds;

/**
 * The floating menu over a chat message: the chat's menu shows the row's entries in the floating
 * menu view, and a tap on an entry runs its action and closes the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatMenuTest {
    @Test
    public void aTappedEntryRunsItsActionAndClosesTheMenu() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);
        CommonFloatMenuHelper chatMenu = new CommonFloatMenuHelper(list);
        MessageListBaseItemView row = (MessageListBaseItemView) MessageListItemViewFactory.create(activity, 242, null);
        list.addView(row);
        ShadowLooper.idleMainLooper();

        List<String> ran = new ArrayList<>();
        assertTrue(row.showFloatMenuWithView(row, new ListDialogHelper.ActionSheetItemBuilder()
                .addTextItem("Copy", () -> ran.add("copy"))
                .addTextItem("Forward", () -> ran.add("forward"))));
        ShadowLooper.idleMainLooper();

        assertTrue(chatMenu.isShowing());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        CommonFloatMenuView<?> menu = (CommonFloatMenuView<?>) popup.getContentView();
        RecyclerView entries = menu.findViewById(ViewIds.common_float_menu_list);
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        menu.layout(0, 0, menu.getMeasuredWidth(), menu.getMeasuredHeight());
        assertEquals(2, entries.getChildCount());
        View forward = entries.getChildAt(1);
        assertEquals("Forward", findText(forward).getText().toString());

        forward.performClick();
        assertEquals(List.of("forward"), ran);
        assertFalse(chatMenu.isShowing());
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            TextView found = findText(group.getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
