/*
 * Reads integer settings from the current profile, falling back to a default, and converts hour
 * and minute values to seconds.
 */
package unnamed;

import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ProfileSettings;

public class ProfileConfig  {
  public static int getIntSetting(String key, int defaultValue) {
    // A missing key and any exception raised while reaching or reading the settings both yield
    // defaultValue.
    try {
      ProfileSettings settings = Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings();
      if (!settings.contains(key)) {
        return defaultValue;
      }
      return settings.getInt(key);
    } catch (Exception e) {
        return defaultValue;
    }
  }

  public static int timeArrayToSeconds(int[] start) {
    // Example: {8, 30} gives 8*3600 + 30*60 = 30600. A null array or one with fewer than two
    // entries gives 0, and any entries past the second are ignored.
    return (start == null || start.length < 2) ? 0 : start[0] * 60 * 60  + start[1] * 60;
  }
  public static int getRestShortTimeSec() {
      // The setting is returned in seconds, so the default 3600 returns 3600.
      return getIntSetting("KEY_REST_CONFIG_SHORT_TIME_SEC", 3600);
  }
  public static int timeToSeconds(int hours, int minutes) {
      return hours * 60 * 60 + minutes * 60;
  }
}
