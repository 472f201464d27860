package unnamed;

/** A picture in a rich-text list item: a LazyImageSpan, sized once its image has loaded. */
public class RichImageSpan extends LazyImageSpan {
    public RichImageSpan(Image image) {
        super(image);
    }
}
