package com.tencent.wework.audio;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * The app's recorder: the platform's MediaRecorder set up as the caller asks, telling its listener, while it records,
 * the loudness it hears (every DATA_INTERVAL_MS, with how many reports came so far) and telling its error listener
 * when the platform recorder fails (the recorder is then released). stop ends the recording.
 */
public class MediaRecorder {
    static final long DATA_INTERVAL_MS = 100;

    public interface OnDataListener {
        void onData(int data, int totalToken);
    }

    public interface OnErrorListener {
        void onError();
    }

    public final AudioConfig.RECMODE recMode;
    public final int channel;
    public final int channelCount;
    public final int encoding;
    /** The caller's recording option, kept with the recorder. */
    public int option;
    public final android.media.MediaRecorder recorder = new android.media.MediaRecorder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnDataListener dataListener;
    private OnErrorListener errorListener;
    private boolean recording;
    private int totalToken;

    public MediaRecorder(AudioConfig.RECMODE recMode, int channel, int channelCount, int encoding) {
        this.recMode = recMode;
        this.channel = channel;
        this.channelCount = channelCount;
        this.encoding = encoding;
        recorder.setOnErrorListener((mr, what, extra) -> fail());
    }

    public void setAudioSource(int source) {
        recorder.setAudioSource(source);
    }

    public void setOutputFormat(int format) {
        recorder.setOutputFormat(format);
    }

    public void setAudioEncoder(int encoder) {
        recorder.setAudioEncoder(encoder);
    }

    public void setOutputFile(String path) {
        recorder.setOutputFile(path);
    }

    public void setOnDataListener(OnDataListener listener) {
        dataListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void prepare() throws IOException {
        if (channelCount > 0) {
            recorder.setAudioChannels(channelCount);
        }
        recorder.prepare();
    }

    public void start() {
        recorder.start();
        recording = true;
        handler.postDelayed(this::report, DATA_INTERVAL_MS);
    }

    /** Ends the recording: the reports stop, and the platform recorder is stopped and released. */
    public void stop() {
        recording = false;
        handler.removeCallbacksAndMessages(null);
        try {
            recorder.stop();
        } finally {
            recorder.release();
        }
    }

    private void report() {
        if (!recording) {
            return;
        }
        if (dataListener != null) {
            dataListener.onData(recorder.getMaxAmplitude(), ++totalToken);
        }
        handler.postDelayed(this::report, DATA_INTERVAL_MS);
    }

    private void fail() {
        recording = false;
        handler.removeCallbacksAndMessages(null);
        recorder.release();
        if (errorListener != null) {
            errorListener.onError();
        }
    }
}
