/*
 * Maps view type 2 to 1 while a ListTypeFeature service is registered; other types pass through
 * unchanged.
 */
package unnamed;

public class ListTypeMapper {
    public int map(int viewType) {
        ListTypeFeature keep = (ListTypeFeature) ServiceRegistry.get(ListTypeFeature.class);
        if (keep != null && viewType==2) {
            return 1;
        }
        return viewType;
    }
}
