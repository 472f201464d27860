/*
 * Holds a set of content URI triggers, each a Uri paired with a flag for whether descendants
 * count. Because Trigger bases equality and hashing on both fields, adding the same Uri and flag
 * twice keeps one entry, while the same Uri with the other flag counts as a separate entry. Two
 * instances are equal when their sets hold equal triggers, regardless of insertion order.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.HashSet;
import java.util.Set;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ContentUriTriggers {

    public final Set<Trigger> mTriggers = new HashSet<>();

    public void add(@NonNull Uri uri, boolean forDescendants) {
        Trigger trigger = new Trigger(uri, forDescendants);
        mTriggers.add(trigger);
    }

    @NonNull
    public Set<Trigger> getTriggers() {
        // Returns the live set itself, so changes a caller makes to it change this object,
        // including its equality and hash.
        return mTriggers;
    }

    public int size() {
        return mTriggers.size();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ContentUriTriggers that = (ContentUriTriggers) o;

        return mTriggers.equals(that.mTriggers);
    }

    @Override
    public int hashCode() {
        return mTriggers.hashCode();
    }

    public static final class Trigger {
        @NonNull
        public final Uri mUri;
        public final boolean mForDescendants;

        public Trigger(@NonNull Uri uri, boolean forDescendants) {
            mUri = uri;
            mForDescendants = forDescendants;
        }

        @NonNull
        public Uri getUri() {
            return mUri;
        }

        public boolean isForDescendants() {
            return mForDescendants;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            Trigger trigger = (Trigger) o;
            return mForDescendants == trigger.mForDescendants && mUri.equals(trigger.mUri);
        }

        @Override
        public int hashCode() {
            // Example: a Uri hashing to h with mForDescendants true yields 31*h + 1, and 31*h when
            // false.
            int result = mUri.hashCode();
            result = 31 * result + (mForDescendants ? 1 : 0);
            return result;
        }
    }
}
