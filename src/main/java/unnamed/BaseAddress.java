package unnamed;

/** A mail address as a mail server's response gives it: the address text and the person's display name. */
public class BaseAddress {
    private String personal;
    private String address;

    public String getPersonal() {
        return personal;
    }

    public void setPersonal(String personal) {
        this.personal = personal;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /** The address text, as a group lists its members. */
    @Override
    public String toString() {
        return address;
    }
}
