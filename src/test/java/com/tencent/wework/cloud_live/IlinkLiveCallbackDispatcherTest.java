package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;

import com.tencent.wework.ilink.live.IlinkLiveCallbackDispatcher;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import unnamed.IlinkLiveCallbackAdapter;

/** The live-link SDK's events reach every registered listener until it unregisters. */
public class IlinkLiveCallbackDispatcherTest {
    @Test
    public void eventsReachRegisteredListenersOnly() {
        List<String> heard = new ArrayList<>();
        IlinkLiveCallbackAdapter listener = new IlinkLiveCallbackAdapter() {
            @Override
            public void onLiveStart() {
                heard.add("start");
            }

            @Override
            public void onLiveRtmpUrlUpdate(String url) {
                heard.add(url);
            }
        };
        IlinkLiveCallbackDispatcher dispatcher = IlinkLiveCallbackDispatcher.INSTANCE;
        dispatcher.registerCallback(listener);
        dispatcher.onLiveStart();
        dispatcher.onLiveRtmpUrlUpdate("rtmp://live.example/42");
        dispatcher.unregisterCallback(listener);
        dispatcher.onLiveStart();
        assertEquals(List.of("start", "rtmp://live.example/42"), heard);
    }
}
