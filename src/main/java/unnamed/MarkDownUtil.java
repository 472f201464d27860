package unnamed;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.crec.wxwork.R;

/**
 * Markdown messages in chat: their text rendered through the app's Markwon setup (links go to the
 * row's link listener), mentions written <@userid> or <@name@userid> shown as a tappable @name,
 * and the colours of the card's attachment strip.
 */
public final class MarkDownUtil {
    private static final Pattern MENTION = Pattern.compile("<@([^<>]+?)>");

    private MarkDownUtil() {
    }

    public static boolean isBlank(String text) {
        return StringUtil.isBlank(text);
    }

    /** The colour of a markdown message's text. */
    public static int getTextColor() {
        return WwUtil.getColorRes(R.color.markdown_code_text);
    }

    /**
     * A colour given as #RRGGBB / #AARRGGBB or by name (info green, comment grey, warning orange,
     * line the divider's grey); when it is neither, the first fallback, then the second.
     */
    public static int parseColor(String color, String fallback, String secondFallback) {
        for (String candidate : new String[]{color, fallback, secondFallback}) {
            Integer value = toColor(candidate);
            if (value != null) {
                return value;
            }
        }
        return WwUtil.getColorRes(R.color.markdown_divider);
    }

    private static Integer toColor(String color) {
        if (StringUtil.isBlank(color)) {
            return null;
        }
        switch (color.trim()) {
            case "info":
                return 0xFF07C160;
            case "comment":
                return 0xFF888888;
            case "warning":
                return 0xFFFA9D3B;
            case "line":
                return WwUtil.getColorRes(R.color.markdown_divider);
            default:
                try {
                    return Color.parseColor(color.trim());
                } catch (IllegalArgumentException e) {
                    return null;
                }
        }
    }

    /** The markdown rendered for the text view; a tapped link goes to linkListener, a tapped mention to mentionListener. */
    public static Spanned render(String markdown, TextView view, MarkwonFactory.ImageHandler imageHandler,
                                 final LinkClickListener linkListener, final MentionClickListener mentionListener) {
        MessageLinkStyleConfig config = new MessageLinkStyleConfig(false, null, (target, link) -> {
            if (linkListener != null) {
                linkListener.onLinkClick(link);
            }
        }, imageHandler);
        MarkwonFactory factory = MarkwonFactory.createCommonBuilder(view.getContext(), view, config).build();
        Spanned spanned = factory.renderNode(factory.parseNode(markdown == null ? "" : markdown));
        return applyMentions(spanned, mentionListener);
    }

    private static Spanned applyMentions(Spanned spanned, final MentionClickListener mentionListener) {
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        Matcher matcher = MENTION.matcher(text);
        int searchFrom = 0;
        while (matcher.find(searchFrom)) {
            String inner = matcher.group(1);
            int at = inner.lastIndexOf('@');
            final String userId = at >= 0 ? inner.substring(at + 1) : inner;
            String shown = "@" + (at >= 0 ? inner.substring(0, at) : inner);
            int start = matcher.start();
            text.replace(start, matcher.end(), shown);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mentionListener != null) {
                        mentionListener.onMentionClick(userId);
                    }
                }
            }, start, start + shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            searchFrom = start + shown.length();
            matcher = MENTION.matcher(text);
        }
        return text;
    }
}
