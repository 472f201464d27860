package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Orders a page's rows by kind. */
public final class ItemGrouper {
    private ItemGrouper() {
    }

    /**
     * The rows with the departments (data type 2) together and the other rows (users, ...) together,
     * each group in the order given: departments first when departmentsFirst, else last.
     */
    public static List<ChooseItem> reGroupUserAndDepartment(List<ChooseItem> items, boolean departmentsFirst) {
        List<ChooseItem> departments = new ArrayList<>();
        List<ChooseItem> others = new ArrayList<>();
        if (items != null) {
            for (ChooseItem item : items) {
                if (item == null) {
                    continue;
                }
                (item.getDataType() == 2 ? departments : others).add(item);
            }
        }
        List<ChooseItem> result = new ArrayList<>(departmentsFirst ? departments : others);
        result.addAll(departmentsFirst ? others : departments);
        return result;
    }
}
