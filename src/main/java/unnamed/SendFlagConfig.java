package unnamed;

/** How messages are marked when sent: with extraFlag true, each sent message carries the extra flags 0x20002. */
public final class SendFlagConfig {
    private SendFlagConfig() {
    }

    public static Boolean extraFlag;
}
