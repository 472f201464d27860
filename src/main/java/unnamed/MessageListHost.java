package unnamed;

/** A message list that pages: whether it loads more at all, and a check that loads the next page when its end is near. */
public interface MessageListHost {
    boolean enableLoadMore();

    /** Starts loading the next page if the list's end is near; true when it did. */
    boolean checkLoadMore();
}
