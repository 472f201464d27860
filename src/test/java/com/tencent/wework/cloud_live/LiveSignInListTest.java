package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.cloud_live.trtc.LiveSignInActivity;
import com.tencent.wework.foundation.logic.GroupLiveService;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.weworklocal.foundation.nativecore.ShadowGroupLiveService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;

import cn.crec.wxwork.R;
import unnamed.LiveVideoEngine;
import unnamed.StringUtils;

/** The host's sign-in screens: the live's sign-ins listed with their counts, and a tapped sign-in's members who have not signed in. */
@RunWith(RobolectricTestRunner.class)
public class LiveSignInListTest {
    /** Each screen opened here is closed after the test. */
    @Rule
    public final OpenScreens screens = new OpenScreens();

    @After
    public void tearDown() {
        screens.close();
        LiveVideoEngine.getInstance().destroy();
        ShadowGroupLiveService.reset();
    }

    private static GroupliveCgi.Watcher watcher(long id, String name) {
        GroupliveCgi.Watcher w = new GroupliveCgi.Watcher();
        w.id = id;
        w.profile = new GroupliveCgi.Profile();
        w.profile.name = StringUtils.toUtf8Bytes(name);
        return w;
    }

    private static String rowText(View root, int position, int textId) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView list = find(root);
        return ((TextView) list.getChildAt(position).findViewById(textId)).getText().toString();
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void listsTheSignInsAndShowsWhoHasNotSignedIn() {
        GroupliveCgi.LivingConfig config = new GroupliveCgi.LivingConfig();
        config.livingId = 42;
        LiveVideoEngine.getInstance().setLivingConfig(config);
        ShadowGroupLiveService.watchers.put(42L, new ArrayList<>(Arrays.asList(watcher(1, "Ann"), watcher(2, "Bob"))));
        GroupliveCgi.PublishLivingSignInReq req = new GroupliveCgi.PublishLivingSignInReq();
        req.livingId = 42;
        req.during = 60;
        GroupLiveService.getGroupLiveService().PublishLivingSignIn(req, (code, msg, rsp) ->
                ShadowGroupLiveService.signedIn.put(rsp.signinInfo.taskId, new ArrayList<>(Arrays.asList(watcher(1, "Ann")))));

        LiveSignInActivity screen = screens.open(LiveSignInActivity.class, LiveSignInActivity.createIntent(RuntimeEnvironment.getApplication()));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        assertEquals("1 signed in, 1 not yet", rowText(root, 0, R.id.signInTaskCountTxt));

        find(root).getChildAt(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bob", rowText(root, 0, R.id.signInMemberNameTxt));
    }
}
