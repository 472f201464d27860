package unnamed;

/** Told of a swipe-back gesture on the screen: its start, each move and its end. */
public interface SwipeBackListener {
    void onSwipeBackStart();

    void onSwipeBackUpdate();

    void onSwipeBackEnd();
}
