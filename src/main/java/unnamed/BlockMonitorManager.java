/*
 * Watches the main thread for blocks by installing a BlockMessageLogger as the main Looper's
 * message printer. It then turns each reported BlockEvent into a short stack summary. The summary
 * is the parenthesized part of the first frame that belongs to this app's process name or to the
 * com.tencent.wework prefix. The process name is looked up once and cached in static fields shared
 * by all callers. start must run first: it sets the context that recordBlock later passes to the
 * lookup.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.wework.common.utils.WwUtil;

import java.util.Iterator;
import java.util.List;

public class BlockMonitorManager {
    public Context context;
    public boolean running;
    public BlockMessageLogger messageLogger;
    public static String processName;
    /**
     * Set before the lookup runs, so a lookup that yields null is never retried and processName
     * stays null.
     */
    public static boolean processResolved = false;

    public BlockMonitorManager() {
    }

    // Returns the text between the first '(' and the first ')', or the input if either is missing.
    public static String extractParenthesized(String str) {
        // 40 and 41 are the char codes of '(' and ')'. For a frame such as a.b.C.run(C.java:12),
        // the result is C.java:12.
        int left = str.indexOf(40);
        int right = str.indexOf(41);
        return (left < 0 || right < 0) ? str : str.substring(left + 1, right);
    }

    public static String resolveBlockStack(Context context, BlockEvent blockEvent) {
        // Only the first non-empty stack string is examined. It is split on CRLF, and the first
        // frame that resolveStack accepts wins; otherwise the first line's parenthesized part is
        // used. An empty string comes back only when every stack is empty.
        for (String stack : blockEvent.stackTraces) {
            if (!TextUtils.isEmpty(stack)) {
                String[] stacks = stack.split("\r\n");
                int stackCount = stacks.length;
                for (int j = 0; j < stackCount; j++) {
                    String content = resolveStack(context, stacks[j]);
                    if (content != null) {
                        return content;
                    }
                }
                return extractParenthesized(stacks[0]);
            }
        }
        return "";
    }

    public static String resolveStack(Context context, String stack) {
        if (stack == null) {
            return null;
        }
        if (!processResolved) {
            processResolved = true;
            processName = getProcessName(context);
        }
        // A null process name turns the filter off, so every frame is accepted.
        if (processName != null && !stack.startsWith(processName) && !stack.startsWith("com.tencent.wework")) {
            return null;
        }
        return extractParenthesized(stack);
    }

    public static BlockMonitorManager getInstance() {
        return SingletonHolder.get();
    }

    public static String getProcessName(Context context) {
        String name = null;
        int pid = android.os.Process.myPid();
        // The string "activity" is the value of Context.ACTIVITY_SERVICE.
        List infos = PrivacyApi.getRunningAppProcesses((ActivityManager) context.getSystemService("activity"));
        if (!(infos == null || infos.isEmpty())) {
            Iterator it = infos.iterator();
            while (it.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) it.next();
                // The entry is matched by this process's pid. The result is null when the list is
                // null, empty or has no matching entry.
                if (info != null && info.pid == pid) {
                    name = info.processName;
                    break;
                }
            }
        }
        return name;
    }

    public void recordBlock(BlockEvent blockEvent) {
        // Fills the summary and the time on the passed event in place. An event whose summary is
        // empty gets a timestamp but is not logged.
        blockEvent.stackSummary = resolveBlockStack(this.context, blockEvent);
        blockEvent.recordTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(blockEvent.stackSummary)) {
            Logger3.logMessage("BlockMonitorManager", blockEvent.toString());
        }
    }

    public void start() {
        // Calls while running are ignored, and nothing in this class clears running, so only the
        // first start takes effect.
        if (this.running) {
            Logger3.logStatus("BlockMonitorManager", "start when manager is running");
            return;
        }
        this.context = WwUtil.appContext;
        if (this.messageLogger == null) {
            this.messageLogger = new BlockMessageLogger();
        }
        this.running = true;
        // setMessageLogging replaces any printer set before, so from this point the logger sees
        // every message the main thread dispatches.
        Looper.getMainLooper().setMessageLogging(this.messageLogger);
        Logger3.logStatus("BlockMonitorManager", "start");
    }

    /**
     * The instance is created when the holder class loads, so getInstance always returns the same
     * object.
     */
    public static class SingletonHolder {
        public static BlockMonitorManager instance = new BlockMonitorManager();

        public static BlockMonitorManager get() {
            return instance;
        }
    }
}
