package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.tencent.wework.cloud_live.trtc.CloudLiveInviteActivity;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cn.crec.wxwork.R;
import unnamed.StringUtils;

/** The live invite sheet: the share card is drawn from the live's config, and sending waits for a chosen colleague. */
@RunWith(RobolectricTestRunner.class)
public class LiveInviteSheetTest {
    /** Each screen opened here is closed after the test. */
    @Rule
    public final OpenScreens screens = new OpenScreens();

    @Test
    public void drawsTheCardAndSendsOnlyToChosenColleagues() {
        GroupliveCgi.LivingConfig config = new GroupliveCgi.LivingConfig();
        config.livingId = 42;
        config.theme = StringUtils.toUtf8Bytes("Quarterly review");
        Intent intent = CloudLiveInviteActivity.newIntent(RuntimeEnvironment.getApplication(), config, 1700000000L, 0L, "");
        CloudLiveInviteActivity sheet = screens.open(CloudLiveInviteActivity.class, intent);

        ImageView card = sheet.findViewById(R.id.invite_share_img);
        assertTrue(card.getDrawable() instanceof BitmapDrawable);
        assertNotNull(((BitmapDrawable) card.getDrawable()).getBitmap());
        assertFalse(sheet.findViewById(R.id.invite_confirm).isEnabled());

        sheet.findViewById(R.id.cancel_button).performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(sheet.isFinishing());
    }
}
