package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The one view pool that all toy-brick lists share, so a brick's row made for one list serves another. */
public class BrickPoolHolder {
    private static RecyclerView.RecycledViewPool sharedPool;

    public static synchronized RecyclerView.RecycledViewPool getSharedPool() {
        if (sharedPool == null) {
            sharedPool = new RecyclerView.RecycledViewPool();
        }
        return sharedPool;
    }
}
