package unnamed;

/**
 * What a conversation's chat rule says before an action in it: ApplyAndDenyManager.RULE_NONE (0)
 * lets it go on, RULE_APPLY (1) asks the user to apply to chat first, RULE_DENY (2) refuses.
 */
public interface ApplyActionCallback {
    void onResult(int state);
}
