package unnamed;

/**
 * The step an HTML template's text passes through as HtmlTemplate reads it while
 * FeatureSwitches.templateTransformEnabled is on (off in this build). The code names no rewrite
 * for it, so the text comes back as it was read.
 */
public final class TemplateTransformer {
    private TemplateTransformer() {
    }

    public static String transform(String content) {
        return content;
    }
}
