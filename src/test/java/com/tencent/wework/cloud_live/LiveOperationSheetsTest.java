package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.tencent.wework.cloud_live.cloudlive.AudienceModel;
import com.tencent.wework.cloud_live.trtc.miccontrolop.GeneralLiveAudienceOperationActivity;
import com.tencent.wework.cloud_live.trtc.miccontrolop.GeneralLiveAudienceSpeechingActivity;
import com.tencent.wework.cloud_live.trtc.miccontrolop.LiveAnchorOperateAudienceActivity;
import com.tencent.wework.cloud_live.trtc.miccontrolop.SmallClassAudienceOperationActivity;
import com.tencent.wework.common.views.CommonItemView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;
import unnamed.MicOptionListener;

/** The room's operation sheets: each row reports its action to the room that opened the sheet. */
@RunWith(RobolectricTestRunner.class)
public class LiveOperationSheetsTest {
    /** Each screen opened here is closed after the test. */
    @Rule
    public final OpenScreens screens = new OpenScreens();

    private final List<Integer> chosen = new ArrayList<>();
    private final MicOptionListener room = new MicOptionListener() {
        @Override
        public void onActivityCreated(Activity activity) {
        }

        @Override
        public void onItemClick(Activity activity, int itemId) {
            chosen.add(itemId);
        }
    };

    @Test
    public void anchorSheetReportsTheActionOnAnotherMember() {
        AudienceModel watcher = new AudienceModel(new byte[0], "watcher-7", 7, 0);
        LiveAnchorOperateAudienceActivity sheet = screens.open(LiveAnchorOperateAudienceActivity.class,
                LiveAnchorOperateAudienceActivity.factory2.newIntent(RuntimeEnvironment.getApplication(), new int[]{0, 3, 7}, watcher, room));

        assertEquals(View.VISIBLE, sheet.findViewById(R.id.authOpLayout).getVisibility());
        sheet.findViewById(R.id.operation_one).performClick();
        sheet.findViewById(R.id.operation_four).performClick();
        assertEquals(List.of(0, 7), chosen);
    }

    @Test
    public void speakingViewerTogglesAudio() {
        GeneralLiveAudienceSpeechingActivity sheet = screens.open(GeneralLiveAudienceSpeechingActivity.class,
                GeneralLiveAudienceSpeechingActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), new int[]{1}, room));
        CommonItemView audio = sheet.findViewById(R.id.operation_one);
        audio.performClick();
        assertEquals("Turn off mic", audio.getTitle().toString());
        audio.performClick();
        assertEquals("Turn on mic", audio.getTitle().toString());
        assertEquals(List.of(1, 0), chosen);
    }

    @Test
    public void audienceSheetOffersBigScreenAndLeavingTheMic() {
        GeneralLiveAudienceOperationActivity sheet = screens.open(GeneralLiveAudienceOperationActivity.class,
                GeneralLiveAudienceOperationActivity.createIntent(RuntimeEnvironment.getApplication(), new int[]{10, 4},
                        new AudienceModel(new byte[0], "watcher-8", 8, 0), room));

        assertEquals(View.VISIBLE, sheet.findViewById(R.id.switchLayout).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.anotherLayout).getVisibility());
        assertEquals("Stop speaking", ((CommonItemView) sheet.findViewById(R.id.operation_six)).getTitle().toString());
        sheet.findViewById(R.id.operation_six).performClick();
        sheet.findViewById(R.id.operation_three).performClick();
        assertEquals(List.of(10, 4), chosen);
    }

    @Test
    public void smallClassSheetTogglesTheMembersVideo() {
        SmallClassAudienceOperationActivity sheet = screens.open(SmallClassAudienceOperationActivity.class,
                SmallClassAudienceOperationActivity.createIntent(RuntimeEnvironment.getApplication(), new int[]{0, 3}, room));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.micVideoOpLayout).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.audience_info_layout).getVisibility());

        CommonItemView video = sheet.findViewById(R.id.operation_two);
        assertEquals("Turn on camera", video.getTitle().toString());
        video.performClick();
        assertEquals("Turn off camera", video.getTitle().toString());
        video.performClick();
        sheet.findViewById(R.id.operation_one).performClick();
        assertEquals(List.of(3, 2, 0), chosen);
    }
}
