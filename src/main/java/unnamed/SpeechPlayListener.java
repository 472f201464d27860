package unnamed;

/** Hears how a sound the voice player plays goes: started, played to its end, failed, or stopped. */
public interface SpeechPlayListener {
    void onStart();

    void onCompletion();

    void onError();

    void onStop();
}
