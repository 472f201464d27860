/*
 * Finds an AudioRecord that can actually record on the device by trying a sequence of
 * configurations that differ in audio mode and audio source, while sample rate, channel, format
 * and buffer size stay fixed. createAudioRecord sets the order of attempts. Each attempt goes
 * through tryOnceConfig, which sets the AudioManager mode, skips blacklisted or already tried
 * configs, records the attempt in tryConfigs and currentConfig, and calls tryGetOnce to build and
 * start the recorder. Successes passed to markTryResult are counted by the subclass's
 * TryResultTracker and saved once confirmed. Subclasses supply record construction, config loading
 * and saving, and the tracker.
 */
package unnamed;

import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;

import com.tencent.pb.adaptation.phone.IssueSettings;
import com.tencent.wework.common.utils.WwUtil;

import java.util.ArrayList;

public abstract class AudioRecordAdapter {
    /** 待测试的音频配置项 */
    public ArrayList<AudioConfig> tryConfigs = new ArrayList<>();
    /** 默认配置 */
    public AudioConfig defaultConfig;
    /** Set while the default config is tried; the Huawei exception case is skipped then. */
    public boolean required = false;
    public int audioSource = -1;
    /**
     * Recorder parameters shared by every attempt. Only the mode and the audio source vary between
     * configs.
     */
    public int sampleRateInHz;
    public int channelConfig;
    public int audioFormat;
    public int bufferSizeInBytes;
    /**
     * Obtained from the application context when the adapter is created. Every mode read and
     * change goes through it.
     */
    public AudioManager audioManager = (AudioManager) AppContextHolder.getContext().getSystemService("audio");

    /**
     * Counts consecutive successes with the same config. update increments matchCount when the
     * config equals the last one, and otherwise restarts at 0 with a copy of the new config. For
     * example, A then A gives 1, and A, B, B also gives 1 once B repeats.
     */
    public static class TryResultTracker {

		/** 使用当前配置成功录音的累积次数 */
		public int matchCount = 0;
		/** 录音成功的配置 */
		public AudioConfig lastConfig = new AudioConfig();

		public void update(AudioConfig cfg) {
			if (lastConfig.equals(cfg)) {
				matchCount++;
			} else {
				matchCount = 0;
				lastConfig.copyFrom(cfg);
			}
		}

		/**
		 * Zeroes only the count and keeps lastConfig, so the next success with that same config
		 * counts as a repeat.
		 */
		public void reset() {
			matchCount = 0;
		}

		public AudioConfig getConfigCopy() {
			return lastConfig.clone();
		}

		/**
		 * 是否能确定最终的配置
		 */
		public boolean isConfirmed() {
			// True from the second consecutive equal success onward.
			return matchCount >= 1;
		}
	}

    public final int getMode() {
        return getModeLogged(false);
    }

    public final int getModeLogged(boolean enableLog) {
        int mode = audioManager.getMode();
        if (enableLog) {
            AppContextHolder.Logger.debug("AudioRecordAdapter", "getMode=", mode);
        }
        return mode;
    }

    /**
     * Linear search by equals. A null config is never reported as contained.
     */
    public final boolean containsConfig(AudioConfig config) {
        if (config == null) {
            return false;
        }

        for (AudioConfig element : tryConfigs) {
            if (config.equals(element)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps tryConfigs free of equal entries and returns false when an equal config is already
     * present.
     */
    public final boolean addConfig(AudioConfig config) {
        if (containsConfig(config)) {
            return false;
        }

        tryConfigs.add(config);
        return true;
    }

    /**
     * Compares against the requested mode. When that differs, a non -1 AudioSettings.overrideMode
     * is applied instead of it, and a mismatch afterwards is only logged, with no retry and no
     * failure.
     */
    public final void setMode(int mode) {
        if (getMode() == mode) {
            LogUtil.warn("AudioRecordAdapter", "setMode is same mode: ", mode);
            return;
        }
        if (AudioSettings.overrideMode != -1) {
            audioManager.setMode(AudioSettings.overrideMode);
        } else {
            audioManager.setMode(mode);
        }

        AppContextHolder.Logger.debug("AudioRecordAdapter", "setMode=", mode);
        int curMode = audioManager.getMode();
        if (curMode != mode) {
            AppContextHolder.Logger.debug("AudioRecordAdapter", "[Mode Error]getMode=", curMode);
        }
    }

    /**
     * Source 7 maps to 1. Any other source maps to VOICE_COMMUNICATION when AudioSourceHelper
     * reports support, and to DEFAULT otherwise.
     */
    public static int alternateAudioSource(int audioSource) {
        int altAudioSource;
        if (audioSource == 7) {
            altAudioSource = 1;
        } else if (AudioSourceHelper.isVoiceCommunicationSupported()) {
            altAudioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        } else {
            altAudioSource = MediaRecorder.AudioSource.DEFAULT;
        }
        AppContextHolder.Logger.debug("AudioRecordAdapter", "alternateAudioSource#src=", altAudioSource);
        return altAudioSource;
    }

    /**
     * Tries in order: the current mode with MIC and then with the alternate source (only when
     * AudioSettings allows), defaultConfig, the saved config, defaultConfig with its alternate
     * source, and finally a fresh AudioConfig. Returns null only after all of these fail and the
     * tracker has been reset.
     */
    public AudioRecord createAudioRecord() {
        if (AudioSettings.getInstance().shouldTryCurrentConfig()) {
            AudioRecord ret = tryCurrentConfig();
            if (ret != null) {
                return ret;
            }
            ret = tryCurrentAltSourceConfig();
            if (ret != null) {
                return ret;
            }
        }
        // required is raised only around the default-config attempt, so isExceptCase lets that
        // attempt through.
        required = true;
        AudioRecord ret = tryCloudAdapter(defaultConfig);
        required = false;
        if (ret != null) {
            return ret;
        }
        ret = tryLocalSavedConfig();
        if (ret != null) {
            return ret;
        }
        ret = tryAlternateAudioSource(defaultConfig);
        if (ret != null) {
            return ret;
        }

        // The last resort calls newRecord directly and bypasses tryOnceConfig, so no mode change,
        // blacklist check or duplicate check applies, and tryConfigs is not updated.
        AudioConfig cfg = new AudioConfig();
        ret = newRecord(cfg);
        if (ret != null) {
            markTryResult(cfg);
            return ret;
        }
        markTryResult(null);

        return null;
    }

    /**
     * Rejects VOICE_COMMUNICATION on Jelly Bean Huawei devices unless required is set.
     */
    public boolean isExceptCase(AudioConfig cfg) {
        if (!required && Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.JELLY_BEAN
                && cfg.audioSource == MediaRecorder.AudioSource.VOICE_COMMUNICATION
                && "huawei".equalsIgnoreCase(WwUtil.getManufacturer())) {
            AppContextHolder.Logger.debug("AudioRecordAdapter", "isExceptCase true");
            return true;
        }
        return false;
    }

    /**
     * Works on a clone, so the caller's defaultConfig keeps its own source. A success is passed to
     * markTryResult.
     */
    public final AudioRecord tryAlternateAudioSource(AudioConfig defaultConfig) {
        AppContextHolder.Logger.debug("AudioRecordAdapter", "tryCloudAdapterAlterAudioSource");
        AudioConfig cfg = defaultConfig.clone();
        cfg.audioSource = alternateAudioSource(cfg.audioSource);
        AudioRecord record = tryOnceConfig(cfg, true);
        if (record != null) {
            markTryResult(cfg);

            AppContextHolder.Logger.debug("AudioRecordAdapter", "Alternate audio source is ok!", cfg.toString());
            return record;
        }
        return null;
    }

    /**
     * Unlike tryAlternateAudioSource, this changes cfg.audioSource in place, so after a failed
     * first try the caller's config holds the alternate source.
     */
    public AudioRecord tryConfigWithFallback(AudioConfig cfg) {
        AudioRecord record = tryOnceConfig(cfg, true);
        if (record != null) {
            return record;
        }

        cfg.audioSource = alternateAudioSource(cfg.audioSource);
        record = tryOnceConfig(cfg, true);
        if (record != null) {
            return record;
        }

        return null;
    }

    /**
     * The mode read before the attempt is restored on failure, because tryOnceConfig leaves the
     * mode set to the config's mode.
     */
    public final AudioRecord tryLocalSavedConfig() {
        AppContextHolder.Logger.debug("AudioRecordAdapter", "tryLocalSavedConfig");
        AudioConfig cfg = loadSavedConfig();
        if (cfg == null) {
            return null;
        }

        AppContextHolder.Logger.debug("AudioRecordAdapter", "has config");
        int curOld = getMode();
        AudioRecord record = tryOnceConfig(cfg, true);
        if (record != null) {
            AppContextHolder.Logger.debug("AudioRecordAdapter", "Local saved config ok!", cfg.toString());
            return record;
        }
        setMode(curOld);

        return null;
    }

    /**
     * Passes false, so the default config is never checked against ConfigBlacklist. A success here
     * is not passed to markTryResult.
     */
    public final AudioRecord tryCloudAdapter(AudioConfig defaultConfig) {
        AppContextHolder.Logger.debug("AudioRecordAdapter", "tryCloudAdapter");
        AudioRecord record = tryOnceConfig(defaultConfig, false);
        if (record != null) {
            AppContextHolder.Logger.debug("AudioRecordAdapter", "Cloud or default config is ok!", defaultConfig.toString());
            return record;
        }
        return null;
    }

    /**
     * Uses the mode already in effect together with the MIC source, and restores that mode if the
     * attempt fails.
     */
    public final AudioRecord tryCurrentConfig() {
        int curMode = getMode();
        AppContextHolder.Logger.debug("AudioRecordAdapter", "tryCurConfig mode: ", curMode);
        AudioConfig cfg = new AudioConfig(curMode, MediaRecorder.AudioSource.MIC);
        AppContextHolder.Logger.debug("AudioRecordAdapter", "has config");
        int curOld = getMode();
        AudioRecord record = tryOnceConfig(cfg, true);
        if (record != null) {
            AppContextHolder.Logger.debug("AudioRecordAdapter", "Local saved config ok!", cfg.toString());
            return record;
        }
        setMode(curOld);

        return null;
    }

    public final AudioRecord tryCurrentAltSourceConfig() {
        int curMode = getMode();
        int audioSource = AudioSourceHelper.isVoiceCommunicationSupported() ? MediaRecorder.AudioSource.VOICE_COMMUNICATION : MediaRecorder.AudioSource.DEFAULT;
        AppContextHolder.Logger.debug("AudioRecordAdapter", "tryCurAltAudioSourceConfig src: ", audioSource, " mode: ", curMode);
        AudioConfig cfg = new AudioConfig(curMode, audioSource);
        AppContextHolder.Logger.debug("AudioRecordAdapter", "has config");
        int curOld = getMode();
        AudioRecord record = tryOnceConfig(cfg, true);
        if (record != null) {
            AppContextHolder.Logger.debug("AudioRecordAdapter", "Local saved config ok!", cfg.toString());
            return record;
        }
        setMode(curOld);
        return null;
    }

    public abstract AudioRecord newRecord(AudioConfig cfg);

    public abstract AudioConfig loadSavedConfig();

    public abstract void saveConfig(AudioConfig cfg);

    public abstract TryResultTracker getTryResultHolder();

    public AudioConfig getCurrentConfig() {
        return currentConfig;
    }

    /**
     * Concatenates each config's describe output and appends the current time in milliseconds.
     * Returns N when there are no configs.
     */
    public String describeConfigs() {
        if (tryConfigs == null || tryConfigs.size() == 0) {
            return "N";
        }
        StringBuilder sb = new StringBuilder();
        for (AudioConfig cfg : tryConfigs) {
            sb.append(cfg.describe());
        }
        sb.append(",time=");
        sb.append(System.currentTimeMillis());
        return sb.toString();
    }

    public AudioConfig currentConfig;

    /**
     * A null config means nothing worked, and only resets the tracker. Otherwise a clone is
     * tracked with its mode replaced by the mode actually in effect: wanting mode 3 while getMode
     * returns 0 tracks mode 0. The tracker's copy is saved once it is confirmed.
     */
    public final void markTryResult(AudioConfig cfgUsed) {
        AppContextHolder.Logger.debug("AudioRecordAdapter", "markTryResult");
        TryResultTracker holder = getTryResultHolder();
        if (cfgUsed == null) {
            if (holder != null) {
                holder.reset();
            }
            return;
        }
        AudioConfig realCfg = cfgUsed.clone();
        final int realM = getMode();
        int assumeMode = cfgUsed.mode;
        if (assumeMode != realM) {
            AppContextHolder.Logger.debug("AudioRecordAdapter", "mode not match,want=", assumeMode, ",real=", realM);
            realCfg.mode = realM;
        }

        if (holder == null) {
            return;
        }


        holder.update(realCfg);

        if (holder.isConfirmed()) {
            AppContextHolder.Logger.debug("AudioRecordAdapter", "save to file#", holder.getConfigCopy());
            saveConfig(holder.getConfigCopy());
        }
    }

    /**
     * Every attempt except the last fallback passes through here. Except cases and blacklisted
     * configs return null before any recorder is created, and a config equal to one already in
     * tryConfigs is never tried twice. The mode is set before the blacklist check, even when the
     * attempt is then skipped.
     */
    public AudioRecord tryOnceConfig(AudioConfig cfg, boolean checkConfigBlacklist) {
        AppContextHolder.Logger.debug("AudioRecordAdapter", "tryOnceConfig#cfg=", cfg.toString());
        if (isExceptCase(cfg)) {
            return null;
        }
        setMode(cfg.mode);
        if (getMode() != cfg.mode) {
            ServiceResult result = ServiceRegistry.getInstance().get(7);
            LogUtil.debug("AudioRecordAdapter", result, AppContextHolder.getCurrentLocale());
            if (result == null) {
                boolean modeIssue = IssueSettings.modeSwitchIssue;
            }
        }
        if (checkConfigBlacklist) {
            if (ConfigBlacklist.isBlacklisted(cfg)) return null;
        }


        // Cloned so that the status written by tryGetOnce and the entry added to tryConfigs do not
        // alias the caller's object.
        cfg = cfg.clone();
        if (containsConfig(cfg)) {
            return null;
        }

        AudioRecord ret = tryGetOnce(cfg);
        // Added whether or not creation succeeded, so a failed config is skipped on any later
        // attempt by this adapter.
        addConfig(cfg);
        currentConfig = cfg;
        return ret;
    }

    /**
     * {@link android.media.MediaRecorder.AudioSource}
     */
    public AudioRecord tryGetOnce(AudioConfig cfg) {
        // Writes a status code to cfg: 1 when the constructor threw, 2 when the record stayed
        // uninitialized, 3 when startRecording threw, 4 when the record was not recording after
        // start, and 0 on success. Every failure after construction releases the record before
        // returning null.
        AudioRecord record = null;

        AppContextHolder.Logger.debug("AudioRecordAdapter", "[tryGetOnce]before create, current mode:", getModeLogged(true));

        try {
            record = new AudioRecord(cfg.audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
            AppContextHolder.Logger.debug("AudioRecordAdapter", "tryGetOnce",
                    cfg.audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
        } catch (Throwable throwable) {
            AppContextHolder.Logger.debug("AudioRecordAdapter", "[Error]mIsRecordFail AudioRecord new fail : ", throwable);
            cfg.status = 1;
            return null;
        }

        int state = record.getState();
        AppContextHolder.Logger.debug("AudioRecordAdapter", "after create recorder state: ", state);
        if (state == AudioRecord.STATE_UNINITIALIZED) {
            AppContextHolder.Logger.debug("AudioRecordAdapter", "init Failed STATE_UNINITIALIZED");
            record.release();
            cfg.status = 2;
            return null;
        }

        AppContextHolder.Logger.debug("AudioRecordAdapter", "before start recording, current mode:", getModeLogged(true));
        try {
            record.startRecording();
        } catch (Throwable throwable) {
            AppContextHolder.Logger.debug("AudioRecordAdapter", "startRecording failed, throwable: ", throwable);
            record.release();
            cfg.status = 3;
            return null;
        }

        int recordingState = record.getRecordingState();
        AppContextHolder.Logger.info("AudioRecordAdapter", "begin recording,recordingState: ", recordingState, " audioSource: ", cfg.audioSource);

        if (recordingState != AudioRecord.RECORDSTATE_RECORDING) {
            AppContextHolder.Logger.debug("AudioRecordAdapter", "startRecording state error");
            record.release();
            cfg.status = 4;
            return null;
        }

        cfg.status = 0;
        return record;
    }

    /**
     * Changes defaultConfig in place, so later tryCloudAdapter and tryAlternateAudioSource calls
     * in createAudioRecord use these values.
     */
    public void setDefaultConfig(int defMode, int defAudioSource) {
        defaultConfig.mode = defMode;
        defaultConfig.audioSource = defAudioSource;
        AppContextHolder.Logger.debug("AudioRecordAdapter", "[set default config] mode=", defMode, ",audio source=", defAudioSource);
    }

    public void printTryConfigs() {
        AppContextHolder.Logger.debug("AudioRecordAdapter", "printTryCfgs#size=", tryConfigs.size());
        int idx = 0;
        for (AudioConfig cfg : tryConfigs) {
            AppContextHolder.Logger.debug("AudioRecordAdapter", "index=", idx, ",", cfg.toString());
            ++idx;
        }
    }

	public AudioRecordAdapter(int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes, int audioSource) {
		this.sampleRateInHz = sampleRateInHz;
		this.channelConfig = channelConfig;
		this.audioFormat = audioFormat;
		this.bufferSizeInBytes = bufferSizeInBytes;
		this.audioSource = audioSource;
		// defaultConfig starts as a fresh AudioConfig until setDefaultConfig fills in its mode and
		// source.
		defaultConfig = new AudioConfig();
		AppContextHolder.Logger.debug("AudioRecordAdapter", "[<init>]samplerate:", this.sampleRateInHz, " channel: ", this.channelConfig
				, " audioEncoding: ", this.audioFormat, " bufferSzie:", this.bufferSizeInBytes);
	}
}
