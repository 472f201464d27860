package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.observer.IMeetingPluginServiceObserver;

/**
 * What MeetingPluginServiceWrapper registers with the cloud meeting service in place of a caller's observer, so that
 * events reach the caller with local vids; the service names no event here, so it only stands for the caller's one.
 */
public class MeetingPluginServiceWrapperAddObserverConvertObserver1 implements IMeetingPluginServiceObserver {
    private final IMeetingPluginServiceObserver observer;

    public MeetingPluginServiceWrapperAddObserverConvertObserver1(IMeetingPluginServiceObserver observer) {
        this.observer = observer;
    }
}
