/*
 * An input filter of type 5 that interrupts when TextCheckUtil.shouldInterrupt flags the incoming
 * source text, and otherwise returns null.
 */
package unnamed;

import android.text.Spanned;

import com.tencent.wework.common.utils.InterruptedFilterException;

public class TextInterruptFilter extends InterruptibleInputFilter {
    @Override
    public CharSequence filterText(CharSequence source, int start, int end, Spanned dest,
                          int dstart, int dend) throws InterruptedFilterException {
        if (TextCheckUtil.shouldInterrupt(source)) {
            interrupt();
            throw null;
        }
        return null;
    }

    @Override
    public int getFilterType() {
        // Identifies this filter's kind to the base filter.
        return 5;
    }
}
