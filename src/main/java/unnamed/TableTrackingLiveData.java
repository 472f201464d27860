/*
 * A LiveData of a query's result: while it has observers, it computes the result on the database's
 * executor, and again whenever one of its tables changes. Its LiveDataTracker holds it meanwhile.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class TableTrackingLiveData<T> extends LiveData<T> {
    private final RoomDatabase database;
    private final LiveDataTracker container;
    private final boolean inTransaction;
    private final Callable<T> computeFunction;
    private final InvalidationTracker.Observer observer;

    public TableTrackingLiveData(RoomDatabase database, LiveDataTracker container, boolean inTransaction,
                                 Callable<T> computeFunction, String[] tableNames) {
        this.database = database;
        this.container = container;
        this.inTransaction = inTransaction;
        this.computeFunction = computeFunction;
        this.observer = new InvalidationTracker.Observer(tableNames) {
            @Override
            public void onInvalidated(Set<String> tables) {
                if (hasActiveObservers()) {
                    executor().execute(TableTrackingLiveData.this::compute);
                }
            }
        };
    }

    @Override
    protected void onActive() {
        container.addLiveData(this);
        database.getInvalidationTracker().addObserver(observer);
        executor().execute(this::compute);
    }

    @Override
    protected void onInactive() {
        database.getInvalidationTracker().removeObserver(observer);
        container.removeLiveData(this);
    }

    private Executor executor() {
        return inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
    }

    private void compute() {
        try {
            postValue(computeFunction.call());
        } catch (Exception e) {
            throw new RuntimeException("Computing the query's live data failed", e);
        }
    }
}
