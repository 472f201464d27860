package unnamed;

import io.reactivex.Completable;

/**
 * The search history the app's database keeps: the words searched, by tag and time (SearchHistoryDao is
 * Room's implementation).
 */
public interface SearchHistoryRepository {
    Completable insertSearch(String tag, String word, long time);
}
