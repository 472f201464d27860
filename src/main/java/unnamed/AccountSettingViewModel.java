package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tencent.qqmail.model.mail.QMSettingManager;

/** The settings page's changes to its account's settings. */
public class AccountSettingViewModel extends AndroidViewModel {
    private Account account;

    public AccountSettingViewModel(@NonNull Application application) {
        super(application);
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    /** How many lines of each mail's abstract the mail list shows. */
    public void setAbsLines(int lines) {
        if (account != null) {
            QMSettingManager.sharedInstance().setAbsLines(account.id, lines);
        }
    }
}
