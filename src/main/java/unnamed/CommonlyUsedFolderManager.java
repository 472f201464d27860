package unnamed;

/** Whether an account's commonly used folders are shown, kept on this device as the server last confirmed it. */
public final class CommonlyUsedFolderManager {
    private static final String PREFS = "mailplugin_commonly_used_folder";
    private static final CommonlyUsedFolderManager INSTANCE = new CommonlyUsedFolderManager();

    public static CommonlyUsedFolderManager getInstance() {
        return INSTANCE;
    }

    public boolean isOpen(int accountId) {
        return SharedPreferencesUtil.getSharedPreferences(PREFS, false).getBoolean("open_" + accountId, false);
    }

    public void setOpen(boolean open, int accountId) {
        SharedPreferencesUtil.getEditor(PREFS).putBoolean("open_" + accountId, open).apply();
    }
}
