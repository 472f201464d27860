package com.tencent.wework.msg.utils;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.msg.api.IWeworkString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The string service that MK hands out formats an expression text into the given view. */
@RunWith(RobolectricTestRunner.class)
public class IWeworkStringApiImplTest {
    @Test
    public void formatsExpressionTextIntoTheView() {
        ConfigurableTextView view = new ConfigurableTextView(RuntimeEnvironment.getApplication());

        MK.service(IWeworkString.class).formatExpressionText(new SpannableString("hi [smile]"), view);

        assertEquals("hi [smile]", view.getText().toString());
    }
}
