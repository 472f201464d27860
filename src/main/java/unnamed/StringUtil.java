package unnamed;

/**
 * The app's text helpers under the name many files import; they are those of
 * {@link com.tencent.wework.common.utils.StringUtil}.
 */
public class StringUtil extends com.tencent.wework.common.utils.StringUtil {
    protected StringUtil() {
    }
}
