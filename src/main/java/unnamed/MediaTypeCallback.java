package unnamed;

/** The media chosen for a new meeting: video, or voice only. */
public interface MediaTypeCallback {
    void onMediaTypeSelected(boolean enableVideo);
}
