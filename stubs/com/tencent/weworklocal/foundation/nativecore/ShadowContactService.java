/*
 * Stand-in for the native core's contact service (ContactService's natives), which this build can't have. Under
 * Robolectric a look-up of users by a code (a mobile number or mail address, as a friend search sends it) answers
 * the users of the core's organisation tree (ShadowDepartmentService) that have that number or address. The lists
 * of contacts to add (recommended, phone, mail ...) are held in memory by list type as last set; a list's new
 * ones are its users whose application is unread, until the list's count is cleared. A request to become a user's
 * contact is kept as sent, unless that user has removed the login user from their contacts: the core refuses it
 * with 204 (LEC_CONTACT_REMOVED). Deleting a user from the new contacts takes the user off the lists to add.
 * The corp's customer limit info (weWorkScoreInfo) is kept as last set; a fetch answers it.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.callback.IFetchWeWorkScoreInfoCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.logic.ContactService;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.tencent.wework.foundation.model.pb.Contact;
import com.tencent.wework.foundation.model.pb.WwUser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(ContactService.class)
public class ShadowContactService {

    /** The users found by the code; none found is an answer without users. */
    @Implementation
    protected void nativeGetContactByCode(long handle, int type, String code, IGetUserByIdCallback callback) {
        User[] users = ShadowDepartmentService.usersByCode(code);
        callback.onResult(0, users);
    }

    private static final Map<Integer, List<WwUser.User>> matchedLists = new HashMap<>();

    /** Sets the list of contacts to add of the type (as the server's sync would leave it). */
    public static synchronized void setMatchedList(int type, WwUser.User... users) {
        List<WwUser.User> list = new ArrayList<>();
        for (WwUser.User user : users) {
            list.add(user);
        }
        matchedLists.put(type, list);
    }

    private static final Set<Long> removedBy = new HashSet<>();
    /** The requests sent to become a user's contact: the user's vid and the greeting. */
    public static final Map<Long, String> sentRequests = new HashMap<>();

    /** The user has removed the login user from their contacts (as the server knows it). */
    public static synchronized void removedBy(long vid) {
        removedBy.add(vid);
    }

    /** The corp's customer limit info as the server last gave it; null for none. */
    public static Contact.GetCorpMaxCustomerInfoRsp weWorkScoreInfo;

    @Implementation
    protected Contact.GetCorpMaxCustomerInfoRsp nativeGetWeWorkScoreInfo(long handle) {
        return weWorkScoreInfo;
    }

    @Implementation
    protected void nativeFetchWeWorkScoreInfo(long handle, IFetchWeWorkScoreInfoCallback callback) {
        if (callback != null) {
            callback.onResult(0, weWorkScoreInfo);
        }
    }

    @Resetter
    public static synchronized void reset() {
        weWorkScoreInfo = null;
        matchedLists.clear();
        removedBy.clear();
        sentRequests.clear();
    }

    /** Operation 5 deletes the user from the contacts to add; other operations go unanswered here. */
    @Implementation
    protected void nativeOperateContact(long handle, int operateType, String message, User user, ICommonStringCallback callback) {
        if (operateType != 5 || user == null) {
            return;
        }
        synchronized (ShadowContactService.class) {
            for (List<WwUser.User> list : matchedLists.values()) {
                list.removeIf(info -> info.remoteId == user.getRemoteId());
            }
        }
        callback.onResult(0, "");
    }

    /** Operation 1 asks the user to become a contact; other operations go unanswered here. */
    @Implementation
    protected void nativeOperateContact2(long handle, int operateType, String message, User user, int sourceType, boolean needVerify,
            boolean fromSearch, int recommendReason, ICommonStringCallback callback) {
        if (operateType != 1 || user == null) {
            return;
        }
        int errorCode;
        synchronized (ShadowContactService.class) {
            errorCode = removedBy.contains(user.getRemoteId()) ? 204 : 0;
            if (errorCode == 0) {
                sentRequests.put(user.getRemoteId(), message);
            }
        }
        callback.onResult(errorCode, "");
    }

    @Implementation
    protected void nativeGetMatchedContactList(long handle, int sourceType, IGetUserByIdCallback callback) {
        long[] vids;
        synchronized (ShadowContactService.class) {
            List<WwUser.User> list = matchedLists.get(sourceType);
            vids = new long[list == null ? 0 : list.size()];
            for (int i = 0; i < vids.length; i++) {
                vids[i] = list.get(i).remoteId;
            }
        }
        // the users as the organisation's stand-in holds them (ShadowDepartmentService)
        User[] users = vids.length == 0 ? new User[0] : DepartmentService.getDepartmentService().GetCachedUserById(vids);
        callback.onResult(0, users);
    }

    @Implementation
    protected int nativeGetNewRecommendNum(long handle, int type) {
        int count = 0;
        synchronized (ShadowContactService.class) {
            List<WwUser.User> list = matchedLists.get(type);
            if (list != null) {
                for (WwUser.User info : list) {
                    count += info.applyHasRead ? 0 : 1;
                }
            }
        }
        return count;
    }

    @Implementation
    protected void nativeClearNewRecommendNum(long handle, int type) {
        synchronized (ShadowContactService.class) {
            List<WwUser.User> list = matchedLists.get(type);
            if (list != null) {
                for (WwUser.User info : list) {
                    info.applyHasRead = true;
                }
            }
        }
    }
}
