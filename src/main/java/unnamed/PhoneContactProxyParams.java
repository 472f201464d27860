package unnamed;

/** What a phone contact proxy is made from. */
public class PhoneContactProxyParams {
}
