package unnamed;

/** An A-Z index bar beside a list: it hands the index the user touches to its presenter. */
public interface AZIndexerBar {
    void setPresenter(AZIndexerPresenter presenter);
}
