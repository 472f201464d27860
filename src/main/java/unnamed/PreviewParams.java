package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What the image viewer is opened with: its pictures, the one shown first, and the scene and mode that open it. */
public class PreviewParams {
    public int index;
    public int scene;
    public int mode;
    public List<Object> items = new ArrayList<>();
}
