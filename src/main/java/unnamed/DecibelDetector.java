/*
 * Samples the microphone every 40 ms on a Timer thread and keeps the latest decibel value and
 * AudioLevelResult for callers to poll. The constructor picks the first rate, 32000 or 16000 Hz,
 * for which AudioRecord reports a positive minimum buffer size, and sizes the sample buffer from
 * it. start then creates and starts the recorder under the lock and schedules the reading task,
 * which reads and analyzes under the same lock. If starting fails, the detector is marked
 * unsupported, so later start calls do nothing.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.util.Timer;
import java.util.TimerTask;

public class DecibelDetector {
    public static DecibelDetector instance;

    public AudioRecord audioRecord;

    public static synchronized DecibelDetector getInstance() {
        if (instance == null) {
            instance = new DecibelDetector();
        }

        return instance;
    }

    public static final int[] sampleRates = {32000, 16000};

    public int decibel;
    public boolean supported = true;

    public Timer timer;
    public int bufferSize;
    public short[] audioBuffer;
    public int sampleRate;

    public final Object lock = new Object();

    public AudioLevelResult lastResult = new AudioLevelResult();

    public DecibelDetector() {
        int sampleRateDetected = 0;
        // The loop stops at the first positive size. If 32000 returns an error code, 16000 is
        // tried, and sampleRate keeps the last rate tried.
        for (int i = 0; i < sampleRates.length && sampleRateDetected <= 0; i++) {
            sampleRate = sampleRates[i];
            sampleRateDetected = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
        }
        if (sampleRateDetected <= 0) {
            DebugLog.print("DecibelDetector no support SampleRate");
            // Falls back to a one-sample buffer so the array is still allocated. sampleRate stays
            // at 16000.
            sampleRateDetected = 1;
        }
        bufferSize = sampleRateDetected;
        audioBuffer = new short[bufferSize];
    }


    public void start() {  //开始录音
        if (audioRecord == null && supported) synchronized (lock) {
            startRecording();
        }
    }

    public void startRecording() { //开始录音
        try {
            if (audioRecord == null) {
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                        sampleRate, AudioFormat.CHANNEL_IN_DEFAULT,
                        AudioFormat.ENCODING_PCM_16BIT,
                        bufferSize);
            }
        } catch (IllegalArgumentException e) {
            Logger2.printException(e);
            supported = false;
            return;
        }
        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            audioRecord.release();
            audioRecord = null;
            // Clearing audioRecord makes the timer task return early, and clearing supported makes
            // start skip all later attempts.
            supported = false;
            return;
        }
        // A timer is created only once; no shown code sets it back to null.
        if (timer == null) {
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    int readSize;
                    // start uses the same lock, so a read never overlaps recorder setup.
                    synchronized (lock) {
                        if (audioRecord == null) {
                            return;
                        }

                        readSize = audioRecord.read(audioBuffer, 0, bufferSize);
                        decibel = AudioLevelUtil.calculateDecibel(audioBuffer, readSize);
                        AudioLevelUtil.analyze(audioBuffer, readSize, lastResult);
                    }
                }
            };

            timer.schedule(task, 0, 40);//每40毫秒 获得一次采样
        }
    }

    public int getDecibel() {  //获取分贝
        return decibel;
    }

    public AudioLevelResult getResult() {  //获取检测结果
        return lastResult;
    }
}
