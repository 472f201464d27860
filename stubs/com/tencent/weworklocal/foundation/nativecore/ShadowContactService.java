/*
 * Stand-in for the native core's contact service (ContactService's natives), which this build can't have. Under
 * Robolectric a look-up of users by a code (a mobile number or mail address, as a friend search sends it) answers
 * the users of the core's organisation tree (ShadowDepartmentService) that have that number or address.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.logic.ContactService;
import com.tencent.weworklocal.foundation.model.User;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ContactService.class)
public class ShadowContactService {

    /** The users found by the code; none found is an answer without users. */
    @Implementation
    protected void nativeGetContactByCode(long handle, int type, String code, IGetUserByIdCallback callback) {
        User[] users = ShadowDepartmentService.usersByCode(code);
        callback.onResult(0, users);
    }
}
