package unnamed;

/** Handles the back button or the top bar's back icon. */
public interface BackClickListener {
    void onBackClick();
}
