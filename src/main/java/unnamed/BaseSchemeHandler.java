package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import io.noties.markwon.image.ImageItem;
import io.noties.markwon.image.SchemeHandler;

/** A markdown picture scheme handler of the app's on Markwon's: its handle may answer no picture. */
public abstract class BaseSchemeHandler extends SchemeHandler {
    @Override
    @Nullable
    public abstract ImageItem handle(String raw, Uri uri);
}
