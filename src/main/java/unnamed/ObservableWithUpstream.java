package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/** An operator's observable: it wraps the upstream source its subscribers' observers are chained to. */
public abstract class ObservableWithUpstream<T, U> extends Observable<U> {
    public final ObservableSource<T> source;

    public ObservableWithUpstream(ObservableSource<T> source) {
        this.source = source;
    }
}
