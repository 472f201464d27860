package unnamed;

/** Hears what a choose page's data provider picked. */
public interface ChooseDataCallback {
}
