package unnamed;

/** Messages handed between the local deployment and the SaaS side. */
public final class SaasMessageHelper {
    private SaasMessageHelper() {
    }

    /**
     * The SaaS form of a message to forward. Both sides keep a message's content in the same form
     * here, so it is the message itself; the caller then marks it as a SaaS one.
     */
    public static <T> T convertToSaas(T messageItem) {
        return messageItem;
    }
}
