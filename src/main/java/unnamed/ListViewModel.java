package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The data behind a cell list: it loads the data for a query and hands the result to the screens
 * that observe {@link #getData()}. A subclass fetches the data in {@link #loadData}.
 */
public abstract class ListViewModel<Q, D> extends ViewModel {
    private final MutableLiveData<D> data = new MutableLiveData<>();
    private Q query;
    private final AtomicInteger loadCount = new AtomicInteger();

    public LiveData<D> getData() {
        return data;
    }

    public Q getQuery() {
        return query;
    }

    /** Loads the data for the query; the result replaces what the list shows. */
    public void load(Q query) {
        this.query = query;
        final int loadId = loadCount.incrementAndGet();
        loadData(query, result -> {
            if (loadId == loadCount.get()) {
                data.postValue(result);
            }
        });
    }

    public void reload(Q query) {
        load(query);
    }

    public void refresh() {
        load(query);
    }

    /** Fetches the data for the query and hands it to the callback (on any thread). */
    protected abstract void loadData(Q query, ResultCallback<D> callback);

    public interface ResultCallback<D> {
        void onResult(D data);
    }
}
