/*
 * Runs one audio recording at a time through a shared instance: startRecord checks recording
 * permission, then doStartRecord builds a MediaRecorder, wires its data and error listeners, and
 * starts it. Recorded data reaches the caller's RecordCallback through onData. A recorder error
 * clears the recording state and the recorder, then reports onError once on the main thread. The
 * recorder field works as the busy flag, so a new recording can start only once it is null again.
 */
package unnamed;

import android.widget.Toast;

import com.tencent.wework.audio.AudioConfig;
import com.tencent.wework.audio.MediaRecorder;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.wwl.voip.R;

import java.io.IOException;

public class RecordEngine extends RecordEngineBase {
    /**
     * Volatile so the unsynchronized first null check in getInstance never sees a partly
     * constructed object.
     */
    public volatile static RecordEngine instance;

    /**
     * The lock is taken only while the instance is still null, and the second check inside it
     * keeps two racing threads from each creating an engine.
     */
    public static RecordEngine getInstance() {
        if (instance == null) {
            synchronized (RecordEngine.class) {
                if (instance == null) {
                    instance = new RecordEngine();
                }
            }
        }
        return instance;
    }


    /**
     * Copies the field to a local before calling and then nulls the field, so each callback hears
     * about an error at most once and later errors find nothing to notify.
     */
    private void  notifyErrorAndClear() {
        RecordCallback callback = this.callback;
        if (callback != null) {
            callback.onError();
        }
        this.callback = null;
    }

    /**
     * Clearing recorder lets the next doStartRecord pass its busy check.
     */
    private void onRecordError() {
        Logger5.error("RecordEngine","startRecord onError");
        setRecording(false);
        recorder = null;
        if (callback != null) {
            // The callback is notified on the main thread
            if(ThreadUtil.isMainThread()){
                notifyErrorAndClear();

            }else{
                ThreadUtil.runOnMainThread(() ->{
                    notifyErrorAndClear();

                });

            }
        }

    }

    public void doStartRecord(String filePath, RecordParams params, final RecordCallback callback, int channel, AudioFormatParams formatParams) {
        Logger4.log("RecordEngine","doStartRecord","filePath",filePath);

        // A non-null recorder means a recording is already running, so this request is logged and
        // dropped without calling the callback.
        if (recorder != null) {
            Logger5.error("RecordEngine","startRecord mRecorder is not null");
            return;
        }

        if (StringUtils.isEmpty(filePath)) {
            Logger5.error("RecordEngine","startRecord filePath is null");
            return;
        }

        // Stored before the recorder exists so that an early recorder error can already reach it
        // through onRecordError.
        setCallback(callback);

        AudioConfig.RECMODE recmode = initRecMode();
        Logger5.info("RecordEngine","initRecMode recmode: ",recmode);

        MediaRecorder mediaRecorder = new MediaRecorder(recmode, channel,
                formatParams.channelCount,
                formatParams.encoding);
        // Assigned before prepare and start, so any other start request is rejected from this
        // point on.
        recorder = mediaRecorder;
        mediaRecorder.setAudioSource(1);

        mediaRecorder.setOutputFormat(3);
        mediaRecorder.setAudioEncoder(1);
        mediaRecorder.setOutputFile(filePath);

        mediaRecorder.option = params.option;
        // The lambda captures the callback parameter, not the field, so data keeps reaching this
        // caller after notifyErrorAndClear nulls the field; totalToken is ignored.
        mediaRecorder.setOnDataListener((dataInt, totalToken) -> {
            callback.onData(dataInt);
        });

        mediaRecorder.setOnErrorListener(() -> onRecordError());

        try {
            setRecording(false);

            // The params delay is narrowed to int and stored both in the delay field and through
            // setDelay before the recorder starts.
            setDelay( delay = (int) params.delay);

            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IllegalStateException e) {
            Logger5.error("RecordEngine","startRecord ",e);
            onRecordError();
        } catch (IOException e) {
            Logger5.error("RecordEngine","startRecord ",e);
            onRecordError();
        }
    }

    public void startRecord(String filePath, RecordParams params, final RecordCallback callback, int channel, AudioFormatParams formatParams) {

        // A true return starts recording at once; the permission callback also starts recording
        // when it reports success, and shows a long toast otherwise.
        if (PermissionHelper.requestPermission(WwUtil.appContext, new PermissionHelper.PermissionCallback() {
            @Override
            public void call(boolean success) {
                if (!success) {
                        ToastUtil.show(R.string.running_permission_record, Toast.LENGTH_LONG);
                } else {
                    doStartRecord(filePath, params, callback, channel, formatParams);
                }
            }
        })) {
            doStartRecord(filePath, params, callback, channel, formatParams);
        }

    }

}
