// Stand-in for the live-player SDK's play listener (vendor SDK): the two callbacks the rooms implement.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
