package unnamed;

/** The page pictures a call's topic event carries with it. */
public class PicsInfo {
}
