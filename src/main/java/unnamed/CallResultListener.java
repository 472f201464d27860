package unnamed;

/** Told the verdict of a check before a call (the local message rule: 0 none, 1 apply first, 2 denied). */
public interface CallResultListener {
    void onResult(int result);
}
