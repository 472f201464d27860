package unnamed;

import android.os.Build;

import androidx.annotation.RestrictTo;

/**
 * Interface for views that support auto-sizing of the text to fit in their container.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface AutoSizeTextSupport {

    /**
     * It checks if the current version supports auto-sizing.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    boolean SDK_SUPPORTS_AUTO_SIZE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;

    void setAutoSizeTextTypeWithDefaults(int autoSizeTextType);

    void setAutoSizeTextTypeUniformWithConfiguration(int autoSizeMinTextSize, int autoSizeMaxTextSize, int autoSizeStepGranularity, int unit)
            throws IllegalArgumentException;
}
