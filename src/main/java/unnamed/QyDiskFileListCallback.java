/*
 * Turns an IntentCallback result into a jdeferred promise outcome. The callback's arguments are
 * converted to a FileItem array, and the promise is resolved with them as a list. If the
 * conversion throws, the promise is rejected with a CgiError instead.
 */
package unnamed;

import android.app.Activity;

import com.tencent.wework.foundation.callback.CgiError;
import com.tencent.wework.qydisk.proto.QyDiskProto;

import org.jdeferred.impl.DeferredObject;

import java.util.Arrays;
import java.util.List;

// 企业网盘回调，获取到数据后转换为QyDiskProto.FileItem
public class QyDiskFileListCallback extends DeferredObject<List<QyDiskProto.FileItem>, CgiError, Void> implements IntentCallback {
    @Override
    public final void onCallback(Activity activity, Object... results) {
        // jdeferred throws when resolve or reject is called on a promise that is no longer
        // pending, so any later callback is ignored here.
        if (!isPending()) {
            return;
        }

        try {
            resolve(Arrays.asList(toFileItems(results)));
        } catch (Throwable e) {
            try {
                // Any failure becomes CgiError.makeReturn with code 1 and the exception's message;
                // an exception thrown while rejecting is swallowed.
                reject(CgiError.makeReturn(1, e.getMessage()));
            } catch (Exception ignored) {
            }
        }
    }

    public static QyDiskProto.FileItem[] newFileItemArray(int size) {
        return new QyDiskProto.FileItem[size];
    }

    public final QyDiskProto.FileItem[] toFileItems(Object[] results) {
        return ArrayUtil.toArray(results, QyDiskProto.FileItem.class, size -> newFileItemArray((int) size));
    }
}
