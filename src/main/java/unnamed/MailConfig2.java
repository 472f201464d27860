package unnamed;

/**
 * The mail binding switches: the corp mail app, binding through the second (verify-first) flow,
 * verifying a corp mailbox and hearing the address comparison through a callback. None is turned
 * on by the server here, so the first flow binds.
 */
public final class MailConfig2 {
    public static boolean enabled;
    public static boolean useBindV2;
    public static boolean useCorpMailVerify;
    public static boolean asyncEmailCheck;

    private MailConfig2() {
    }
}
