package unnamed;

import android.os.Bundle;

/** Told of each step of a screen's life, after the screen has taken it. */
public interface ActivityLifeCycleListener {
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
