package unnamed;

/** The host app's mini-program settings, as the runtime looks them up. */
public interface WxAppConfigService {
}
