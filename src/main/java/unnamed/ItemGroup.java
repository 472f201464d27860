/*
 * Plain holder that groups a title with two item lists and a label list, all created empty so
 * callers never see null lists.
 */
package unnamed;

import java.util.LinkedList;

public final class ItemGroup {
	public LinkedList<ItemData> members;
	public LinkedList<ItemData> pending;
	public LinkedList<String> labels;
	public String title;

	public ItemGroup() {
		members = new LinkedList<ItemData>();
		pending = new LinkedList<ItemData>();
		labels = new LinkedList<String>();
	}
}
