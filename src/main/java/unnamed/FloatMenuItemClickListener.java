package unnamed;

import androidx.annotation.Nullable;

/** Told which entry of the floating menu was tapped; true when the tap is handled. */
public interface FloatMenuItemClickListener {
    boolean onItemClick(int index, @Nullable CommonFloatMenuItem menuItem);
}
