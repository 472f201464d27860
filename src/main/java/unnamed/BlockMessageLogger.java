package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Printer;

import java.util.ArrayList;
import java.util.List;

/**
 * The main Looper's message printer: it times each dispatched message, samples the main thread's stack
 * while a message runs past BLOCK_THRESHOLD_MS, and hands a message that ran that long to
 * BlockMonitorManager as a BlockEvent.
 */
public class BlockMessageLogger implements Printer {
    public static final long BLOCK_THRESHOLD_MS = 1000;

    private final Handler sampler;
    private final List<String> samples = new ArrayList<>();
    private long dispatchStart;

    private final Runnable sample = new Runnable() {
        @Override
        public void run() {
            StringBuilder frames = new StringBuilder();
            for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
                if (frames.length() > 0) {
                    frames.append("\r\n");
                }
                frames.append(element.toString());
            }
            synchronized (samples) {
                samples.add(frames.toString());
            }
            sampler.postDelayed(this, BLOCK_THRESHOLD_MS);
        }
    };

    public BlockMessageLogger() {
        HandlerThread thread = new HandlerThread("BlockMonitor");
        thread.start();
        sampler = new Handler(thread.getLooper());
    }

    @Override
    public void println(String x) {
        if (x.startsWith(">>>>> Dispatching")) {
            dispatchStart = SystemClock.uptimeMillis();
            synchronized (samples) {
                samples.clear();
            }
            sampler.postDelayed(sample, BLOCK_THRESHOLD_MS);
        } else if (x.startsWith("<<<<< Finished")) {
            sampler.removeCallbacks(sample);
            long cost = SystemClock.uptimeMillis() - dispatchStart;
            if (cost >= BLOCK_THRESHOLD_MS) {
                BlockEvent event = new BlockEvent(cost);
                synchronized (samples) {
                    event.stackTraces.addAll(samples);
                }
                BlockMonitorManager.getInstance().recordBlock(event);
            }
        }
    }
}
