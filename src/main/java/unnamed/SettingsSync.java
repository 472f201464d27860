/*
 * Refreshes the current profile's settings: re-initialises them, records the device time-zone
 * offset, stores the language, syncs contacts when the corp check passes, then requests server
 * settings, updates the document session and uploads local settings.
 */
package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.wework.foundation.logic.Application;
import com.tencent.wework.foundation.logic.GrandSettingService;
import com.tencent.wework.login.api.IAccount;

import java.util.TimeZone;

public class SettingsSync {


   /**
    * Stores the raw offset in seconds, ignoring daylight saving, only when it differs from the
    * saved value. Example: UTC+8 gives 28800.
    */
   public static void checkTimeZone() {
      TimeZone default1 = TimeZone.getDefault();
      int timeZone = FeatureConfig.get().getSettingTimeZone();
      if (timeZone != default1.getRawOffset() / 1000) {
         Logger2.info("LifecycleUtil", "checkTimeZone():", timeZone, default1.getRawOffset() / 1000);
         FeatureConfig.get().setSettingTimeZone(default1.getRawOffset() / 1000);
      }

   }

   public static void syncSettings() {
      Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().DoInitSetting();
      checkTimeZone();
      FeatureConfig.get().setAppLanguage(LocaleUtil.getLanguageType());
      FeatureConfig.get().setSaasAppLanguage(LocaleUtil.getLanguageType());
      if (isCorpProfileReady()) {
         ContactSyncer.get().sync();
      }

      GrandSettingService.getService().UpdateFromServer(null);
      DocOpenManager.get().updateSession_TcntDocSessionManager();
      Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().UploadToServer();
   }

   /**
    * True only when an account profile exists and the current profile's corp id is 3.
    */
   public static boolean isCorpProfileReady() {
      if (MK.service(IAccount.class).isProfileExist()) {
         if (3L == Application.getInstance().GetProfileManager().GetCurrentProfile().getCorpInfo().id) {
            return true;
         }
      }

      return false;
   }

}
