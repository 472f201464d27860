package unnamed;

/** A span of a message text that stands for no part of the message (a mark, a highlight): splitting the text into parts passes it over. */
public interface NonTextSpan {
}
