/*
 * Runs options.onClosed, if it is set, when the album screen reports its result; the Long argument
 * is ignored.
 */
package unnamed;

import unnamed.AlbumPicker.PickOptions;

public class FinishCallback extends ResultListener<Long> {
    public final AlbumLauncher launcher;

    public final PickOptions options;

    public FinishCallback(AlbumLauncher launcher, PickOptions options) {
        this.launcher = launcher;
        this.options = options;
    }

    @Override
    public void onResult(Long unused) {
        if (options.onClosed != null) {
            options.onClosed.run();
        }
    }
}
