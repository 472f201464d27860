/*
 * Creates prepared MediaPlayer instances from an asset or a URI and wraps common playback calls in
 * null checks. TrackedMediaPlayer keeps its own started flag, which isPlaying reports and which
 * start and pause consult, and swallows exceptions from state changes so a call in the wrong state
 * does nothing. configure installs listeners that clear the flag on completion and release the
 * player on error, then prepares it synchronously; any failure makes the create methods release
 * the player and return null.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

public class MediaPlayerUtils
{
  public static TrackedMediaPlayer create(Context context, String path, boolean looping)
  {
    if (path.startsWith("assets://"))
    {
      return createFromAssets(context, AssetPathUtils.toAssetPath(path), looping);
    }
    return createFromUri(context, path, looping);
  }

  public static TrackedMediaPlayer createFromAssets(Context context, String assetPath, boolean looping)
  {
    TrackedMediaPlayer player = null;
    try
    {
      player = new TrackedMediaPlayer();
      AssetFileDescriptor descriptor = context.getAssets().openFd(assetPath);
      player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
      descriptor.close();
      configure(player, looping);
      return player;
    }
    catch (IOException e)
    {
      // Also catches prepare failures from configure, releasing the half-built player.
      release2(player);
      return null;
    }
  }

  public static TrackedMediaPlayer createFromUri(Context context, String uri, boolean looping)
  {
    TrackedMediaPlayer player = null;
    try
    {
      player = new TrackedMediaPlayer();
      player.setDataSource(context, Uri.parse(uri));
      configure(player, looping);
      return player;
    }
    catch (Exception e)
    {
      // Catches any Exception, including runtime errors from Uri parsing or setDataSource, not
      // only IOException.
      release2(player);
      return null;
    }
  }

  public static void release2(TrackedMediaPlayer player)
  {
    if (player != null)
    {
      // Each of these calls swallows its own exceptions in TrackedMediaPlayer, so this teardown
      // runs in any player state.
      player.stop();
      player.reset();
      player.release();
    }
  }

  public static void configure(TrackedMediaPlayer player, boolean looping)
          throws IOException
  {
    player.setAudioStreamType(3);
    player.setLooping(looping);
    // Clearing started on completion lets a later start() go through; otherwise the guard in
    // start() would skip it.
    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            ((MediaPlayerUtils.TrackedMediaPlayer)mediaPlayer).started = false;
        }
    });
    player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra)
        {
            MediaPlayerUtils.release2((MediaPlayerUtils.TrackedMediaPlayer)mediaPlayer);
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        }
    });
    // Synchronous prepare; it blocks until ready, and its IOException reaches the create method's
    // catch.
    player.prepare();
  }

  public static void pause2(TrackedMediaPlayer player)
  {
    if (player != null)
      player.pause();
  }

  public static void restart(TrackedMediaPlayer player, boolean fromStart)
  {
    if (player != null)
      if (fromStart)
      {
        // Playback resumes only once the seek completes; the listener stays installed, so any
        // later seek also starts playback.
        player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener()
        {
          @Override
          public void onSeekComplete(MediaPlayer mediaPlayer)
          {
            ((MediaPlayerUtils.TrackedMediaPlayer)mediaPlayer).start();
          }
        });
        player.seekTo(0);
      }
      else
      {
        player.start();
      }
  }

  public static void seekTo2(TrackedMediaPlayer player, int msec)
  {
    if (player != null)
    {
      player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener()
      {
        @Override
        public void onSeekComplete(MediaPlayer mediaPlayer)
        {
          ((MediaPlayerUtils.TrackedMediaPlayer)mediaPlayer).start();
        }
      });
      player.seekTo(msec);
    }
  }

  // MediaPlayer that tracks its own playing state and swallows state exceptions.
  public static class TrackedMediaPlayer extends MediaPlayer
  {
    public boolean started;

    @Override
    public boolean isPlaying()
    {
      return this.started;
    }

    @Override
    public void pause()
    {
      // pause is skipped when not started; if the native pause throws, started stays true.
      if (!this.started)
        return;
      try
      {
        super.pause();
        this.started = false;
        return;
      }
      catch (Exception e)
      {
      }
    }

    @Override
    public void release()
    {
      try
      {
        super.release();
        this.started = false;
        return;
      }
      catch (Exception e)
      {
      }
    }

    @Override
    public void reset()
    {
      try
      {
        super.reset();
        this.started = false;
        return;
      }
      catch (Exception e)
      {
      }
    }

    @Override
    public void seekTo(int msec)
    {
      try
      {
        super.seekTo(msec);
        return;
      }
      catch (Exception e)
      {
      }
    }

    @Override
    public void start()
    {
      // start is skipped when already started, so restart on a playing player only seeks; if the
      // native start throws, started stays false.
      if (this.started)
        return;
      try
      {
        super.start();
        this.started = true;
        return;
      }
      catch (Exception e)
      {
      }
    }

    @Override
    public void stop()
    {
      try
      {
        super.stop();
        this.started = false;
        return;
      }
      catch (Exception e)
      {
      }
    }
  }
}
