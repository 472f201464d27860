/*
 * Decodes a list of image files from basePath on a background thread into the caller's map. Each
 * entry is keyed by its file name, prefixed with subDir when one is given. Results land in
 * bitmapMap; the Boolean result only says whether the loop ran to the end.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.tencent.ttpic.baseutils.bitmap.BitmapUtils;
import com.tencent.ttpic.util.VideoGlobalContext;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 用来加载Bitmap的异步任务类，在任务类的执行过程中，若AsyncTask被Cancle，则bitmap的加载会终止
 */
public class BitmapLoadTask extends AsyncTask<Void, Void, Boolean> {

    public final String subDir;
    public final int sampleSize;
    public Map<String, Bitmap> bitmapMap;          // 加载出来的Bitmap通过该Map返回
    public List<String> fileNames;              // Bitmap的文件名列表
    public String basePath;                    // Bitmap的父路径

    /**
     * @param bitmapMap  持有加载出的bitmap对象
     * @param fileNames  要加载的bitmap文件的名称
     * @param parentPath 要加载的bitmap的所在目录的路径
     */
    public BitmapLoadTask(Map<String, Bitmap> bitmapMap, List<String> fileNames, String parentPath, String subDir, int sampleSize) {
        this.bitmapMap = bitmapMap;
        this.fileNames = fileNames;
        // A null list is replaced by an empty one, so doInBackground then adds nothing and returns
        // true.
        if (fileNames == null) {
            this.fileNames = new ArrayList<>();
        }
        this.basePath = parentPath;
        this.subDir = subDir;
        this.sampleSize = sampleSize;
    }

    @Override
    public Boolean doInBackground(Void... params) {
        if (bitmapMap == null) {
            return false;
        }
        Bitmap bmp = null;
        for (String fileName : fileNames) {
            // Cancellation is checked before each file, and entries added before it stay in the
            // map.
            if (isCancelled()) {
                return false;
            }
            // sampleSize is passed to the decoder unchanged, and the path is basePath, the
            // separator and fileName joined.
            Bitmap decoded = BitmapUtils.decodeSampleBitmap(VideoGlobalContext.getContext(), basePath + File.separator + fileName, sampleSize);
            String prefromancePath = fileName;
            if (!TextUtils.isEmpty(subDir)) {
                prefromancePath = subDir + File.separator + prefromancePath;
            }
            if (BitmapUtils.isLegal(decoded)) {
                bitmapMap.put(prefromancePath, decoded);
                // bmp remembers the last good bitmap; if the first file fails, there is none yet,
                // so that key is left out.
                bmp = decoded;
            } else if (BitmapUtils.isLegal(bmp)) {
                // 解码失败时沿用上一张有效的 Bitmap
                bitmapMap.put(prefromancePath, bmp);
            }
        }
        return true;
    }
}
