package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.qqmail.activity.contacts2.model.ProfileInfo;

/** Loads an account's kept profile (sender name, signature) from the profile table, when the app's database gives one. */
public class ProfileLoader {
    /** The profile table of the app's database; null while no database holds it. */
    public static IProfileInfoDao dao;

    private final Account account;

    public ProfileLoader(Account account) {
        this.account = account;
    }

    /** The profile of the account under the address; null when none is kept. */
    public LiveData<ProfileInfo> loadProfile(String email) {
        if (dao == null) {
            return new MutableLiveData<>(null);
        }
        return dao.findProfileLiveData(account.id, email);
    }
}
