package unnamed;

/** Whether an interceptor took over opening (and the tip it showed). */
public interface InterceptCallback {
    void onResult(boolean openSuccess, String tip);
}
