package unnamed;

/** The mini-program layer's service that lives in the app's main process. */
public interface MainProcessService {
}
