/*
 * Implements IMediaPlayer on top of a VideoPlayer bound to the main Looper, forwarding only the
 * calls segment playback needs and leaving the rest as empty methods or fixed return values. A
 * single IPlayerCallback installed in the constructor converts engine events into the stored
 * IMediaPlayer listeners and also drives looping and deferred starts. The flags isStart and
 * isPrepared are shared by start(), stop() and that callback: a start() issued before preparation
 * only records the request, and onPrepared or onSeekComplete starts playback later. Listeners
 * receive the inner VideoPlayer as their player argument, not this wrapper.
 */
package com.tencent.mm.plugin.mmsight.segment.mp;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.media.MediaTimestamp;
import android.media.PlaybackParams;
import android.media.SyncParams;
import android.net.Uri;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mm.plugin.mmplayer.IPlayerCallback;
import com.tencent.mm.plugin.mmplayer.VideoPlayer;
import com.tencent.mm.sdk.platformtools.Log;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

public class MMSegmentVideoPlayer
  implements IMediaPlayer
{
  private static final String TAG = "MicroMsg.MMSegmentVideoPlayer";
  /**
   * Only these four listeners are stored; every other setOn...Listener method discards its
   * argument, so those events never reach a caller.
   */
  private IMediaPlayer.OnErrorListener onErrorListener;
  private IMediaPlayer.OnPreparedListener onPreparedListener;
  private IMediaPlayer.OnSeekCompleteListener onSeekCompleteListener;
  private IMediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener;
  /**
   * Read in onCompletion; when true, reaching the end triggers a seek back to repeatStartTime
   * instead of playback stopping.
   */
  private boolean loop = false;
  /**
   * Records that the caller wants playback running; start() sets it even before preparation,
   * stop() clears it, and the callback uses it to start after prepare and after a seek.
   */
  private boolean isStart = false;
  /**
   * Set once onPrepared has run and never cleared in this class, so a start() after stop() calls
   * videoPlayer.start() directly.
   */
  private boolean isPrepared = false;
  /**
   * Loop range from setLoop in milliseconds; repeatStartTime is the seek target when a looping
   * playback completes.
   */
  private int repeatStartTime = 0;
  private int repeatEndTime = 0;
  /**
   * Last rotation from onVideoSizeChanged; prepare() sets it to 0 after videoPlayer.prepare
   * returns, while prepareAsync leaves it unchanged.
   */
  private int videoDegrees;
  private VideoPlayer videoPlayer = new VideoPlayer(Looper.getMainLooper());
  
  public MMSegmentVideoPlayer()
  {
    this.videoPlayer.setIsMMProcess(false);
    this.videoPlayer.setNeedResetExtractor(false);
    // Registered once, the callback reads the wrapper's fields at event time, so listeners and
    // flags set later still take effect.
    this.videoPlayer.setPlayerCallback(new IPlayerCallback()
    {
      public void onCompletion()
      {
        // When looping, jump back to the start of the loop range
        if (MMSegmentVideoPlayer.this.loop) {
          // With setLoop(1000, 5000) and setLooping(true), each completion seeks to 1000 ms; the
          // seek then reaches onSeekComplete, which restarts playback only if isStart is set and
          // no seek listener is registered.
          MMSegmentVideoPlayer.this.videoPlayer.seek(MMSegmentVideoPlayer.this.repeatStartTime, true);
        }
      }
      
      public void onError(int what, int extra)
      {
        if (MMSegmentVideoPlayer.this.onErrorListener != null) {
          // The engine, not this wrapper, is passed as the player argument.
          MMSegmentVideoPlayer.this.onErrorListener.onError(MMSegmentVideoPlayer.this.videoPlayer, what, extra);
        }
      }
      
      public void onPrepared()
      {
        if (MMSegmentVideoPlayer.this.onPreparedListener != null) {
          // The listener runs before any deferred start, so it can still configure the player
          // before playback begins.
          MMSegmentVideoPlayer.this.onPreparedListener.onPrepared(MMSegmentVideoPlayer.this.videoPlayer);
        }
        // Start now if start() was requested before preparation finished
        if (MMSegmentVideoPlayer.this.isStart) {
          MMSegmentVideoPlayer.this.videoPlayer.start();
        }
        // Set after the listener and the isStart check, so a start() called from inside onPrepared
        // only records isStart, and the check just above then performs the single actual start.
        MMSegmentVideoPlayer.this.isPrepared = true;
      }
      
      public void onSeekComplete()
      {
        Log.i("MicroMsg.MMSegmentVideoPlayer", "onSeekComplete, onSeekCompleteListener: %s", new Object[] { MMSegmentVideoPlayer.this.onSeekCompleteListener });
        // A registered seek listener takes over completely: the method returns without restarting,
        // so that listener must call start() itself if playback should continue after a seek or a
        // loop.
        if (MMSegmentVideoPlayer.this.onSeekCompleteListener != null)
        {
          MMSegmentVideoPlayer.this.onSeekCompleteListener.onSeekComplete(MMSegmentVideoPlayer.this.videoPlayer);
          return;
        }
        // With no listener, playback resumes after any seek while the caller still wants it
        // running, including the loop seek issued from onCompletion.
        if (MMSegmentVideoPlayer.this.isStart) {
          MMSegmentVideoPlayer.this.videoPlayer.start();
        }
      }
      
      public void onVideoSizeChanged(int width, int height, int degrees)
      {
        // Stored before the listener runs, so getVideoDegrees called inside the listener already
        // returns the new rotation.
        MMSegmentVideoPlayer.this.videoDegrees = degrees;
        if (MMSegmentVideoPlayer.this.onVideoSizeChangedListener != null) {
          MMSegmentVideoPlayer.this.onVideoSizeChangedListener.onVideoSizeChanged(MMSegmentVideoPlayer.this.videoPlayer, width, height, degrees);
        }
      }
    });
  }
  
  /**
   * Timed text, effects, track selection and audio settings are accepted and ignored; the engine
   * receives only a path, a surface and transport commands.
   */
  public void addTimedTextSource(Context context, Uri uri, String mimeType)
    throws IOException, IllegalArgumentException, IllegalStateException
  {}
  
  public void addTimedTextSource(FileDescriptor fd, long offset, long length, String mimeType)
    throws IllegalArgumentException, IllegalStateException
  {}
  
  public void addTimedTextSource(FileDescriptor fd, String mimeType)
    throws IllegalArgumentException, IllegalStateException
  {}
  
  public void addTimedTextSource(String path, String mimeType)
    throws IOException, IllegalArgumentException, IllegalStateException
  {}
  
  public void attachAuxEffect(int effectId) {}
  
  public void deselectTrack(int index)
    throws IllegalStateException
  {}
  
  public int getAudioSessionId()
  {
    return 0;
  }
  
  public int getCurrentPosition()
  {
    // Read straight from the engine on every call; no position is cached in this class.
    return this.videoPlayer.getCurrPlayMs();
  }
  
  public int getDuration()
  {
    // The engine reports duration as a long; it is cast to int to fit the interface.
    return (int)this.videoPlayer.getDurationMs();
  }
  
  @NonNull
  public PlaybackParams getPlaybackParams()
  {
    return null;
  }
  
  public int getSelectedTrack(int trackType)
    throws IllegalStateException
  {
    return 0;
  }
  
  @NonNull
  public SyncParams getSyncParams()
  {
    return null;
  }
  
  @Nullable
  public MediaTimestamp getTimestamp()
  {
    return null;
  }
  
  public MediaPlayer.TrackInfo[] getTrackInfo()
    throws IllegalStateException
  {
    // Returns an empty array rather than null, so callers can iterate the result without a null
    // check.
    return new MediaPlayer.TrackInfo[0];
  }
  
  public int getVideoDegrees()
  {
    return this.videoDegrees;
  }
  
  public int getVideoHeight()
  {
    return this.videoPlayer.getVideoHeight();
  }
  
  public int getVideoWidth()
  {
    return this.videoPlayer.getVideoWidth();
  }
  
  public boolean isLooping()
  {
    return this.loop;
  }
  
  public boolean isPlaying()
  {
    return this.videoPlayer.isPlaying();
  }
  
  public void pause()
    throws IllegalStateException
  {
    this.videoPlayer.pause();
  }
  
  public void prepare()
    throws IOException, IllegalStateException
  {
    this.videoPlayer.prepare();
    this.videoDegrees = 0;
  }
  
  public void prepareAsync()
    throws IllegalStateException
  {
    // Makes the same engine call as prepare(); any deferred start still happens in onPrepared.
    this.videoPlayer.prepare();
  }
  
  public void release()
  {
    this.videoPlayer.release();
  }
  
  /**
   * A no-op: isStart, isPrepared, loop and the loop range all keep their values.
   */
  public void reset() {}
  
  public void seekTo(int msec)
    throws IllegalStateException
  {
    if (this.videoPlayer == null)
    {
      return;
    }
    Log.i("MicroMsg.MMSegmentVideoPlayer", "seekTo: %s", new Object[] { Integer.valueOf(msec) });
    // Playback is not restarted here; onSeekComplete decides whether to restart once the engine
    // reports the seek as finished.
    this.videoPlayer.seek(msec, true);
  }
  
  public void selectTrack(int index)
    throws IllegalStateException
  {}
  
  public void setAudioAttributes(AudioAttributes attributes)
    throws IllegalArgumentException
  {}
  
  public void setAudioSessionId(int sessionId)
    throws IllegalArgumentException, IllegalStateException
  {}
  
  public void setAudioStreamType(int streamType) {}
  
  public void setAuxEffectSendLevel(float level) {}
  
  public void setDataSource(Context context, Uri uri)
    throws IOException, IllegalArgumentException, SecurityException, IllegalStateException
  {}
  
  public void setDataSource(Context context, Uri uri, Map<String, String> headers)
    throws IOException, IllegalArgumentException, SecurityException, IllegalStateException
  {}
  
  public void setDataSource(MediaDataSource dataSource)
    throws IllegalArgumentException, IllegalStateException
  {}
  
  public void setDataSource(FileDescriptor fd)
    throws IOException, IllegalArgumentException, IllegalStateException
  {}
  
  public void setDataSource(FileDescriptor fd, long offset, long length)
    throws IOException, IllegalArgumentException, IllegalStateException
  {}
  
  public void setDataSource(String path)
    throws IOException, IllegalArgumentException, SecurityException, IllegalStateException
  {
    // This is the only setDataSource overload that reaches the engine; the others leave the path
    // unset.
    this.videoPlayer.setPath(path);
  }
  
  public void setDisplay(SurfaceHolder holder)
  {
    // The holder must be non-null, because its Surface is dereferenced immediately.
    this.videoPlayer.setSurface(holder.getSurface());
  }
  
  public void setLoop(int startMs, int endMs)
  {
    // Only stored; the range has no effect until looping is on and a playback completes.
    this.repeatStartTime = startMs;
    this.repeatEndTime = endMs;
  }
  
  public void setLooping(boolean looping)
  {
    // Only changes the flag; it takes effect at the next completion.
    this.loop = looping;
  }
  
  public void setNextMediaPlayer(MediaPlayer next) {}
  
  public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener) {}
  
  public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {}
  
  public void setOnErrorListener(IMediaPlayer.OnErrorListener listener)
  {
    this.onErrorListener = listener;
  }
  
  public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {}
  
  public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener)
  {
    this.onPreparedListener = listener;
  }
  
  public void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener listener)
  {
    this.onSeekCompleteListener = listener;
  }
  
  public void setOnTimedMetaDataAvailableListener(IMediaPlayer.OnTimedMetaDataAvailableListener listener) {}
  
  public void setOnTimedTextListener(IMediaPlayer.OnTimedTextListener listener) {}
  
  public void setOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener)
  {
    this.onVideoSizeChangedListener = listener;
  }
  
  public void setPlaybackParams(PlaybackParams params) {}
  
  public void setScreenOnWhilePlaying(boolean screenOn) {}
  
  public void setSurface(Surface surface)
  {
    this.videoPlayer.setSurface(surface);
  }
  
  public void setSyncParams(SyncParams params) {}
  
  public void setVideoScalingMode(int mode) {}
  
  public void setVolume(float leftVolume, float rightVolume) {}
  
  public void setWakeMode(Context context, int mode) {}
  
  public void start()
    throws IllegalStateException
  {
    // Before preparation this only records the request, and onPrepared later performs the start.
    if (this.isPrepared) {
      this.videoPlayer.start();
    }
    this.isStart = true;
  }
  
  public void stop()
    throws IllegalStateException
  {
    this.videoPlayer.stop();
    // Cleared so that a later onSeekComplete without a seek listener does not restart playback.
    this.isStart = false;
  }
}
