/*
 * Provides a singleton that checks a pair of floats against a sticker value range.
 */
package unnamed;

import com.tencent.ttpic.openapi.model.StickerItem;

public class DefaultRangeValidator implements RangeValidator
{
    public static DefaultRangeValidator INSTANCE;

    public static DefaultRangeValidator getInstance() {
        return DefaultRangeValidator.INSTANCE;
    }

    @Override
    public boolean isInRange(FloatRange value, StickerItem.ValueRange range) {
        boolean inRange = false;
        if (value != null && range != null) {
            // True when either end lies in min..max inclusive; for example, (0.2, 0.9) against
            // 0.5..1.0 passes through its second end, and a null argument gives false.
            inRange = ((value.first >= range.min && value.first <= range.max) || (value.second >= range.min && value.second <= range.max));
        }
        return inRange;
    }

    @Override
    public float getMaxValue(FloatRange value, StickerItem.ValueRange range) {
        // Ignores range and returns the larger of the two ends.
        return Math.max(value.first, value.second);
    }

    static {
        DefaultRangeValidator.INSTANCE = new DefaultRangeValidator();
    }
}
