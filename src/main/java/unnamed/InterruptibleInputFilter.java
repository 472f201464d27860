package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.tencent.wework.common.utils.InterruptedFilterException;

/**
 * An input filter that can stop an edit: filterText either returns what InputFilter.filter would, or
 * calls interrupt(), and the interrupted edit is dropped (its source text is not put in).
 */
public abstract class InterruptibleInputFilter implements InputFilter {

    public abstract CharSequence filterText(CharSequence source, int start, int end, Spanned dest,
                                            int dstart, int dend) throws InterruptedFilterException;

    /** Which kind of filter this is; the exception of an interrupt carries it. */
    public abstract int getFilterType();

    /** Stops the edit being filtered. */
    public void interrupt() throws InterruptedFilterException {
        throw new InterruptedFilterException(getFilterType());
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            return filterText(source, start, end, dest, dstart, dend);
        } catch (InterruptedFilterException e) {
            return "";
        }
    }
}
