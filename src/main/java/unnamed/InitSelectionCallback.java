package unnamed;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.weworklocal.foundation.model.Department;

import java.util.List;

/**
 * Answers the loading of a picker's first selection from ids (DepartmentAsyncLoader.loadSelection):
 * the items found, the department they were looked up under, and the ids that found nothing.
 */
public interface InitSelectionCallback {
    void onSelectionLoaded(int errorCode, Department srcDep, List<IContactItem> selectedList, long[] invalidIds);
}
