package unnamed;

/** Two values kept together. */
public class DataPair<F, S> {
    public F first;
    public S second;

    public DataPair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
