package unnamed;

import java.util.List;

/** Told which members and departments a picker page added to and removed from the selection. */
public interface SelectResultListener {
    void onItemsChanged(List added, List removed, List addedDepartments, List removedDepartments);
}
