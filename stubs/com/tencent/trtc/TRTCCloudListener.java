// Stand-in for the RTC SDK's listener types (vendor SDK): the snapshot callback the video layout takes.
package com.tencent.trtc;

import android.graphics.Bitmap;

public abstract class TRTCCloudListener {
    public interface TRTCSnapshotListener {
        void onSnapshotComplete(Bitmap bmp);
    }
}
