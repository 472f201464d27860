/*
 * Picks a feature policy for the running app and supplies default answers. By default a feature is
 * enabled and is not experimental, retryable or skippable. typeOf returns a feature's runtime
 * class, or null for null.
 */
package unnamed;

public abstract class FeatureAdapter {
    public abstract Class<? extends Feature> getFeatureClass();

    public static Class<? extends Feature> typeOf(Feature feature) {
        if (feature == null) {
            return null;
        }
        return feature.getClass();
    }

    public static FeatureAdapter create() {
        // The restricted adapter is checked first and takes precedence. Otherwise the alternate
        // mode decides between the alternate and the default adapter.
        if (ConfigUtils.matches(AppEnvironment.getInstance().getConfig(), Integer.MIN_VALUE)) {
            return new RestrictedFeatureAdapter();
        }
        return AppEnvironment.isAlternateMode() ? new AlternateFeatureAdapter() : new DefaultFeatureAdapter();
    }

    public boolean isEnabledByDefault(Class<? extends Feature> cls) {
        return true;
    }

    public boolean isExperimental(Class<? extends Feature> cls) {
        return false;
    }

    public boolean isRetryable(Class<? extends Feature> cls) {
        return false;
    }

    public boolean isSkippable(Class<? extends Feature> cls) {
        return false;
    }
}
