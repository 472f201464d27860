package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Device models that count as pads whatever their screen reports. */
public final class PadModels {
    private static final Set<String> MODELS = new HashSet<>(Arrays.asList(
            "SM-T970", "SM-T870", "MatePad Pro", "MRX-W09", "MRX-AL09", "BAH3-W09", "M2105K81AC"));

    private PadModels() {}

    public static Set<String> getModels() {
        return MODELS;
    }

    public static boolean contains(String model) {
        return model != null && MODELS.contains(model);
    }
}
