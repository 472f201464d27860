package unnamed;

/** Hears a recording: the data it takes, and its failure. */
public interface RecordCallback {
    void onData(int data);

    void onError();
}
