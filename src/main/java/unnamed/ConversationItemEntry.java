/*
 * List row holding a ConversationItem.MemberWrapper, with 0 passed to the ListItemBase
 * constructor.
 */
package unnamed;

import com.tencent.wework.msg.model.ConversationItem;

public class ConversationItemEntry extends ListItemBase {
	public ConversationItem.MemberWrapper itemData;

	public ConversationItemEntry(ConversationItem.MemberWrapper wrapper) {
		super(0);
		this.itemData = wrapper;
	}
}
