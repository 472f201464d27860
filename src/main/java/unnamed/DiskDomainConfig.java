package unnamed;

/** The host of the disk's share links (the one the disk API's link test names). */
public final class DiskDomainConfig {
    public static final DiskDomainConfig INSTANCE = new DiskDomainConfig();

    private DiskDomainConfig() {
    }

    public String getDomainPrefix() {
        return "https://drive.weixin.qq.com";
    }
}
