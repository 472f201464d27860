package unnamed;

import cn.crec.wxwork.R;

/** Strings of the data migration, each pointing at the string of that name. */
public final class MigrationStringRes {
    private MigrationStringRes() {
    }

    public static final int storageCheckFailed = R.string.migration_storage_check_failed;
    public static final int compressFailed = R.string.migration_compress_failed;
    public static final int decompressFailed = R.string.migration_decompress_failed;
}
