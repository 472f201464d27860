package com.tencent.weworklocal.foundation.logic;

/**
 * Stand-in for the native core's attendance service as the chat reaches it: the faces users have
 * enrolled for face check-in. There is no attendance server here, so a request answers an error
 * and no face. The range picker also asks it for the users of tags (and departments): that answers
 * an error and no users too.
 */
public class AttendanceService {
    /** Hears the enrolled faces: "name:faceId" entries joined by commas, or null with an error. */
    public interface IGetUserFaceCallback {
        void onResult(int errorCode, String data);
    }

    private static final AttendanceService sService = new AttendanceService();

    public static AttendanceService getService() {
        return sService;
    }

    public void getUserFace(long[] vids, long corpId, boolean fromServer, IGetUserFaceCallback callback) {
        if (callback != null) {
            callback.onResult(-1, null);
        }
    }

    /** Hears the users (vids) of the tags and departments asked for, or an error and null. */
    public interface IFetchVidsWithTagIdAndDepartmentIdCallback {
        void onResult(int errorCode, long[] vids);
    }

    public void fetchVidsWithTagIDAndDepartmentIDForSaas(long[] tagIds, long[] departmentIds,
                                                       IFetchVidsWithTagIdAndDepartmentIdCallback callback) {
        if (callback != null) {
            callback.onResult(-1, null);
        }
    }
}
