package com.tencent.weworklocal.foundation.utils;

import com.tencent.weworklocal.foundation.logic.GrandProfileService;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads picked pictures one after another through the profile's image upload, and answers the
 * batch once: the urls in the order of the paths, or the first error with each picture's result.
 */
public final class UploadUtil {
    private UploadUtil() {
    }

    /** Hears the batch's end once. */
    public interface IBatchUploadImageCallback {
        void onError(int errorCode, UploadImageResult[] results);

        void onComplete(String[] paths, String[] urls);
    }

    /** One picture's outcome: its path, url and error code (0: uploaded). */
    public static class UploadImageResult extends GrandProfileService.UploadImageResult {
    }

    public static void uploadImage(String[] paths, IBatchUploadImageCallback callback) {
        uploadImage(paths, callback, true, true);
    }

    public static void uploadImage(String[] paths, IBatchUploadImageCallback callback, boolean uploadEnabled) {
        uploadImage(paths, callback, true, uploadEnabled);
    }

    /** The flags are the caller's wishes for the store; the profile's image upload takes none. */
    public static void uploadImage(String[] paths, IBatchUploadImageCallback callback, boolean useWeWorkStorage,
                                   boolean uploadEnabled) {
        uploadNext(paths == null ? new String[0] : paths, 0, new ArrayList<>(), callback);
    }

    private static void uploadNext(String[] paths, int index, List<GrandProfileService.UploadImageResult> results,
                                   IBatchUploadImageCallback callback) {
        if (index >= paths.length) {
            int error = GrandProfileService.UploadImageResult.getFirstErrorCode(results);
            if (callback == null) {
                return;
            }
            if (error != 0) {
                callback.onError(error, results.toArray(new UploadImageResult[0]));
            } else {
                callback.onComplete(paths, GrandProfileService.UploadImageResult.toArray(results));
            }
            return;
        }
        GrandProfileService.getService().UploadImage(paths[index], (errorCode, imageUrl) -> {
            UploadImageResult result = new UploadImageResult();
            result.errorcode = errorCode;
            result.path = paths[index];
            result.url = imageUrl;
            results.add(result);
            uploadNext(paths, index + 1, results, callback);
        });
    }
}
