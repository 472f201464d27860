package unnamed;

/** The corp's file features, from its configuration: tracing of forwarded files and files opened online. */
public class FileFeatureService extends FeatureConfig {
    private static final FileFeatureService INSTANCE = new FileFeatureService();

    protected FileFeatureService() {
    }

    public static FileFeatureService getInstance() {
        return INSTANCE;
    }

    /** Files forwarded in chats carry their share permission (the corp's disk file tracing). */
    public boolean isSupportFileTracing() {
        return CorpManager.getInstance().getCurrentCorpInfo().bDiskfileTracing;
    }

    /** Files open online (the corp option ww320_file_online). */
    public boolean isSupportFileOnline() {
        return getConfigOptionBooleanValue("ww320_file_online");
    }
}
