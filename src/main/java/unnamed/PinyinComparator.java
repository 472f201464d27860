/*
 * Sorts contacts by the pinyin form of their labels, placing hidden conversations before other
 * conversations. The mode field is passed to buildLabel, so setMode changes which labels get
 * compared.
 */
package unnamed;

import com.tencent.tccsync.PinYinMatch;
import com.tencent.wework.contact.api.IContactItem;

import java.util.Comparator;
import java.util.concurrent.atomic.AtomicReference;

public class PinyinComparator implements Comparator<IContactItem> {
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(IContactItem o1, IContactItem o2) {
        // Applies only when both items are conversations. A hidden item sorts before a
        // non-hidden one; two hidden items are compared by label below.
        if (o1.isConversation() && o2.isConversation()) {
            if (o1.isHidden() && !o2.isHidden()) {
                return -1;
            }
            if (o2.isHidden() && !o1.isHidden()) {
                return 1;
            }
        }

        String str1 = o1.buildLabel(null, mode, 0, false).toString();
        String str2 = o2.buildLabel(null, mode, 0, false).toString();
        AtomicReference<String> result1 = new AtomicReference<>();
        AtomicReference<String> result2 = new AtomicReference<>();

        // getPinyin fills each AtomicReference as an out-parameter. The two strings are then
        // compared with String.compareTo, which orders them case-sensitively by UTF-16 code unit.
        PinYinMatch.getPinyin(str1, result1);
        PinYinMatch.getPinyin(str2, result2);
        return result1.get().compareTo(result2.get());
    }
}
