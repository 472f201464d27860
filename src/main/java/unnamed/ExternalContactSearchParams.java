package unnamed;

/** The options of the external contact search screen. */
public class ExternalContactSearchParams {
}
