package unnamed;

/** What a file message from WeChat carries beyond a plain file: the auth key its URL is fetched with. */
public interface FileMessageAttrs {
    String getUrlAuthKey();
}
