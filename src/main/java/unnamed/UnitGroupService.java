package unnamed;

import com.tencent.wework.foundation.model.pb.WwConversation;

import java.util.ArrayList;
import java.util.List;

/**
 * The government unit groups that the contact lists show their members under; a chat hands it its
 * members once it has opened, and cancels it when it closes.
 */
public class UnitGroupService {
    private final List<WwConversation.ConvMember> members = new ArrayList<>();
    private boolean cancelled;

    /** The chat's members, whose units make the groups; ignored once cancelled. */
    public synchronized void updateMembers(List<WwConversation.ConvMember> chatMembers) {
        if (cancelled) {
            return;
        }
        members.clear();
        if (chatMembers != null) {
            members.addAll(chatMembers);
        }
    }

    /** The screen closed: the members are dropped and no later update is taken. */
    public synchronized void cancel() {
        cancelled = true;
        members.clear();
    }

    /** Whether any of the rows is a user of a government unit (the list then shows unit groups). */
    public boolean hasUnitGroup(List<? extends com.tencent.wework.contact.api.IContactItem> items) {
        if (items != null) {
            for (com.tencent.wework.contact.api.IContactItem item : items) {
                if (unitName(item) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The rows grouped by their users' units, each unit's rows together in the order the unit first
     * shows in allItems (then in the rows' own order); rows of no unit keep their place after them.
     */
    public List<com.tencent.wework.contact.api.IContactItem> mergeUnitGroup(List<? extends com.tencent.wework.contact.api.IContactItem> items,
                                                                          List<? extends com.tencent.wework.contact.api.IContactItem> allItems) {
        java.util.LinkedHashMap<String, List<com.tencent.wework.contact.api.IContactItem>> groups = new java.util.LinkedHashMap<>();
        if (allItems != null) {
            for (com.tencent.wework.contact.api.IContactItem item : allItems) {
                String unit = unitName(item);
                if (unit != null && !groups.containsKey(unit)) {
                    groups.put(unit, new ArrayList<>());
                }
            }
        }
        List<com.tencent.wework.contact.api.IContactItem> rest = new ArrayList<>();
        if (items != null) {
            for (com.tencent.wework.contact.api.IContactItem item : items) {
                String unit = unitName(item);
                if (unit == null) {
                    rest.add(item);
                    continue;
                }
                List<com.tencent.wework.contact.api.IContactItem> group = groups.get(unit);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(unit, group);
                }
                group.add(item);
            }
        }
        List<com.tencent.wework.contact.api.IContactItem> merged = new ArrayList<>();
        for (List<com.tencent.wework.contact.api.IContactItem> group : groups.values()) {
            merged.addAll(group);
        }
        merged.addAll(rest);
        return merged;
    }

    private static String unitName(com.tencent.wework.contact.api.IContactItem item) {
        if (item == null || item.getUser() == null) {
            return null;
        }
        String name = item.getUser().getMainUnitName();
        return name == null || name.isEmpty() ? null : name;
    }
}
