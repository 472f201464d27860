package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;

import com.tencent.wework.common.utils.WwUtil;

/**
 * The links inside message texts. A link is text whose click hands the message views an intent
 * (see {@link MessageIntentSpanListener}); its address, in this class's scheme, carries the link's
 * title, its web or app address, its auth type and its own text. In texts kept as strings a link
 * is markup ({@code <a href=...>}) that the text formatter turns into a link span; the
 * CharSequence forms are that span already.
 */
public final class IntentUtil {
    /** The scheme of the links' own addresses. */
    public static final String SCHEME = "wwmsgintent";

    private IntentUtil() {
    }

    private static String address(String title, String url, int authType, CharSequence text) {
        Uri.Builder builder = new Uri.Builder().scheme(SCHEME).authority("link");
        if (!TextUtils.isEmpty(title)) {
            builder.appendQueryParameter("title", title);
        }
        if (!TextUtils.isEmpty(url)) {
            builder.appendQueryParameter("url", url);
        }
        builder.appendQueryParameter("auth", String.valueOf(authType));
        builder.appendQueryParameter("text", text == null ? "" : text.toString());
        return builder.build().toString();
    }

    private static String markup(String address, CharSequence text) {
        return "<a href=\"" + TextUtils.htmlEncode(address) + "\">" + TextUtils.htmlEncode(text == null ? "" : text.toString()) + "</a>";
    }

    private static CharSequence span(String address, CharSequence text) {
        SpannableString result = new SpannableString(text == null ? "" : text);
        result.setSpan(new URLSpan(address), 0, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    /** Markup of a link to url under text; authType says how the web page signs the user in. */
    public static String buildLink(String title, String url, int authType, String text) {
        return markup(address(title, url, authType, text), text);
    }

    public static String buildLinkText(String title, String url, int authType, String text) {
        return buildLink(title, url, authType, text);
    }

    /** Markup of a link with no address: the view that shows it acts on its text. */
    public static String buildPlainLink(String text) {
        return markup(address(null, null, 0, text), text);
    }

    public static String createLinkText(String text) {
        return buildPlainLink(text);
    }

    /** Markup of the text as a link with no address, for texts kept as strings. */
    public static String format(CharSequence text) {
        return buildPlainLink(text == null ? "" : text.toString());
    }

    /** The text as a link span with no address. */
    public static CharSequence createLink(CharSequence text) {
        return span(address(null, null, 0, text), text);
    }

    public static CharSequence toLinkText(CharSequence text) {
        return createLink(text);
    }

    public static CharSequence makeClickableText(CharSequence text) {
        return createLink(text);
    }

    public static CharSequence buildJumpText(CharSequence text) {
        return createLink(text);
    }

    /** A text with link markup as the view shows it: its links become link spans. */
    public static CharSequence formatTextIntent(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return Html.fromHtml(text.replace("\n", "<br/>"), Html.FROM_HTML_MODE_LEGACY);
    }

    private static String parameter(Intent intent, String name) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null || !SCHEME.equals(data.getScheme())) {
            return null;
        }
        return data.getQueryParameter(name);
    }

    /** The address a clicked link leads to: a link's own url, or a plain web link's address. */
    public static String getUrl(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) {
            return "";
        }
        if (!SCHEME.equals(data.getScheme())) {
            return data.toString();
        }
        String url = data.getQueryParameter("url");
        return url == null ? "" : url;
    }

    public static String getTitle(Intent intent) {
        String title = parameter(intent, "title");
        return title == null ? "" : title;
    }

    public static int getAuthType(Intent intent) {
        String auth = parameter(intent, "auth");
        try {
            return auth == null ? 0 : Integer.parseInt(auth);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The text of the clicked link; "" for a plain web link. */
    public static String getIntentText(Intent intent) {
        String text = parameter(intent, "text");
        return text == null ? "" : text;
    }

    /**
     * A scanned link's host: the app's own server host opens at once (true); any other host is
     * shown to the user first, whose answer goes to the listener (false).
     */
    public static boolean checkHostAndConfirm(android.content.Context context, String host, android.content.DialogInterface.OnClickListener listener) {
        if (AuthUrlChecker.needsAuth("https://" + host)) {
            return true;
        }
        DialogUtil.showDialog(context, null, WwUtil.getStringRes(StringRes2.qrOuterHostTip) + "\n" + host,
                WwUtil.getStringRes(StringRes2.confirm), null, listener);
        return false;
    }

    /** Opens WeChat (its wx:// codes are WeChat's); nothing happens when WeChat is not installed. */
    public static void openWxScheme(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("weixin://"));
        WwUtil.startActivitySafely(context, -1, intent, !(context instanceof android.app.Activity));
    }
}
