/*
 * Loads item images through an image-loader interface. a() spreads the file paths over four
 * background tasks, and b() clears the SDK's item images and cancels those tasks. The single-image
 * and texture lookups always return null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.ETC1Util;
import android.os.AsyncTask;

import com.tencent.ttpic.gameplaysdk.GamePlaySDK;

import java.util.ArrayList;
import java.util.List;

public class ItemImageLoader implements com.tencent.ttpic.c.k {
    public String[] filePaths;
    public String dirPath;
    public List<AsyncTask<Void, Integer, Boolean>> tasks;

    public ItemImageLoader(String dirPath, String[] filePaths) {
        this.dirPath = dirPath;
        this.filePaths = filePaths;
    }

    @Override // com.tencent.ttpic.c.k
    public void a() {
        List<List<String>> arrays = new ArrayList<>();
        // With no paths, nothing starts and tasks stays null, so b() skips cancelling.
        if (this.filePaths != null && this.filePaths.length > 0) {
            this.tasks = new ArrayList();
            for (int i = 0; i < 4; i++) {
                arrays.add(new ArrayList());
            }
            int index = 0;
            // The paths are dealt out round-robin, so 6 paths give lists of 2, 2, 1 and 1. With
            // fewer than four paths, some tasks get empty lists, but all four are still started.
            for (int k = 0; k < this.filePaths.length; k++) {
                arrays.get(index).add(this.filePaths[k]);
                index = (index + 1) % 4;
            }
            this.tasks = new ArrayList();
            for (int k2 = 0; k2 < arrays.size(); k2++) {
                AsyncTask<Void, Integer, Boolean> task = new ItemImageLoadTask(this.dirPath, arrays.get(k2));
                // Running on the shared thread pool lets the four tasks run in parallel rather
                // than one after another on the serial executor.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                this.tasks.add(task);
            }
        }
    }

    @Override // com.tencent.ttpic.c.k
    public void b() {
        GamePlaySDK.getInstance().clearItemImage();
        if (this.tasks != null) {
            for (AsyncTask<Void, Integer, Boolean> task : this.tasks) {
                // Passing true lets a running task's thread be interrupted.
                task.cancel(true);
            }
        }
    }

    @Override // com.tencent.ttpic.c.k
    public Bitmap a(String namefile) {
        return null;
    }

    @Override // com.tencent.ttpic.c.k
    public Bitmap a(int resId) {
        return null;
    }

    @Override // com.tencent.ttpic.c.k
    public ETC1Util.ETC1Texture b(int resId) {
        return null;
    }

    @Override // com.tencent.ttpic.c.k
    public ETC1Util.ETC1Texture c(int resId) {
        return null;
    }

    @Override // com.tencent.ttpic.c.k
    public void c() {
    }
}
