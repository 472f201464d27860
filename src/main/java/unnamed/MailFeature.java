package unnamed;

/** Whether this build carries the mail feature (the mail checks in AccountHelper ask it first). */
public final class MailFeature {
    public static boolean enabled = true;

    private MailFeature() {
    }
}
