package unnamed;

import com.tencent.ttpic.openapi.model.StickerItem;

/**
 * Checks a pair of values against a sticker's value range.
 */
public interface RangeValidator {
    boolean isInRange(FloatRange value, StickerItem.ValueRange range);

    float getMaxValue(FloatRange value, StickerItem.ValueRange range);
}
