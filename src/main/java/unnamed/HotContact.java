package unnamed;

/** A number the user calls often: the number, the user it belongs to (vid, 0 when none), the name and how often it was called. */
public class HotContact {
    private final String phone;
    private final long vid;
    private final String name;
    private final int count;

    public HotContact(String phone, long vid, String name, int count) {
        this.phone = phone;
        this.vid = vid;
        this.name = name;
        this.count = count;
    }

    public String getPhone() {
        return phone;
    }

    public long getVid() {
        return vid;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
