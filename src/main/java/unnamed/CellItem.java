package unnamed;

import com.tencent.wework.common.list.DiffMode;

/**
 * A list cell made with its key: by default two cells stand for the same item when their keys
 * match; a cell whose diff mode is UNIQUE is the one item of its kind in the list.
 */
public abstract class CellItem<T> extends BaseCell<T> {

    public CellItem(T key) {
        super(key);
    }

    public DiffMode getDiffMode() {
        return DiffMode.NORMAL;
    }

    @Override
    public boolean isSameItem(ListCell<?> other) {
        if (getDiffMode() == DiffMode.UNIQUE) {
            return other != null && other.getClass() == getClass();
        }
        return super.isSameItem(other);
    }

    @Override
    public boolean areContentsTheSame(BaseCell<?> that) {
        return that instanceof CellItem ? areContentsTheSame((CellItem<?>) that) : super.areContentsTheSame(that);
    }

    public boolean areContentsTheSame(CellItem<?> other) {
        return super.areContentsTheSame((BaseCell<?>) other);
    }
}
