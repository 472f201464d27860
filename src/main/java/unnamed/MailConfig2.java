package unnamed;

/**
 * The mail binding switches: the corp mail app, binding through the second (verify-first) flow and
 * verifying a corp mailbox. None is turned on by the server here, so the first flow binds.
 */
public final class MailConfig2 {
    public static boolean enabled;
    public static boolean useBindV2;
    public static boolean useCorpMailVerify;

    private MailConfig2() {
    }
}
