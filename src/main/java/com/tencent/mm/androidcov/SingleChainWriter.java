/*
 * Writes call-chain text into a per-process file under the directory from the "chainfile"
 * property. The file name joins a word taken from the process name with a timestamp. The pid comes
 * from android.os.Process on an Android runtime and is 0 elsewhere, and the process name is read
 * from /proc/<pid>/cmdline. writeChainToFile opens a new file with a header of package version,
 * path and pid:name. It switches to another file once the summed chain count reaches 100000 or
 * when the current file has been deleted. All state is static.
 */
package com.tencent.mm.androidcov;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SingleChainWriter {
    /**
     * Compared against the sum of chainsNum values passed in, not against the number of calls.
     */
    private static final int MAX_CHAIN_COUNT = 100000;
    private static final SingleChainWriter instance;
    private static String chainFileDir;
    private static File callChainFile;
    private static BufferedWriter callChainWriter;
    private static SimpleDateFormat dateFormatTool;
    private static boolean hasWriter;
    private static int nowChainCount;
    private static final int processId;
    private static final String processName;
    private static final String fileProcessName;
    private static int writeChainTimes;

    static {
        instance = new SingleChainWriter();
        chainFileDir = System.getProperty(
                "chainfile",
                "/sdcard/Android/data/com.tencent.weworkenterprise/files/tencent/LocalWeixinWork/com.tencent.weworkenterprise");
        nowChainCount = 0;
        writeChainTimes = 0;

        callChainFile = null;

        callChainWriter = null;

        hasWriter = false;
        processId = getProcessId();
        processName = getCurrentProcessName(processId);
        fileProcessName = getFileProcessName(processName);
        dateFormatTool = new SimpleDateFormat("yyyyMMdd_HHmmss");
    }

    public static String getCurrentProcessName(int id) {
        if (id == 0) {
            return "";
        }
        try {
            BufferedReader reader = new BufferedReader(new FileReader(String.format("/proc/%d/cmdline",
                    new Object[] { Integer.valueOf(id) })));
            // trim also strips trailing NUL characters, because it removes every character up to
            // U+0020 from both ends.
            String name = reader.readLine().trim();
            reader.close();

            return name;
        } catch (IOException e) {
        }
        return "";
    }

    /**
     * Keeps the last run of word characters, so "com.example.app:push" gives "push"; a name with
     * no such run, such as "", gives "default".
     */
    public static String getFileProcessName(String processName) {
        try {
            Pattern pattern = Pattern.compile("\\w+");
            Matcher matcher = pattern.matcher(processName);
            String filePname = "";
            while (matcher.find()) {
                filePname = matcher.group();
            }
            if (!filePname.equals("")) {
                return filePname;
            }
        } catch (Exception e) {
        }
        return "default";
    }

    public static int getProcessId() {
        int ret = 0;
        try {
            String runtimeName = System.getProperty("java.runtime.name");
            if (runtimeName != null && runtimeName.contains("Android")) {
                ret = android.os.Process.myPid();
            }
        } catch (Exception e) {
        }

        return ret;
    }

    public static void writeChainToFile(String chain, int chainsNum, int currentLen) {
        try {
            // hasWriter is tested before callChainFile, so the null file is never touched before
            // the first open. Example: a count of 99990 plus 20 leaves 100010, and the next call
            // closes that file and opens a new one.
            if ((nowChainCount >= MAX_CHAIN_COUNT)
                    || ((hasWriter) && (!callChainFile.exists()))) {
                CoverageData.allChain.clear();
                callChainWriter.flush();
                callChainWriter.close();
                hasWriter = false;
            }
            if (!hasWriter) {
                nowChainCount = 0;
                // The timestamp has one-second resolution, so a second file opened within the same
                // second gets the same name, and FileWriter truncates it.
                String tempChainFile = String.format("%s/%s_local_chain_%s.txt", new Object[] { chainFileDir, fileProcessName,
                        dateFormatTool.format(new Date()) });
                callChainFile = new File(tempChainFile);
                callChainWriter = new BufferedWriter(new FileWriter(tempChainFile));
                String pv = CoverageData.nowPkgVersion + "\n" + tempChainFile + "\n" + processId + ":" + processName + "\n";
                callChainWriter.write(pv);
                hasWriter = true;
            }
            nowChainCount += chainsNum;
            writeChainTimes++;
            // The chain is written as given, so the caller must supply any line breaks.
            callChainWriter.write(chain);
            // Flushing every 30 writes leaves at most 29 chains in the buffer.
            if (writeChainTimes >= 30) {
                callChainWriter.flush();
                writeChainTimes = 0;
            }
        } catch (IOException e) {
            // Each retry raises currentLen, so a call starting at 0 makes at most four attempts.
            if (currentLen < 3) {
                writeChainToFile(chain, chainsNum, currentLen + 1);
            }
        }
    }

    public static SingleChainWriter getInstance() {
        return instance;
    }

    private SingleChainWriter() {
    }
}
