/*
 * Receives audio playback events: start with sample rate, data, millisecond progress and
 * buffering, stop, completion, error.
 */
package unnamed;

public interface PlaybackCallback2 {
  void onStart(int sampleRate);

  void onStop();

  void onCompletion();

  void onData(byte[] bytes);

  void onError();

  void onProgress(int progressMs);

  void onBufferUpdate(int durationMs);
}
