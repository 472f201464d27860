package com.tencent.wework.common.views;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The top bar's buttons show their icons and texts; a red point on a button comes and goes beside them. */
@RunWith(RobolectricTestRunner.class)
public class TopBarViewTest {
    @Test
    public void theRedPointComesAndGoesBesideTheButtonsIcon() {
        TopBarView bar = new TopBarView(RuntimeEnvironment.getApplication());
        bar.setButton(8, android.R.drawable.ic_menu_more, null);
        TextView button = (TextView) bar.getButton(8);
        Drawable icon = button.getCompoundDrawables()[0];
        assertNotNull(icon);

        bar.showButtonRedPoint(8, true);
        assertSame(icon, button.getCompoundDrawables()[0]);
        assertNotNull(button.getCompoundDrawables()[2]);

        bar.showButtonRedPoint(8, false);
        assertSame(icon, button.getCompoundDrawables()[0]);
        assertNull(button.getCompoundDrawables()[2]);
    }
}
