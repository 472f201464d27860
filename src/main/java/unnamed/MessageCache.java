package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Texts gathered while messages are prepared (tips on what could not be forwarded), to be shown once. */
public final class MessageCache {
    private static final MessageCache INSTANCE = new MessageCache();
    private final List<String> texts = new ArrayList<>();

    private MessageCache() {
    }

    public static MessageCache getInstance() {
        return INSTANCE;
    }

    public synchronized void addText(String text) {
        texts.add(text);
    }
}
