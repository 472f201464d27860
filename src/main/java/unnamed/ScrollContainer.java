package unnamed;

/** A view whose content scrolls. */
public interface ScrollContainer {
}
