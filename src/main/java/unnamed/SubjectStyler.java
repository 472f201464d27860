package unnamed;

import android.widget.TextView;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;

/** A card title with its marked words: the mark info holds the words to mark, which show in the accent colour. */
public final class SubjectStyler {
    private SubjectStyler() {
    }

    /** As styleTitle with a String title (a message's content is a CharSequence). */
    public static CharSequence styleTitle(TextView textView, CharSequence title, byte[] markInfo, int maxMarks) {
        return styleTitle(textView, title == null ? null : title.toString(), markInfo, maxMarks);
    }

    /** The title with each marked word (mark info: words split by whitespace) in the accent colour; maxMarks (0: all) limits how many words are marked. */
    public static CharSequence styleTitle(TextView textView, String title, byte[] markInfo, int maxMarks) {
        String marks = ByteArrayCodec.decodeOrEmpty(markInfo).trim();
        if (title == null || marks.isEmpty()) {
            return title;
        }
        String[] words = marks.split("\\s+");
        if (maxMarks > 0 && words.length > maxMarks) {
            words = java.util.Arrays.copyOf(words, maxMarks);
        }
        return StringUtil.highlightKeywords(WwUtil.getColor(com.tencent.wework.msg.R.color.final_color_accent_blue), title, words);
    }
}
