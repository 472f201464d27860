package unnamed;

/** Marks, in the mail body being written, an element after which typed text starts on a new line. */
public class LineBreakSpan {
}
