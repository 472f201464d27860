package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.tencent.ttpic.gameplaysdk.GamePlaySDK;

import java.io.File;
import java.util.List;

/**
 * Decodes a share of a game item's images, the files of the item's folder, off the main thread and
 * hands each to the game-play SDK under its file name. It answers whether every image decoded; a
 * cancelled task stops at the next image.
 */
public class ItemImageLoadTask extends AsyncTask<Void, Integer, Boolean> {
    public final String dirPath;
    public final List<String> filePaths;

    public ItemImageLoadTask(String dirPath, List<String> filePaths) {
        this.dirPath = dirPath;
        this.filePaths = filePaths;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        boolean allLoaded = true;
        for (String path : filePaths) {
            if (isCancelled()) {
                return false;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(new File(dirPath, path).getPath());
            if (bitmap == null) {
                allLoaded = false;
                continue;
            }
            GamePlaySDK.getInstance().putItemImage(path, bitmap);
        }
        return allLoaded;
    }
}
