package unnamed;

import android.app.Activity;

/**
 * Waits on the corp's message limit for one message: registered with the limit manager, it is
 * told to go on (the user passed the limit's dialog) or that the action was cancelled.
 */
public abstract class MessageLimitListener {
    public final Activity activity;
    private boolean enabled;
    private MessageLimitTarget target;

    public MessageLimitListener(Activity activity) {
        this.activity = activity;
    }

    public abstract void onContinue();

    public abstract void onCancel();

    public MessageLimitListener setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTarget(MessageLimitTarget target) {
        this.target = target;
    }

    public MessageLimitTarget getTarget() {
        return target;
    }

    /** Asks the limit manager about the target's message: this listener hears how the user answers. */
    public void check(MessageLimitTarget target) {
        setTarget(target);
        AiRobotManager.getInstance().registerListener_MessageLimitListenerManager(setEnabled(true));
    }
}
