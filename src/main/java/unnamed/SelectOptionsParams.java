package unnamed;

/** The options of a picker whose intent the select factory builds. */
public class SelectOptionsParams {
}
