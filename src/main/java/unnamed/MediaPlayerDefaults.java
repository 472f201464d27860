/*
 * Static helpers that forward a path, and optionally a charset, to an IMediaPlayer's
 * setDataSource. The async variant runs that call on TaskDispatcher.getInstance().
 */
package unnamed;

import com.tencent.mm.plugin.appbrand.jsapi.video.player.IMediaPlayer;

public final class MediaPlayerDefaults {
    public static void setDataSource(final IMediaPlayer player, final String path, final int purpose) {
        player.setDataSource(path);
    }

    public static void setDataSourceAsync(final IMediaPlayer player, final String path, final String charset, final IMediaPlayer.OnDataSourceSetListener listener) {
        // The listener is posted through dispatcher.ui only after setDataSource returns, so if
        // that call throws, the listener is never invoked.
        TaskDispatcher.getInstance().execute(() -> {
            player.setDataSource(path, charset);
            if (listener != null) {
                TaskDispatcher.getInstance().ui(listener::onDataSourceSet);
            }
        });
    }

    public static void setDataSource(final IMediaPlayer player, final String path, final String charset, final int purpose) {
        player.setDataSource(path, charset);
    }
}
