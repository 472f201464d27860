/*
 * Keeps per-profile banner state for the apply, worklog and attendance banners, and acts only when
 * CorpModeHelper reports corp mode. A lazily created singleton holds three in-memory active flags,
 * which are set once at construction. Click counts and shown flags are read from and written to
 * the current profile's settings, so they are not held in this object. Outside corp mode, reads
 * give 0 or an inactive flag and writes do nothing.
 */
package unnamed;

import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ProfileSettings;

public class BannerStateManager {
    /**
     * Volatile, so that a thread reading a non-null instance in getInstance's unlocked check sees
     * a fully built object.
     */
    public static volatile BannerStateManager instance;
    
    public boolean applyBannerActive;
    public boolean worklogBannerActive;
    public boolean attendanceBannerActive;
    
    public BannerStateManager() {
        initBannerFlags();
    }
    
    public static BannerStateManager getInstance() {
        // Double-checked locking: the first check skips the lock once the singleton exists, and
        // the second check inside the lock stops two racing threads from each building one.
        if (instance == null) {
            synchronized (BannerStateManager.class) {
                if (instance == null) {
                    instance = new BannerStateManager();
                }
            }
        }
        return instance;
    }
    
    // Banner types: 1 = apply, 2 = worklog, 3 = attendance
    public int getBannerClickState(int bannerType) {
        // Returns 0 for any bannerType other than 1, 2 or 3, and for every type outside corp mode,
        // so callers cannot tell a stored 0 from an unsupported case.
        if (CorpModeHelper.isCorpMode()) {
            ProfileSettings settings = Application.getInstance().GetProfileManager()
                .GetCurrentProfile().getSettings();
            
            if (bannerType == 1) {
                return settings.getInt("KEY_BOOL_APPLY_BANNER_HAS_CLICK");
            } else if (bannerType == 2) {
                return settings.getInt("KEY_BOOL_WORKLOG_BANNER_HAS_CLICK");
            } else if (bannerType == 3) {
                return settings.getInt("KEY_BOOL_ATTENDANCE_BANNER_HAS_CLICK");
            }
        }
        return 0;
    }
    
    public void setBannerClickState(int bannerType, int value) {
        // Writes are silently dropped outside corp mode or for an unknown bannerType, so a later
        // getBannerClickState still returns 0.
        if (CorpModeHelper.isCorpMode()) {
            ProfileSettings settings = Application.getInstance().GetProfileManager()
                .GetCurrentProfile().getSettings();
            
            if (bannerType == 1) {
                settings.setInt("KEY_BOOL_APPLY_BANNER_HAS_CLICK", value);
            } else if (bannerType == 2) {
                settings.setInt("KEY_BOOL_WORKLOG_BANNER_HAS_CLICK", value);
            } else if (bannerType == 3) {
                settings.setInt("KEY_BOOL_ATTENDANCE_BANNER_HAS_CLICK", value);
            }
        }
    }
    
    /**
     * Only ever sets the flags to true. Outside corp mode they keep Java's default of false, so
     * each isXxxBannerInactive then returns true.
     */
    public final void initBannerFlags() {
        // The mode is checked only once, when the singleton is built, so a later change of mode is
        // not reflected in these flags.
        if (CorpModeHelper.isCorpMode()) {
            applyBannerActive = true;
            worklogBannerActive = true;
            attendanceBannerActive = true;
        }
    }
    
    public boolean isApplyBannerInactive() {
        return !applyBannerActive;
    }
    
    public boolean isAttendanceBannerInactive() {
        return !attendanceBannerActive;
    }
    
    public boolean isWorklogBannerInactive() {
        return !worklogBannerActive;
    }
    
    /**
     * Stores a boolean under the shown key; this is separate from the int click state kept by
     * setBannerClickState.
     */
    public void setApplyBannerShown(boolean show) {
        if (CorpModeHelper.isCorpMode()) {
            Application.getInstance().GetProfileManager().GetCurrentProfile()
                .getSettings().setBool("KEY_BOOL_APPLY_BANNER_HAS_SHOW", show);
        }
    }
    
    public void setAttendanceBannerShown(boolean show) {
        if (CorpModeHelper.isCorpMode()) {
            Application.getInstance().GetProfileManager().GetCurrentProfile()
                .getSettings().setBool("KEY_BOOL_ATTENDANCE_BANNER_HAS_SHOW", show);
        }
    }
    
    public void setWorklogBannerShown(boolean show) {
        if (CorpModeHelper.isCorpMode()) {
            Application.getInstance().GetProfileManager().GetCurrentProfile()
                .getSettings().setBool("KEY_BOOL_WORKLOG_BANNER_HAS_SHOW", show);
        }
    }
}
