package unnamed;

import androidx.lifecycle.LiveData;

import com.tencent.qqmail.activity.contacts2.model.ProfileInfo;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * The mail accounts' profiles as the app's database keeps them (ProfileInfoDao is Room's implementation).
 */
public interface IProfileInfoDao {
    Completable insertProfiles(ProfileInfo... profiles);

    Completable insertProfileList(List<ProfileInfo> list);

    Completable deleteProfile(int accountId);

    LiveData<ProfileInfo> findProfileLiveData(int accountId, String email);

    Maybe<ProfileInfo> findProfileAsync(int accountId, String email);
}
