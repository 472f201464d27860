package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the input filters of a name field: a length limit (reported as filter type 1) and, for a
 * type other than 0, the characters a file or folder name can't hold (reported as type 2).
 */
public class InputFilterBuilder {
    public static final int DEFAULT_MAX_LENGTH = 255;
    static final String FORBIDDEN_CHARS = "\\/:*?\"<>|";

    public interface FilterListener {
        void onFilter(int type);
    }

    public interface OnFilterListener extends FilterListener {
    }

    private final FilterListener listener;
    private int type;
    private int maxLength = -1;

    private InputFilterBuilder(FilterListener listener) {
        this.listener = listener;
    }

    public static InputFilterBuilder create(FilterListener listener) {
        return new InputFilterBuilder(listener);
    }

    public InputFilterBuilder setType(int type) {
        this.type = type;
        return this;
    }

    /** A builder with no length limit yet gets the default one. */
    public InputFilterBuilder applyDefaults() {
        if (maxLength < 0) {
            maxLength = DEFAULT_MAX_LENGTH;
        }
        return this;
    }

    public InputFilterBuilder maxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public InputFilter[] build() {
        List<InputFilter> filters = new ArrayList<>();
        if (type != 0) {
            filters.add(new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    StringBuilder kept = null;
                    for (int i = start; i < end; i++) {
                        char c = source.charAt(i);
                        if (FORBIDDEN_CHARS.indexOf(c) >= 0) {
                            if (kept == null) {
                                kept = new StringBuilder(source.subSequence(start, i));
                            }
                        } else if (kept != null) {
                            kept.append(c);
                        }
                    }
                    if (kept == null) {
                        return null;
                    }
                    notifyFilter(2);
                    return kept.toString();
                }
            });
        }
        if (maxLength >= 0) {
            filters.add(new InputFilter.LengthFilter(maxLength) {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    CharSequence out = super.filter(source, start, end, dest, dstart, dend);
                    if (out != null) {
                        notifyFilter(1);
                    }
                    return out;
                }
            });
        }
        return filters.toArray(new InputFilter[0]);
    }

    void notifyFilter(int filterType) {
        if (listener != null) {
            listener.onFilter(filterType);
        }
    }
}
