package unnamed;

import java.util.regex.Pattern;

/**
 * The markup a text message may carry and the chat turns into spans: blocks with a font-size label,
 * links (double or single quoted), customer-service menu links and meeting codes.
 */
public final class HtmlPatterns {
    private HtmlPatterns() {
    }

    /**
     * A block: {@code <div class="label">text</div>} (groups 1, 2), {@code <div>text</div>} (group 3),
     * or {@code <div style="font-size:label">} with the text in a span (group 5) or bare (group 6), label in 4.
     */
    public static final Pattern divHtmlPattern = Pattern.compile(
            "<div\\s+class=\"([^\"]*)\"\\s*>(.*?)</div>"
                    + "|<div\\s*>(.*?)</div>"
                    + "|<div\\s+style=\"[^\"]*font-size\\s*:\\s*([^;\"]*)[^\"]*\"\\s*>(?:<span>(.*?)</span>|(.*?))</div>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    /** A link with the address in double quotes: group 1 the address, group 2 the text. */
    public static final Pattern linkHtmlPattern = Pattern.compile(
            "<a\\s+[^>]*?href=\"([^\"]*)\"[^>]*>(.*?)</a>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    /** A link with the address in single quotes: group 1 the address, group 2 the text. */
    public static final Pattern linkHtmlAltPattern = Pattern.compile(
            "<a\\s+[^>]*?href='([^']*)'[^>]*>(.*?)</a>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    /** A customer-service menu entry: a link that opens a mini program (its data-miniprogram-* attributes). */
    public static final Pattern kfMenuPattern = Pattern.compile(
            "<a\\s+[^>]*data-miniprogram-appid=[^>]*>(.*?)</a>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    /** A meeting code after its label: group 3 the code of nine or ten digits, spaces or dashes allowed. */
    public static final Pattern meetingCodePattern = Pattern.compile(
            "(会议号|会议 ID|Meeting ID)(\\s*[:：]\\s*)(\\d{3}[ -]?\\d{3}[ -]?\\d{3,4})", Pattern.CASE_INSENSITIVE);
}
