/*
 * Presents a media player through the same method set as android.media.MediaPlayer, so callers can
 * run the usual set data source, prepare, start, pause, seek, stop and release sequence without
 * depending on one concrete engine. On top of that API it adds a video rotation query, a loop
 * range in milliseconds, and a rotation argument on size-change events. Callbacks are nested
 * listener interfaces whose first argument is a plain Object, which leaves each implementation
 * free to pass whichever player instance it wraps.
 */
package com.tencent.mm.plugin.mmsight.segment.mp;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.media.MediaTimestamp;
import android.media.PlaybackParams;
import android.media.SyncParams;
import android.media.TimedMetaData;
import android.media.TimedText;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

public interface IMediaPlayer
{
  public abstract void addTimedTextSource(Context context, Uri uri, String mimeType)
    throws IOException, IllegalArgumentException, IllegalStateException;
  
  public abstract void addTimedTextSource(FileDescriptor fd, long offset, long length, String mimeType)
    throws IllegalArgumentException, IllegalStateException;
  
  public abstract void addTimedTextSource(FileDescriptor fd, String mimeType)
    throws IllegalArgumentException, IllegalStateException;
  
  public abstract void addTimedTextSource(String path, String mimeType)
    throws IOException, IllegalArgumentException, IllegalStateException;
  
  public abstract void attachAuxEffect(int effectId);
  
  public abstract void deselectTrack(int index)
    throws IllegalStateException;
  
  public abstract int getAudioSessionId();
  
  /**
   * Playback position in milliseconds, the same unit seekTo takes, so a value read here can be
   * passed back to seekTo unchanged.
   */
  public abstract int getCurrentPosition();
  
  /**
   * Total length in milliseconds as an int.
   */
  public abstract int getDuration();
  
  @NonNull
  public abstract PlaybackParams getPlaybackParams();
  
  public abstract int getSelectedTrack(int trackType)
    throws IllegalStateException;
  
  @NonNull
  public abstract SyncParams getSyncParams();
  
  @Nullable
  public abstract MediaTimestamp getTimestamp();
  
  /**
   * Implementations that have no tracks to report can return an empty array here.
   */
  public abstract MediaPlayer.TrackInfo[] getTrackInfo()
    throws IllegalStateException;
  
  /**
   * Rotation of the video in degrees, meant to match the degrees argument last delivered to
   * OnVideoSizeChangedListener.onVideoSizeChanged.
   */
  public abstract int getVideoDegrees();
  
  public abstract int getVideoHeight();
  
  public abstract int getVideoWidth();
  
  public abstract boolean isLooping();
  
  public abstract boolean isPlaying();
  
  public abstract void pause()
    throws IllegalStateException;
  
  public abstract void prepare()
    throws IOException, IllegalStateException;
  
  /**
   * Completion of an asynchronous prepare is reported through OnPreparedListener, so a caller that
   * must start immediately registers that listener before calling this.
   */
  public abstract void prepareAsync()
    throws IllegalStateException;
  
  public abstract void release();
  
  public abstract void reset();
  
  /**
   * Target position is in milliseconds; completion is reported through OnSeekCompleteListener.
   */
  public abstract void seekTo(int msec)
    throws IllegalStateException;
  
  public abstract void selectTrack(int index)
    throws IllegalStateException;
  
  public abstract void setAudioAttributes(AudioAttributes attributes)
    throws IllegalArgumentException;
  
  public abstract void setAudioSessionId(int sessionId)
    throws IllegalArgumentException, IllegalStateException;
  
  public abstract void setAudioStreamType(int streamType);
  
  public abstract void setAuxEffectSendLevel(float level);
  
  /**
   * Several overloads mirror MediaPlayer's data sources, and an implementation may honour only
   * some of them, so callers should use the form their implementation reads.
   */
  public abstract void setDataSource(Context context, Uri uri)
    throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;
  
  public abstract void setDataSource(Context context, Uri uri, Map<String, String> headers)
    throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;
  
  public abstract void setDataSource(MediaDataSource dataSource)
    throws IllegalArgumentException, IllegalStateException;
  
  public abstract void setDataSource(FileDescriptor fd)
    throws IOException, IllegalArgumentException, IllegalStateException;
  
  public abstract void setDataSource(FileDescriptor fd, long offset, long length)
    throws IOException, IllegalArgumentException, IllegalStateException;
  
  public abstract void setDataSource(String path)
    throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;
  
  public abstract void setDisplay(SurfaceHolder holder);
  
  /**
   * Sets a loop range in milliseconds, from startMs to endMs; it is separate from setLooping, and
   * MMSegmentVideoPlayer loops only when setLooping(true) has also been called.
   */
  public abstract void setLoop(int startMs, int endMs);
  
  public abstract void setLooping(boolean looping);
  
  /**
   * Takes a concrete MediaPlayer rather than an IMediaPlayer, so only the platform class can be
   * chained here.
   */
  public abstract void setNextMediaPlayer(MediaPlayer next);
  
  public abstract void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);
  
  public abstract void setOnCompletionListener(OnCompletionListener listener);
  
  public abstract void setOnErrorListener(OnErrorListener listener);
  
  public abstract void setOnInfoListener(OnInfoListener listener);
  
  public abstract void setOnPreparedListener(OnPreparedListener listener);
  
  public abstract void setOnSeekCompleteListener(OnSeekCompleteListener listener);
  
  public abstract void setOnTimedMetaDataAvailableListener(OnTimedMetaDataAvailableListener listener);
  
  public abstract void setOnTimedTextListener(OnTimedTextListener listener);
  
  public abstract void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);
  
  public abstract void setPlaybackParams(PlaybackParams params);
  
  public abstract void setScreenOnWhilePlaying(boolean screenOn);
  
  public abstract void setSurface(Surface surface);
  
  public abstract void setSyncParams(SyncParams params);
  
  public abstract void setVideoScalingMode(int mode);
  
  public abstract void setVolume(float leftVolume, float rightVolume);
  
  public abstract void setWakeMode(Context context, int mode);
  
  /**
   * Follows MediaPlayer's lifecycle of being called after preparation, though an implementation
   * may accept it earlier and defer the actual start.
   */
  public abstract void start()
    throws IllegalStateException;
  
  public abstract void stop()
    throws IllegalStateException;
  
  /**
   * Every listener receives the player as an Object, so handlers must not assume it is the
   * IMediaPlayer they registered on; MMSegmentVideoPlayer passes its inner engine instead.
   */
  public static abstract interface OnBufferingUpdateListener
  {
    public abstract void onBufferingUpdate(Object player, int percent);
  }
  
  public static abstract interface OnCompletionListener
  {
    public abstract void onCompletion(Object player);
  }
  
  public static abstract interface OnErrorListener
  {
    /**
     * The boolean result follows MediaPlayer's convention of reporting whether the error was
     * handled; MMSegmentVideoPlayer discards it.
     */
    public abstract boolean onError(Object player, int what, int extra);
  }
  
  public static abstract interface OnInfoListener
  {
    public abstract boolean onInfo(Object player, int what, int extra);
  }
  
  public static abstract interface OnPreparedListener
  {
    public abstract void onPrepared(Object player);
  }
  
  public static abstract interface OnSeekCompleteListener
  {
    public abstract void onSeekComplete(Object player);
  }
  
  public static abstract interface OnTimedMetaDataAvailableListener
  {
    public abstract void onTimedMetaDataAvailable(Object player, TimedMetaData data);
  }
  
  public static abstract interface OnTimedTextListener
  {
    public abstract void onTimedText(Object player, TimedText text);
  }
  
  public static abstract interface OnVideoSizeChangedListener
  {
    /**
     * Extends MediaPlayer's size callback with the rotation in degrees, so width and height can be
     * read together with the orientation.
     */
    public abstract void onVideoSizeChanged(Object player, int width, int height, int degrees);
  }
}
