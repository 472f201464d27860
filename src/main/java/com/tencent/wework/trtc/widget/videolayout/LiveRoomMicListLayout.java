package com.tencent.wework.trtc.widget.videolayout;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.cloud_live.audience.views.CustomizeCloudVideoView;
import com.tencent.wework.cloudlive.R;
import com.tencent.wework.common.utils.WwUtil;

import unnamed.MicVideoSize;

/**
 * The head of a live room's mic column: the user's own mic view (and the anchor's, while a share
 * fills the main screen) above the views of the other members on the mic, and a waiting text,
 * hidden until the room shows it.
 */
public class LiveRoomMicListLayout extends LinearLayout {
    private final LinearLayout mySelfMicsLayout;
    private final CustomizeCloudVideoView myMicVideoView;
    private final TextView waitView;
    private final LinearLayout otherMicsLayout;

    public LiveRoomMicListLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mySelfMicsLayout = new LinearLayout(context);
        mySelfMicsLayout.setOrientation(VERTICAL);
        myMicVideoView = new CustomizeCloudVideoView(context);
        mySelfMicsLayout.addView(myMicVideoView, MicVideoSize.createLayoutParams(true));
        waitView = new TextView(context);
        waitView.setGravity(Gravity.CENTER);
        waitView.setTextColor(WwUtil.getColor(R.color.white));
        waitView.setText(R.string.cloud_live_wait_for_link_mic);
        waitView.setVisibility(GONE);
        otherMicsLayout = new LinearLayout(context);
        otherMicsLayout.setOrientation(VERTICAL);
        addView(mySelfMicsLayout);
        addView(waitView, new LayoutParams(MicVideoSize.getWidth(), MicVideoSize.getHeight()));
        addView(otherMicsLayout);
    }

    public CustomizeCloudVideoView getMyMicVideoView() {
        return myMicVideoView;
    }

    public LinearLayout getMySelfMicsLayout() {
        return mySelfMicsLayout;
    }

    public LinearLayout getOtherMicsLayout() {
        return otherMicsLayout;
    }

    public TextView getWaitView() {
        return waitView;
    }
}
