package unnamed;

/** What the department search opened from the contact list searches in: whether the page is a cross-deployment node. */
public final class DepartmentSearchState {
    public static boolean isCrossDeployNode;

    private DepartmentSearchState() {
    }
}
