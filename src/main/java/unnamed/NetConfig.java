package unnamed;

/**
 * Network switches that Application hands to the native framework when it starts. A release
 * build keeps them all off.
 */
public final class NetConfig {
    private NetConfig() {}

    public static boolean encryptLocalSwitch;
    public static boolean forceThirdEncryptFailed;
    public static boolean debugNetwork;
    public static boolean cdnMode;
    public static boolean imageCdnMode;
    public static boolean videoFullCdnMode;
    public static boolean wwftnMode;
    public static boolean defaultMailConfigClose;
    public static boolean virtualCorpEnable;
}
