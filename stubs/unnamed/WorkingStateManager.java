// Stand-in for the meeting-room box's working state (the box, a device, isn't here): the app never
// works as a box, so the meeting flow follows its own corp options.
package unnamed;

public final class WorkingStateManager {
    private static final WorkingStateManager INSTANCE = new WorkingStateManager();

    public static WorkingStateManager get() {
        return INSTANCE;
    }

    public boolean isWorking() {
        return false;
    }

    public boolean isUseTencentMeeting() {
        return false;
    }

    public boolean isTencentMeetingDataType() {
        return false;
    }
}
