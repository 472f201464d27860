package unnamed;

/** A phone (system) contact as the contact screens handle it. */
public class PhoneContactProxy {
}
