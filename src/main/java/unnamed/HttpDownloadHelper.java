/*
 * Downloads a URL into a file on a background thread, resuming from the bytes already on disk, and
 * reports progress to a listener on the main thread. startDownload marks the id as allowed in a
 * shared SparseBooleanArray and hands the transfer to ThreadUtil.execute. The worker checks that
 * flag before writing each chunk, so stopDownload(id) from any thread ends the loop. The status
 * map and the one-shot needSetUA flag are guarded by the class lock. needSetUA and
 * totalLengthListener each apply only to the next download that reads them.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class HttpDownloadHelper
{
  /**
   * notifyProgress uses this to move callbacks onto the main thread when it is called from the
   * worker.
   */
  public static Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Holds a per-id allow flag. Reads use get(id, true), so an id that was never stopped counts as
   * allowed. startDownload overwrites a stale false left from an earlier stop.
   */
  public static SparseBooleanArray downloadStatus = new SparseBooleanArray();
  /**
   * One-shot listener: the first download that reaches the body read calls it with the total
   * length and then clears it.
   */
  public static TotalLengthListener totalLengthListener = null;
  /**
   * One-shot flag: the next startDownload takes it and resets it. That download then follows
   * redirects and sends a custom User-Agent.
   */
  public static boolean needSetUA = false;
  
  /**
   * Returns at once; the transfer runs on a ThreadUtil thread. Listener statuses are 1 (start), 2
   * (periodic progress), 3 (complete), 4 (error) and 5 (stopped). A run ends with 3, 4 or 5.
   * notifyInterval is in milliseconds; 0 reports after every chunk.
   */
  public static void startDownload(final int id, final String downloadUrl, final File targetFile, final Map<String, String> headers, final long notifyInterval, final ProgressListener listener)
  {
    final boolean setUA;
    // Taking and clearing needSetUA under the same lock as the status put gives the flag to
    // exactly one download, even when two start concurrently.
    synchronized (HttpDownloadHelper.class)
    {
      downloadStatus.put(id, true);
      setUA = needSetUA;
      needSetUA = false;
    }
    Logger2.info("HttpDownloadHelper", new Object[] { "download new thread" });
    ThreadUtil.execute(new Runnable()
    {
      public void run()
      {
        Logger2.debug("HttpDownloadHelper:kross", new Object[] { "download url: " + downloadUrl + " file: " + targetFile.getAbsolutePath() });
        // A target with no parent makes getParentFile return null. The resulting exception is
        // caught below and reported as status 4.
        if (!targetFile.getParentFile().exists())
        {
          Logger2.debug("HttpDownloadHelper:kross", new Object[] { "run convwallpaper 目录不能存在，创建" });
          Logger2.debug("HttpDownloadHelper:kross", new Object[] { "run convwallpaper 创建结果：" + targetFile.getParentFile().mkdirs() });
        }
        InputStream input = null;
        HttpURLConnection connection = null;
        RandomAccessFile output = null;
        try
        {
          URL url = new URL(downloadUrl);
          connection = (HttpURLConnection)url.openConnection();
          if (headers != null)
          {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
              connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
          }
          // Asks for an unencoded body, so the content length and the Range offset count the same
          // bytes that are written to the file.
          connection.setRequestProperty("Accept-Encoding", "identity");
          if (setUA)
          {
            connection.setInstanceFollowRedirects(true);
            String colorScheme = WwUtil.isDarkMode() ? "Dark" : "Light";
            connection.setRequestProperty("User-Agent", "UMozilla/5.0 (Linux; Android 10; MIX 3 Build/QKQ1.190828.002; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/85.0.4183.81 Mobile Safari/537.36 wxworklocal/2.4.0 wwlocal/2.4.0 wxwork/3.0.0 appname/wxworklocal MicroMessenger/7.0.1 appScheme/" + WwUtil.getAppScheme() + " ColorScheme/" + colorScheme);
          }
          // resume after the bytes already on disk
          long downloaded = FileUtil.b0(targetFile.getAbsolutePath());
          // With 4096 bytes on disk this sends "bytes=4096-". An empty or missing file sends
          // "bytes=0-", which asks for the whole body.
          connection.setRequestProperty("Range", "bytes=" + downloaded + "-");
          output = new RandomAccessFile(targetFile, "rw");
          // Writing starts after the existing bytes, so a resumed download appends to the partial
          // file. A server that ignores the Range answers 200 with the whole body, so the file
          // is then written again from the start.
          if ((downloaded > 0L) && (connection.getResponseCode() == HttpURLConnection.HTTP_OK))
          {
            downloaded = 0L;
            output.setLength(0L);
          }
          output.seek(downloaded);
          Logger2.debug("HttpDownloadHelper:kross", new Object[] { "download start length: " + downloaded });
          long contentLength = connection.getContentLength();
          Logger2.debug("HttpDownloadHelper:kross", new Object[] { "download conn content length:" + contentLength });
          // When the server reports no positive length and FileUtil.I0 accepts the file on disk,
          // the run reports 3 with progress 1.0 and reads nothing. The finally block still cleans
          // up.
          if ((contentLength <= 0L) && (FileUtil.I0(WwUtil.appContext, targetFile.getAbsolutePath())))
          {
            Logger2.info("HttpDownloadHelper:kross", new Object[] { "download, apk already downloaded, finish", targetFile.getAbsolutePath() });
            HttpDownloadHelper.dispatchProgress(listener, id, 3, 1.0F);
            return;
          }
          input = connection.getInputStream();
          byte[] buffer = new byte[1024];
          // Gives the full file size: 4096 bytes on disk plus a 6000-byte response makes 10096. An
          // unknown length (-1) stays -1, and progress then falls back to 0.
          long total = contentLength < 0L ? -1L : contentLength + downloaded;
          Logger2.debug("HttpDownloadHelper:kross", new Object[] { "download data length: " + total });
          if (HttpDownloadHelper.getTotalLengthListener() != null)
          {
            HttpDownloadHelper.getTotalLengthListener().onTotalLength(total);
            HttpDownloadHelper.replaceTotalLengthListener(null);
          }
          float totalLength = total;
          // Resumed downloads start above zero; with the numbers above, 4096 / 10096 is about
          // 0.41.
          HttpDownloadHelper.dispatchProgress(listener, id, 1, total > 0L ? downloaded * 1.0F / totalLength : 0.0F);
          // Starting at -1 makes the first chunk's time check pass for any realistic interval, so
          // the first chunk always reports.
          long lastNotifyTime = -1L;
          for (;;)
          {
            int read = input.read(buffer);
            if (read == -1)
            {
              Logger2.info("HttpDownloadHelper:kross", new Object[] { "download finish", targetFile.getAbsolutePath() });
              HttpDownloadHelper.dispatchProgress(listener, id, 3, 1.0F);
              break;
            }
            boolean allowed;
            // The flag is checked after a read but before the write, so the chunk just read after
            // a stop is dropped. The partial file stays on disk for a later resume.
            synchronized (HttpDownloadHelper.class)
            {
              allowed = HttpDownloadHelper.getDownloadStatus().get(id, true);
            }
            if (!allowed)
            {
              Logger2.debug("HttpDownloadHelper:kross", new Object[] { "run 检测到不允许下载, STATUS_DOWNLOAD_STOP" });
              HttpDownloadHelper.dispatchProgress(listener, id, 5, 0.0F);
              break;
            }
            downloaded += read;
            output.write(buffer, 0, read);
            // Throttles status 2 to at most one report per notifyInterval; the final 3 is sent
            // regardless.
            if (System.currentTimeMillis() - lastNotifyTime >= notifyInterval)
            {
              HttpDownloadHelper.dispatchProgress(listener, id, 2, total > 0L ? downloaded * 1.0F / totalLength : 0.0F);
              lastNotifyTime = System.currentTimeMillis();
            }
          }
        }
        catch (MalformedURLException e)
        {
          Logger2.error("HttpDownloadHelper:kross", new Object[] { "run [EX]" + e });
          HttpDownloadHelper.dispatchProgress(listener, id, 4, 0.0F);
        }
        catch (FileNotFoundException e)
        {
          Logger2.error("HttpDownloadHelper:kross", new Object[] { "run [EX]" + e });
          HttpDownloadHelper.dispatchProgress(listener, id, 4, 0.0F);
        }
        catch (IOException e)
        {
          Logger2.error("HttpDownloadHelper:kross", new Object[] { "run [EX]" + e });
          HttpDownloadHelper.dispatchProgress(listener, id, 4, 0.0F);
        }
        catch (Throwable e)
        {
          // The catch-all also handles runtime failures such as the null parent directory, and
          // logs the throwable itself. Every catch reports status 4 with progress 0.
          Logger2.error("HttpDownloadHelper:kross", new Object[] { "run [EX]" + e, e });
          HttpDownloadHelper.dispatchProgress(listener, id, 4, 0.0F);
        }
        finally
        {
          // Runs on every path, including the early return, and close failures are only logged.
          if (connection != null) {
            connection.disconnect();
          }
          if (input != null)
          {
            try
            {
              input.close();
            }
            catch (IOException e)
            {
              Logger2.error("HttpDownloadHelper:kross", new Object[] { "run [EX]" + e });
            }
          }
          if (output != null)
          {
            try
            {
              output.close();
            }
            catch (IOException e)
            {
              Logger2.error("HttpDownloadHelper:kross", new Object[] { "run [EX]" + e });
            }
          }
        }
      }
    });
  }
  
  /**
   * Callbacks always run on the main thread: directly when already on it, otherwise posted in
   * order through mainHandler. A null listener makes this a no-op.
   */
  public static void notifyProgress(final ProgressListener listener, final int id, final int status, final float progress)
  {
    if (listener != null)
    {
      if (ThreadUtil.isMainThread())
      {
        listener.onProgress(id, status, progress);
      }
      else
      {
        mainHandler.post(new Runnable()
        {
          public void run()
          {
            listener.onProgress(id, status, progress);
          }
        });
      }
    }
  }
  
  /**
   * Takes effect at the running download's next chunk check. A stop issued before startDownload
   * for the same id is overwritten when that download starts.
   */
  public static void stopDownload(int id)
  {
    Logger2.debug("HttpDownloadHelper:kross", new Object[] { "stop stop download: " + id });
    synchronized (HttpDownloadHelper.class)
    {
      downloadStatus.put(id, false);
    }
  }
  
  public static SparseBooleanArray getDownloadStatus()
  {
    return downloadStatus;
  }
  
  public static TotalLengthListener getTotalLengthListener()
  {
    return totalLengthListener;
  }
  
  /**
   * Same assignment as setTotalLengthListener; the worker calls it with null to consume the
   * listener.
   */
  public static void replaceTotalLengthListener(TotalLengthListener lengthListener)
  {
    totalLengthListener = lengthListener;
  }
  
  public static void dispatchProgress(ProgressListener listener, int id, int status, float progress)
  {
    notifyProgress(listener, id, status, progress);
  }
  
  public static void startDownloadWithoutHeaders(int id, String downloadUrl, File targetFile, long notifyInterval, ProgressListener listener)
  {
    startDownload(id, downloadUrl, targetFile, null, notifyInterval, listener);
  }
  
  public static void setTotalLengthListener(TotalLengthListener lengthListener)
  {
    totalLengthListener = lengthListener;
  }
  
  public static abstract interface ProgressListener
  {
    /**
     * progress is a fraction from 0 to 1, or 0 while the total length is unknown.
     */
    public abstract void onProgress(int id, int status, float progress);
  }
  
  public static abstract interface TotalLengthListener
  {
    /**
     * Receives -1 when the server gives no content length.
     */
    public abstract void onTotalLength(long totalLength);
  }
}
