package unnamed;

/** Hears the users and departments loaded for a contact list. */
public interface ContactDepartmentCallback {
}
