/*
 * Stand-in for the native core's profile settings (ProfileSettings' natives), which this build can't have. Under
 * Robolectric the settings are kept in memory, by key, as the app last wrote them: a switch or number never written
 * answers false or 0, and a typed setting (getValueBool, getValueInt) answers the default the caller gives. The important
 * (starred) contacts are the vids last set; the favourite contacts are those the core's sync hands over, less those
 * taken off the favourites; the favourite departments are those made favourites (pinned) and not taken off.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.tencent.weworklocal.foundation.logic.ProfileSettings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.HashMap;
import java.util.Map;

@Implements(ProfileSettings.class)
public class ShadowProfileSettings {
    private static final Map<String, Object> values = new HashMap<>();
    private static final Map<Integer, Boolean> typedBools = new HashMap<>();
    private static final Map<Integer, Integer> typedInts = new HashMap<>();
    private static long[] contactStars = new long[0];
    private static long[] favoriteContacts = new long[0];
    private static long[] favoriteDepartments = new long[0];

    @Resetter
    public static void reset() {
        values.clear();
        typedBools.clear();
        typedInts.clear();
        contactStars = new long[0];
        favoriteContacts = new long[0];
        favoriteDepartments = new long[0];
    }

    /** The core's sync hands over the user's favourite contacts. */
    public static void setFavoriteCollectList(long[] vids) {
        favoriteContacts = vids == null ? new long[0] : vids.clone();
    }

    @Implementation
    protected long[] nativeGetFavoriteCollectList(long handle) {
        return favoriteContacts.clone();
    }

    /** A contact taken off the favourites leaves the favourite contacts. */
    @Implementation
    protected void nativeSetContactUnFavorite(long handle, long vid) {
        favoriteContacts = java.util.Arrays.stream(favoriteContacts).filter(id -> id != vid).toArray();
    }

    @Implementation
    protected long[] nativeGetFavoriteDepartments(long handle) {
        return favoriteDepartments.clone();
    }

    /** A department made a favourite (pinned) joins the favourite departments once. */
    @Implementation
    protected void nativeSetDepartmentFavorite(long handle, long departmentId) {
        if (java.util.Arrays.stream(favoriteDepartments).noneMatch(id -> id == departmentId)) {
            favoriteDepartments = java.util.stream.LongStream.concat(java.util.Arrays.stream(favoriteDepartments),
                    java.util.stream.LongStream.of(departmentId)).toArray();
        }
    }

    @Implementation
    protected void nativeSetDepartmentUnFavorite(long handle, long departmentId) {
        favoriteDepartments = java.util.Arrays.stream(favoriteDepartments).filter(id -> id != departmentId).toArray();
    }

    @Implementation
    protected long[] nativeGetContactStarList(long handle) {
        return contactStars.clone();
    }

    @Implementation
    protected void nativeSetContactStars(long handle, long[] vids) {
        contactStars = vids == null ? new long[0] : vids.clone();
    }

    @Implementation
    protected boolean nativeIsContactStar(long handle, long vid) {
        for (long star : contactStars) {
            if (star == vid) {
                return true;
            }
        }
        return false;
    }

    @Implementation
    protected boolean nativeContains(long handle, String key) {
        return values.containsKey(key);
    }

    @Implementation
    protected boolean nativeGetBool(long handle, String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    @Implementation
    protected void nativeSetBool(long handle, String key, boolean value) {
        values.put(key, value);
    }

    @Implementation
    protected int nativeGetInt(long handle, String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    @Implementation
    protected void nativeSetInt(long handle, String key, int value) {
        values.put(key, value);
    }

    @Implementation
    protected boolean nativeGetValueBool(long handle, int key, boolean defaultValue) {
        Boolean value = typedBools.get(key);
        return value == null ? defaultValue : value;
    }

    @Implementation
    protected void nativeSetValueBool(long handle, int key, boolean value) {
        typedBools.put(key, value);
    }

    @Implementation
    protected int nativeGetValueInt(long handle, int key, int defaultValue) {
        Integer value = typedInts.get(key);
        return value == null ? defaultValue : value;
    }

    /** The app's language type is a typed number setting. */
    @Implementation
    protected void nativeSetValueGlobalLangType(long handle, int key, int language) {
        typedInts.put(key, language);
    }
}
