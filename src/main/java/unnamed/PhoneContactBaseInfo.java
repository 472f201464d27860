package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the phone's address book as the contact lists show it: its id and source, the
 * name with its index letter, the numbers with the primary one and its label, and the avatar url.
 */
public class PhoneContactBaseInfo implements Parcelable {
    public long contactId;
    public int source;
    public String displayName = "";
    public String indexLetter = "#";
    public List<String> phones = new ArrayList<>();
    public String phoneLabel = "";
    public String headUrl;

    public PhoneContactBaseInfo() {
    }

    protected PhoneContactBaseInfo(Parcel in) {
        contactId = in.readLong();
        source = in.readInt();
        displayName = in.readString();
        indexLetter = in.readString();
        in.readStringList(phones);
        phoneLabel = in.readString();
        headUrl = in.readString();
    }

    public long getContactId() {
        return contactId;
    }

    public int getSource() {
        return source;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIndexLetter() {
        return indexLetter;
    }

    public List<String> getPhones() {
        return phones;
    }

    /** The first number is the primary one. */
    public String getPhone() {
        return phones.isEmpty() ? "" : phones.get(0);
    }

    /** The primary number with spaces, dashes and brackets taken out. */
    public String getNormalizedPhone() {
        return getPhone().replaceAll("[\\s\\-()]", "");
    }

    public String getPhoneLabel() {
        return phoneLabel;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    /** An entry without any number can't be reached. */
    public boolean isInvalid() {
        return getNormalizedPhone().isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(contactId);
        dest.writeInt(source);
        dest.writeString(displayName);
        dest.writeString(indexLetter);
        dest.writeStringList(phones);
        dest.writeString(phoneLabel);
        dest.writeString(headUrl);
    }

    public static final Creator<PhoneContactBaseInfo> CREATOR = new Creator<PhoneContactBaseInfo>() {
        @Override
        public PhoneContactBaseInfo createFromParcel(Parcel in) {
            return new PhoneContactBaseInfo(in);
        }

        @Override
        public PhoneContactBaseInfo[] newArray(int size) {
            return new PhoneContactBaseInfo[size];
        }
    };
}
