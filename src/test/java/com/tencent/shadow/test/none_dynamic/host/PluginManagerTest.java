package com.tencent.shadow.test.none_dynamic.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.wework.common.utils.WwUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Third-party SDKs are not loaded through the plug-in while its switch is off: the caller hears so at once. */
@RunWith(RobolectricTestRunner.class)
public class PluginManagerTest {

    @Test
    public void pluginLoadAnswersNotLoadedWhileTheSwitchIsOff() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        List<Object[]> answers = new ArrayList<>();

        PluginManager.get().loadPlugin(PluginManager.PART_MAIN, (loader, forced, success) -> answers.add(new Object[]{loader, forced, success}));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, answers.size());
        assertNull(answers.get(0)[0]);
        assertFalse((Boolean) answers.get(0)[1]);
        assertFalse((Boolean) answers.get(0)[2]);
    }
}
