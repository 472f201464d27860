package unnamed;

import java.util.Map;

/** Answers of a picker that a JS API opened: cancelled, done with its result, or failed. */
public interface SelectCallbackListener {
    void onCancel();

    void onDone(Map<String, Object> resultMap);

    void onFail();
}
