package unnamed;

/** Told where this account is in a meeting (0 not in it, 1 on this device, 2 phone, 3 computer, 4 tablet), with a note. */
public interface MeetingStatusCallback {
    void onResult(int status, String message);
}
