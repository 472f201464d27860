package unnamed;

import android.graphics.drawable.Drawable;

import io.noties.markwon.LinkResolver;

/**
 * How a message's markdown shows: headings all of one size (the deep-think text) or graded, the
 * placeholder of an image still loading, what opens a tapped link, and what handles a tapped
 * image and sizes the images.
 */
public class MessageLinkStyleConfig {
    private final boolean uniformHeadingSize;
    private final Drawable placeholder;
    private final LinkResolver style;
    private final MarkwonFactory.ImageHandler imageHandler;

    public MessageLinkStyleConfig(boolean uniformHeadingSize, Drawable placeholder, LinkResolver style, MarkwonFactory.ImageHandler imageHandler) {
        this.uniformHeadingSize = uniformHeadingSize;
        this.placeholder = placeholder;
        this.style = style;
        this.imageHandler = imageHandler;
    }

    public boolean useUniformHeadingSize() {
        return uniformHeadingSize;
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }

    public LinkResolver getStyle() {
        return style;
    }

    public MarkwonFactory.ImageHandler getImageHandler() {
        return imageHandler;
    }
}
