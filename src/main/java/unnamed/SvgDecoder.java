/*
 * Decodes SVG streams for Markwon's image loading. Each document is drawn into a bitmap scaled by
 * the display density of the given Resources and returned as a BitmapDrawable. Construction fails
 * when the androidsvg library is absent.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import io.noties.markwon.image.MediaDecoder;
import io.noties.markwon.image.svg.SvgSupport;

import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;

public class SvgDecoder  extends MediaDecoder {
    public final Resources resources;

    /**
     * Uses the system Resources, so scaling follows the system display metrics.
     */
    public static SvgDecoder getInstance() {
        return create(Resources.getSystem());
    }

    public static SvgDecoder create(Resources resources) {
        return new SvgDecoder(resources);
    }

    public SvgDecoder(Resources resources) {
        this.resources = resources;
        // Checks for androidsvg at construction, so a missing library fails here and not at the
        // first decode.
        ensureSupported();
    }

    public static void ensureSupported() {
        if (!SvgSupport.hasSvgSupport()) {
            throw new IllegalStateException("SVG decoding needs com.caverock:androidsvg on the class path");
        }
    }

    @Override
    public Collection<String> supportedTypes() {
        return Collections.singleton("image/svg+xml");
    }

    @Override
    public Drawable decode(String mimeType, InputStream inputStream) {
        SVG svg = null;
        try {
			svg = SVG.getFromInputStream(inputStream);
        } catch (SVGParseException ex) {
            throw new IllegalStateException("Exception decoding SVG", ex);
        }
        float width = svg.getDocumentWidth();
        float height = svg.getDocumentHeight();

        final float densityMultiplier = resources.getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: a 25-unit width at density 1.5
        // gives 37.5 + 0.5 = 38.
        int w = (int) (width * densityMultiplier + 0.5f);
        int h = (int) (height * densityMultiplier + 0.5f);

        // ARGB_4444 stores each pixel in 16 bits; a size that rounds to zero makes createBitmap
        // throw.
        final Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        final Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas lets the SVG draw in its own document units and still fill the whole
        // scaled bitmap.
        canvas.scale(densityMultiplier, densityMultiplier);
        svg.renderToCanvas(canvas);
        return new BitmapDrawable(resources, bitmap);
    }
}
