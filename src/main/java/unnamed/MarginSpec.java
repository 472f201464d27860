package unnamed;

/** The width that a leading-margin span keeps free before its text. */
public interface MarginSpec {
    int getMarginWidth();
}
