package unnamed;

import androidx.lifecycle.MutableLiveData;

/** One red point's shown state; views observe it, posting changes it from any thread. */
public class RedPointEvent extends MutableLiveData<Boolean> {
    public void post(Boolean show) {
        postValue(show);
    }
}
