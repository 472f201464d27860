package unnamed;

import android.content.Context;

import androidx.loader.content.Loader;

import java.util.ArrayList;
import java.util.List;

/** A loader that searches a list of address-book contacts for a keyword (ContactMatcher) and delivers what it found. */
public class ContactSearchLoader extends Loader<ContactSearchResult> {
    private final ContactMatcher matcher;
    private ContactSearchResult lastResult;

    public ContactSearchLoader(Context context, ContactMatcher matcher) {
        super(context);
        this.matcher = matcher;
    }

    /** Searches the contacts for the keyword; the result goes to the loader's listener. */
    public void startSearch(String keyword, List<ContactItem2> contacts) {
        lastResult = new ContactSearchResult(keyword, matcher.match(keyword, contacts == null ? new ArrayList<>() : contacts));
        deliverResult(lastResult);
    }

    @Override
    protected void onStartLoading() {
        if (lastResult != null) {
            deliverResult(lastResult);
        }
    }

    /** Forgets the last result. */
    public void release() {
        lastResult = null;
    }
}
