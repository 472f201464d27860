package com.tencent.wework.common.views;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The icon dialog with a button: shown, it holds its icon over its button. */
@RunWith(RobolectricTestRunner.class)
public class CustomIconButtonDialogTest {

    @Test
    public void shownDialogHasIconAndButton() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CustomIconButtonDialog dialog = new CustomIconButtonDialog(host);
        dialog.show();

        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        ViewGroup root = (ViewGroup) content.getChildAt(0);
        View icon = root.getChildAt(0);
        View button = root.getChildAt(1);
        assertNotNull(icon);
        assertTrue(icon instanceof ImageView);
        assertTrue(button instanceof Button);
    }
}
