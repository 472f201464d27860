package unnamed;

import android.os.Bundle;

/** Entering, leaving and losing a live room, as {@link LiveVideoEngine} reports it. */
public interface LiveRoomCallback {
    void onEnterRoom(long elapsed);

    void onExitRoom(int reason);

    void onError(int errorCode, String errorMsg, Bundle extraInfo);

    void onConnectionLost();

    void onConnectionRecovery();

    void onConnectOtherRoom(String userId, int errCode, String errMsg);

    void onDisConnectOtherRoom(int errCode, String errMsg);
}
