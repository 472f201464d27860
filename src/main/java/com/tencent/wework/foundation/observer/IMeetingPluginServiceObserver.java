package com.tencent.wework.foundation.observer;

/**
 * Listens to the cloud meeting plugin service (MeetingPluginService.addObserver); the service names no event of its own
 * here.
 */
public interface IMeetingPluginServiceObserver {
}
