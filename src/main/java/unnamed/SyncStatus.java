/*
 * The Status code of a mail Sync response (the protocol's codes: 1 is success).
 */
package unnamed;

public class SyncStatus {
    public final int code;

    public SyncStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return code == 1;
    }

    public String getMessage() {
        switch (code) {
            case 1: return "Success";
            case 3: return "Invalid synchronization key";
            case 4: return "Protocol error";
            case 5: return "Server error";
            case 6: return "Error in client/server conversion";
            case 7: return "Conflict matching the client and server object";
            case 8: return "Object not found";
            case 9: return "The Sync command cannot be completed";
            case 12: return "The folder hierarchy has changed";
            case 13: return "The Sync command request is not complete";
            case 14: return "Invalid Wait or HeartbeatInterval value";
            case 15: return "Invalid Sync command request";
            case 16: return "Retry";
            default: return "Status " + code;
        }
    }
}
