/*
 * Contract for a per-user store that round-trips through JSON, with tryApply reporting whether an
 * object was accepted, plus expiry, start time and session key accessors.
 */
package unnamed;

import org.json.JSONObject;

public interface LocalStore {

    public void clear();

    public void setUserId(String userId);

    public String getUserId();

    public JSONObject toJson();

    public boolean tryApply(JSONObject json);

    public void setExpireTime(long currentTimeMillis);

    public long getExpireTime();

    public long getStartTime();

    public void setSessionKey(String sessionKey);
    public String getSessionKey();
}
