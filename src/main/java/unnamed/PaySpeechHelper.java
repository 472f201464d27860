/*
 * Plays payment voice announcements one after another from a shared static queue. playSpeech
 * parses a speech protobuf, writes its audio to a per-user file, then queues a raw prefix resource
 * followed by that file's path. playQueue starts the next item only when the voice player is idle.
 * Each item's listener calls back into playQueue when the item completes, fails or stops, so the
 * queue drains one item at a time.
 */
package unnamed;

import com.tencent.wework.audio.AudioConfig.VoiceCommonDef;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwCorppayment;
import com.tencent.wework.voip.R;

import java.util.LinkedList;

public class PaySpeechHelper
{
    /**
     * Holds Integer raw-resource ids and String file paths side by side; LinkedList does no
     * synchronization of its own.
     */
    public static final LinkedList<Object> speechQueue;

    public static void playNextSpeech() {
        playQueue();
    }

    /**
     * Each enqueue tries to play at once; if the player is busy, the item waits until the current
     * item's listener pulls it.
     */
    public static void enqueueResource(final int resId) {
        PaySpeechHelper.speechQueue.offer(resId);
        playQueue();
    }

    public static void enqueuePath(final String path) {
        PaySpeechHelper.speechQueue.offer(path);
        playQueue();
    }

    /**
     * The path is the paySpeech data dir, then the user directory name, then a name derived from
     * the transaction id, so each transaction maps to one file.
     */
    public static String getSpeechFilePath(final byte[] transId) {
        final String fileName = FileUtil.toFileName(transId);
        return FileUtil.getDataDir("paySpeech") + AppPaths.getUserDirName() + "/" + fileName;
    }

    public static boolean playSpeech(final byte[] bytes) {
        // In silent mode it returns false and queues nothing.
        if (WwUtil.isSilentMode()) {
            Logger3.error("PaySpeechHelper", "playSpeech is isSilentMode");
            return false;
        }
        try {
            final WwCorppayment.WWPaySpeechData speechData = WwCorppayment.WWPaySpeechData.parseFrom(bytes);
            if (!speechData.downloadSucc) {
                Logger3.error("PaySpeechHelper", "playSpeech downloadSucc is false");
                return false;
            }
            final WwCorppayment.WWPaySpeechParams params = speechData.params;
            final String savedPath = saveSpeechData(params.transid, speechData.ttsData);
            if (savedPath.isEmpty()) {
                return false;
            }
            // The prefix is queued before the file so that it plays first; payTtsSrc 1 selects one
            // prefix, and any other value selects the template.
            enqueueResource((params.payTtsSrc == 1) ? R.raw.sppay_wxwork_prefix : R.raw.pay_speech_template);
            enqueuePath(savedPath);
            Logger3.info("PaySpeechHelper", "playSpeech ", savedPath);
            return true;
        }
        catch (Throwable t) {
            Logger3.error("PaySpeechHelper", "playSpeech ", t);
            return false;
        }
    }

    public static void playQueue() {
        final boolean isPlaying = VoicePlayerManager.getInstance().isPlaying();
        // While something is playing this returns early; the running item's listener calls back
        // here when that item ends.
        if (isPlaying || PaySpeechHelper.speechQueue.isEmpty()) {
            Logger3.info("PaySpeechHelper", "playSpeechQueue return isPaying " + isPlaying + " queue is empty: " + PaySpeechHelper.speechQueue.isEmpty());
            return;
        }
        final Object item = PaySpeechHelper.speechQueue.poll();
        final SpeechPlayListener listener = new SpeechPlayListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompletion() {
                if (item != null) {
                    Logger3.info("PaySpeechHelper", "playSpeech completion", item.toString());
                }
                playNextSpeech();
            }

            @Override
            public void onError() {
                if (item != null) {
                    Logger3.info("PaySpeechHelper", "playSpeech error", item.toString());
                }
                playNextSpeech();
            }

            @Override
            public void onStop() {
                if (item != null) {
                    Logger3.info("PaySpeechHelper", "playSpeech stop", item.toString());
                }
                playNextSpeech();
            }
        };
        // Integer items play as raw resources and String items as files, both as AMR; any other
        // item is dropped with a warning and no listener is set, so later items wait for the next
        // enqueue.
        if (item instanceof Integer) {
            VoicePlayerManager.getInstance().playRawResource((Integer)item, true, listener, VoiceCommonDef.TYPE_FILE_AMR);
            Logger3.info("PaySpeechHelper", "playSpeech ", item);
        }
        else if (item instanceof String) {
            VoicePlayerManager.getInstance().playFile((String)item, true, listener, VoiceCommonDef.TYPE_FILE_AMR);
            Logger3.info("PaySpeechHelper", "playSpeech ", item);
        }
        else {
            Logger3.warn("PaySpeechHelper", "err  res is not Integer or String");
        }
    }

    public static String saveSpeechData(final byte[] transId, final byte[] ttsData) {
        // Returns an empty path and writes no file when there is no audio data.
        if (ttsData == null || ttsData.length == 0) {
            Logger3.error("PaySpeechHelper", "savePlaySpeechData data is null");
            return "";
        }
        final String speechFilePath = getSpeechFilePath(transId);
        Logger3.info("PaySpeechHelper", "savePlaySpeechData ret: ", FileUtil.writeBytes(speechFilePath, ttsData), " path: ", speechFilePath, " transid: ", StringUtil2.bytesToString(transId), " data length: ", ttsData.length);
        return speechFilePath;
    }

    static {
        speechQueue = new LinkedList<Object>();
    }
}
