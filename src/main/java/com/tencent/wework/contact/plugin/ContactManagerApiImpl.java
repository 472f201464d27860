/*
 * Implements IContactManager by handing each call, with its arguments unchanged, to the
 * ContactManager static method of the same name and returning that method's result as is. The
 * class has no fields, so its methods share no state and can be called in any order. The only
 * local work is adapting types: an Object argument is narrowed to ConversationID before sorting,
 * and contact items are cast to or wrapped from the concrete ContactItem type. The WeChat suffix
 * is the one value that comes from somewhere else: the interface's own wechatTagText.
 */
package com.tencent.wework.contact.plugin;

import android.content.Context;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.api.IContactManager;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.contact.model.ContactManager;
import com.tencent.wework.foundation.callback.IMarkClientCallback;
import com.tencent.wework.foundation.model.pb.Contact;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback2;
import com.tencent.weworklocal.foundation.callback.IGetUserCallback;
import com.tencent.weworklocal.foundation.model.User;

import java.util.Collection;
import java.util.List;
import java.util.Map;


public class ContactManagerApiImpl implements IContactManager {
    @Override
    public void SearchContact(String searchKey, boolean localSearch, int searchFrom, IGetUserByIdCallback2 callBack) {
        ContactManager.searchContact(searchKey, localSearch, searchFrom, callBack);
    }

    @Override
    public void buildUser(Contact.WeixinInfoByQrcode paramWeixinInfoByQrcode, IGetUserCallback iGetUserCallback) {
        ContactManager.buildUser(paramWeixinInfoByQrcode, iGetUserCallback);
    }

    @Override
    public ChatPermissionCheckResult checkChatPermissionSync(User user) {
        return ContactManager.checkChatPermissionSync(user);
    }

    @Override
    public boolean checkExternalContactCount(Context paramContext) {
        return ContactManager.checkExternalContactCount(paramContext);
    }

    @Override
    public boolean checkNetSearchPhoneAndEmailEnable(String paramString) {
        return ContactManager.checkNetSearchPhoneAndEmailEnable(paramString);
    }

    @Override
    public int fetchAttrInfoLanguageTypeFromLocale() {
        return ContactManager.fetchAttrInfoLanguageTypeFromLocale();
    }

    @Override
    public CharSequence getTextImage(String paramString, int paramInt) {
        return ContactManager.getTextImage(paramString, paramInt);
    }

    /** This does not go through ContactManager: it is the interface's '@WeChat' suffix as a String. */
    @Override
    public String get_WECHAT_CONTACT_SUFFIX() {
        return IContactManager.wechatTagText.toString();
    }

    @Override
    public boolean isCircleCorpFriend(User paramUser) {
        return ContactManager.isCircleCorpFriend(paramUser);
    }

    @Override
    public boolean isCorpId(long paramLong) {
        return ContactManager.isCorpId(paramLong);
    }

    @Override
    public boolean isCustomer(User paramUser) {
        return ContactManager.isCustomer(paramUser);
    }

    @Override
    public boolean isWechatContact(User paramUser) {
        return ContactManager.isWechatContact(paramUser);
    }

    @Override
    public boolean isWechatFriend(long paramLong) {
        return ContactManager.isWechatFriend(paramLong);
    }

    @Override
    public boolean isWechatStranger(long paramLong) {
        return ContactManager.isWechatStranger(paramLong);
    }

    @Override
    public void markClient(long paramLong, IMarkClientCallback paramIMarkClientCallback) {
        ContactManager.markClient(paramLong, paramIMarkClientCallback);
    }

    @Override
    public void sortByAZComparator(List<? extends IContactItem> paramList, long paramLong1, long paramLong2, long[] paramArray, Object paramObject) {
        ConversationID id;
        // instanceof alone already rejects null. Any argument that is not a ConversationID, such
        // as a String or a Long, becomes null rather than causing a ClassCastException, so the
        // sort always receives either a real ConversationID or null.
        if (paramObject != null && paramObject instanceof ConversationID) {
            id = (ConversationID) paramObject;
        } else {
            id = null;
        }
        ContactManager.sortByAZComparator(paramList, paramLong1, paramLong2, paramArray, id);
    }

    @Override
    public List<IContactItem> toContactItems(Collection<User> paramCollection) {
        // The conversion has two steps: fromRawUsers builds concrete ContactItem objects, and
        // toInterfaceListA re-exposes them as the IContactItem list this interface promises.
        return ContactItem.toInterfaceListA(ContactItem.fromRawUsers(paramCollection == null ? null : paramCollection.toArray(new User[0])));
    }

    @Override
    public void updateMemberCache(IContactItem[] paramArrayOfIContactItem, StringBuilder paramStringBuilder, List<String> paramList) {
        try {
            // Copies the interface array into a ContactItem array of the same length; i and k
            // always advance together, so with three items slots 0, 1 and 2 are filled in order. A
            // null array fails at .length, and an element of another IContactItem implementation
            // fails its cast. Both throw before ContactManager is reached, and the catch below
            // swallows them. Null elements cast without error.
            ContactItem[] arrayOfContactItem = new ContactItem[paramArrayOfIContactItem.length];
            int j = paramArrayOfIContactItem.length;
            int i = 0;
            int k = 0;
            while (i < j) {
                arrayOfContactItem[k] = (ContactItem) paramArrayOfIContactItem[i];
                i += 1;
                k += 1;
            }
            // Reached only if every element was cast. The builder and the list are forwarded as
            // the same objects the caller passed.
            ContactManager.buildNamesAndAvatars(arrayOfContactItem, paramStringBuilder, paramList);
        } catch (Throwable e) {
            // any failure while updating the cache is ignored
        }
    }

    @Override
    public ChatPermissionCheckResult checkChatPermissionSync(User paramUser, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3) {
        return ContactManager.checkChatPermissionSync(paramUser, paramBoolean1, paramBoolean2, paramBoolean3);
    }

    @Override
    public boolean isWechatFriend(User user) {
        return ContactManager.isWechatFriend(user);
    }

    @Override
    public boolean isWechatStranger(User paramUser) {
        return ContactManager.isWechatStranger(paramUser);
    }

    /**
     * Unlike the five-argument overload above, this one sends ContactManager a single long, fixed
     * at 0L, before the array. The same ConversationID narrowing applies.
     */
    @Override
    public void sortByAZComparator(List<? extends IContactItem> items, long[] arrayOfLong, Object param) {
        ConversationID id;
        if (param != null && param instanceof ConversationID) {
            id = (ConversationID) param;
        } else {
            id = null;
        }
        ContactManager.sortByAZComparator(items, 0L, arrayOfLong, id);
    }

    @Override
    public void sortByAZComparator(List<? extends IContactItem> paramList) {
        ContactManager.sortByAZComparator(paramList);
    }

    /**
     * This repeats the previous overload, including the fixed 0L, and also forwards the caller's
     * Long-to-String map unchanged.
     */
    @Override
    public void sortByAZComparator(List<? extends IContactItem> items, long[] arrayOfLong, Object param, Map<Long, String> stringMap) {
        ConversationID id;
        if (param != null && param instanceof ConversationID) {
            id = (ConversationID) param;
        } else {
            id = null;
        }
        ContactManager.sortByAZComparator(items, 0L, arrayOfLong, id, stringMap);
    }
}
