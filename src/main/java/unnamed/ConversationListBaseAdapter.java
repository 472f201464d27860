/*
 * Feeds a list of conversations into list rows. updateDataSource snapshots the incoming list, runs
 * it through the subclass's applyFilter and copyList, records the size in count, and then notifies
 * the list. bindView then takes one item by position and pushes its fields into the row view,
 * including name, photo, summary, unread badge and state icon. Each row view carries a ViewHolder
 * in its tag, so the holder's name logic can re-render the title later with the same item.
 * stickyMode is read on every bind, so changing it only takes effect after the next refresh.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.IConversationListItemView;
import com.tencent.wework.msg.views.ConversationListBaseItemView;
import com.tencent.weworklocal.foundation.logic.Application;

import java.util.ArrayList;
import java.util.List;

public abstract class ConversationListBaseAdapter extends ContentAdapter
{
    /**
     * 会话列表的数据源
     */
    public List<ConversationItem> items = new ArrayList<ConversationItem>();
    
    /**
     * 会话列表的当前数据数量
     */
    public int count = 0;
    
	public boolean stickyMode = false;
    
    /**
     * 构造一个会话列表的ListView适配器
     */
    public ConversationListBaseAdapter(Context context)
    {
    	super(context);
    	// The returned engine instance is not kept; refreshData fetches it again when it needs the
    	// conversation list.
    	ConversationEngine.getInstance();
    }
    
    @Override
    public void bindView(View view, int pos, int type)
    {
    	// getItem returns null when items is empty, and the instanceof checks below then send that
    	// case to the warning branch.
    	Object data = getItem(pos);
    	
    	if (view instanceof IConversationListItemView && data instanceof ConversationItem)
    	{
	    	final IConversationListItemView iv = (IConversationListItemView)view;
	    	final ConversationItem v = (ConversationItem)data;
	    	// This relies on the view having been created by newView, which is where the
	    	// ViewHolder tag is attached. A view without that tag would make holder null here.
	    	final ViewHolder holder = (ViewHolder)view.getTag();
	    	
	    	holder.setItem(v);
	    	holder.bindName();
	    	
	    	iv.setRemoteId(v.getRemoteId());
	    	iv.setConversationType(v.getConversationType());
	    	iv.setPhotoImage(v.getPhotoUrl(), v.getDefaultPhotoResId());
	    	iv.setSubText(v.getSummary());
	    	iv.setInfoText(v.getInfoText());
	    	
	    	// The sign carries the do-not-disturb state. For example, 3 unread in a muted
	    	// conversation is passed on as -3, and getUnreadBadgeNumber returns any nonzero value
	    	// unchanged.
	    	final int badgeNumber = v.getUnreadCountOf(v.getUnreadCountType());
			iv.setUnreadNumber(getUnreadBadgeNumber(v.isNoDisturb() ? -badgeNumber : badgeNumber, v));
	    	
	    	iv.setStickied(v.isStickied(), stickyMode);
	    	iv.setConversationId(v.getId());
	    	iv.setExtraStateResId(getConversationIconResId(v));
	    	
	    	iv.setLastMessageState(v.getLatestMessageState());
	    	iv.setSubTitlePrefixIcon(v.getNameColorRes());
    	}
    	else
    	{
    		AppLogger.warn("ConversationListBaseAdapter", "bindView", data);
    	}
    }

    public abstract List<ConversationItem> applyFilter(List<ConversationItem> oldItems);

    @Override
    public int getCount() {
        // This returns the size recorded by updateDataSource, not the live size of items, so the
        // two only agree after that method has run.
        return this.count;
    }

    /** The rows shown, as the list's controllers ask (getCount). */
    public int getItemCount() {
        return getCount();
    }

    @Override
    public Object getItem(int pos) {
        return WwUtil.isEmpty(items) ? null : items.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        final ConversationItem conversation = items.get(pos);
        return conversation == null ? 0 : conversation.getId();
    }

    @Override
    public int getViewTypeCount() {
        // newView ignores the type and always builds the same row class, so every type gets an
        // identical view.
        return 4;
    }

    @Override
    public View newView(int pos, ViewGroup parent, int type) {
    	ConversationListBaseItemView view = new ConversationListBaseItemView(mContext);
    	ViewMarginUtil.setLayoutParams(parent, view, -1, -2);
    	view.setTag(new ViewHolder(view));
    	return view;
    }

    /**
     * 获取该会话的状态显示资源ID
     */
    public static int getConversationIconResId(ConversationItem v) {
        // Order matters: unread reminders (clock messages reached) show the clock icon even when
        // the conversation is also muted. Personal rooms never get the do-not-disturb icon, and 0
        // means no icon, including when the item is null.
        if (v != null) {
            if (v.getUnreadReachedCount() > 0) {
                return R.drawable.conversation_list_item_summary_clock;
            } else if (!v.isPersonalRoom() && v.isNoDisturb()) {
                //免打扰
                return R.drawable.conversation_no_disturb;
            }
        }

        return 0;
    }
    
    /**
     * Subclasses may override this; updateDataSource passes in a fresh copy, so an override may
     * keep or change that list.
     */
    public List<ConversationItem> copyList(final List<ConversationItem> items) {
    	return WwUtil.copyList(items);
    }
    
    public static int getUnreadBadgeNumber(int unreadCount, ConversationItem v) {
    	// A real or negated unread count always wins. Only a count of exactly zero falls through
    	// to the checks below, which can turn the badge into -1 when a red-point entry or
    	// another-corp entry has something new. Otherwise the result is 0.
    	if (unreadCount != 0) {
    		return unreadCount;
    	}
    	
    	if (v == null) {
    		return unreadCount;
    	}
    	
    	if (FeatureFlags.redPointEnabled && v.isRedPointEntry()) {
			if (ColleagueServiceHelper.getColleagueService().shouldShowRedPoint()) {
				return -1;
			}
		}
    	
		if (v.isOtherCorpEntry()) {
			if (Application.getInstance().GetSettingManager().OtherCorpUnreadHasNew()) {
				return -1;
			}
		}
    	
    	return 0;
    }
    
    @Override
    public void notifyDataSetChanged()
    {
    	super.notifyDataSetChanged();
    }
    
    /**
     * 设置会话的数据源
     * @param conversations 会话列表的新数据源
     */
    public final void updateDataSource(final List<ConversationItem> conversations)
    {
    	// The old list is cleared and count is zeroed before the new data is copied in. The list
    	// is then replaced by whatever applyFilter and copyList return.
    	items.clear();
    	this.count = 0;
    	
    	items.addAll(WwUtil.copyList(conversations));
    	
        items = applyFilter(items);
        items = copyList(WwUtil.copyList(items));
        
        final int oldCount = this.count;
        // count is updated only after filtering and copying, so getCount reports the filtered
        // size. The notification then runs last, so the list reads the new count.
        this.count = WwUtil.sizeOf(items);
        if (oldCount != this.count)
        {
	        Logger2.info("ConversationListBaseAdapter", "updateDataSource", this.count);
        }
        
        notifyDataSetChanged();
    }
    
    public void setStickyMode(boolean mode)
    {
    	this.stickyMode = mode;
    }
    
    public void refreshData()
    {
    	updateDataSource(ConversationEngine.getInstance().getConversationList());
    }

    public static class ViewHolder
	{
    	public ConversationItem item = null;
    	public ConversationListBaseItemView itemView = null;
    	
    	public ViewHolder(ConversationListBaseItemView view)
    	{
    		itemView = view;
    	}
    	
    	public void bindName()
    	{
    		String displayName = item.resolveDisplayName();
			// The checks run top to bottom and the first match wins. Mail (when the new mail
			// plugin may exist) and calendar come first, then fixed remote ids that map to string
			// resources, some of them passed through administrator-name replacement. Any other
			// item shows its resolved display name.
			if (item.isMailConversation() && Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService().IsNewMailPluginMayExists()) {
                this.setMainText(CorpAppManager.getInstance().getMailAppName());
            } else if (item.isCalendarConversation()) {
    			setMainText(WwUtil.getString(R.string.calendar_schedule_title));
    		} else if (item.getRemoteId() == 11008L) {
				setMainText(WwUtil.getString(R.string.bizmail_app_name));
			} else if (item.getRemoteId() == 10085L) {
				setMainText(WwUtil.getString(R.string.cloud_meeting_title));
			} else if (item.getRemoteId() == 10081L || item.getRemoteId() == 11006L) {
				setMainText(CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getString(R.string.enterprise_disk)));
			} else if (item.getRemoteId() == 10082L) {
				setMainText(CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getString(R.string.tcnt_doc_assistant)));
    		} else {
    			setMainText(displayName);

				// The display name is shown at once. The callback may later supply a newer name,
				// which goes through setMainText again using the holder's current item.
				ActivityRouter.getInstance().refreshItemName_UnitFactory(
						isRemindable(),
						item,
                        displayName,
						//获取最新的displayName
                        newName -> setMainTextDeferred(newName));
			}
    	}

		private void setMainTextDeferred(String displayName) {
			setMainText(displayName);
		}

		public final boolean isRemindable() {
			// This is false when item is null, so the remaining checks never touch a null item.
			return WwUtil.appConfig.isNameRefreshEnabled()
					&& item != null
					&& item.isSingleChat()
					&& !item.isCrossDeployConversation()
					&& !item.isSystemConversation();
		}

		public final void setMainText(String displayName) {
    		// When cross-deploy is enabled, the corp name comes from the contact's user if both
    		// the contact and its user are present, and from the item otherwise. A cross-deploy
    		// conversation without a cross-deploy corp instead shows a space-prefixed tag text
    		// with fixed tag arguments.
    		if (item.isCrossDeployEnabled()) {
				if (item.hasCrossDeployCorp()) {
					if (item.getContact() != null && item.getContact().getUser() != null) {
						CharSequence enterpriseName = item.getContact().getUser().getCrossDeployCorpName();
						itemView.setMainText(displayName, item.getMainTextStyle(), enterpriseName, item.getCorpTagType());
					} else {
						CharSequence enterpriseName = this.item.getCorpName();
						itemView.setMainText(displayName, item.getMainTextStyle(), enterpriseName, item.getCorpTagType());
					}
				} else if (item.isCrossDeployConversation()) {
					itemView.setMainText(
							displayName,
							item.getMainTextStyle(),
							TextUtils.concat(" ", ActivityRouter.getInstance().getCrossDeployTag_CrossDeployUtil()),
							3,
							0);
				}
    		} else {
				CharSequence enterpriseName = this.item.getCorpName();
    			itemView.setMainText(displayName, item.getMainTextStyle(), enterpriseName, item.getCorpTagType());
    		}
    	}

    	public void setItem(ConversationItem v)
    	{
    		item = v;
    	}
	}
}
