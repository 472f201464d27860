package com.tencent.wework.foundation.observer;

/**
 * Told of changes to the SaaS core's conversation list. The app registers it with the SaaS
 * conversation service; the SaaS core calls it, so the app declares no member of it.
 */
public interface IConversationListObserver {
}
