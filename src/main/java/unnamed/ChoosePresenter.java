package unnamed;

/** The choose page's side that a callback loading a row's children hands them back to. */
public interface ChoosePresenter<T> {
}
