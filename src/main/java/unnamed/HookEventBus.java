package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The bus that the listener hooks (ListenerInjector's) post what they see on: focus changes and clicks.
 */
public final class HookEventBus {
    private static final EventBus BUS = EventBus.builder()
            .logNoSubscriberMessages(false)
            .sendNoSubscriberEvent(false)
            .build();

    private HookEventBus() {
    }

    public static EventBus getInstance() {
        return BUS;
    }
}
