package unnamed;

import java.util.Comparator;

/** Orders recent searches by the time they were searched, the latest first. */
public class RecentSearchComparator implements Comparator<RecentSearchItem> {
    @Override
    public int compare(RecentSearchItem a, RecentSearchItem b) {
        return Long.compare(b.date, a.date);
    }
}
