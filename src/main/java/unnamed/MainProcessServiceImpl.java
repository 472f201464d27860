package unnamed;

/** The mini-program layer's service of the app's main process. */
public class MainProcessServiceImpl implements MainProcessService {
}
