package unnamed;

import java.util.List;

/** Told the rows of the tool bar's setting page once they are fetched: 0 and the rows, or an error. */
public interface IGetListCallback {
    void onResult(int errorCode, List<ToolListItem> items);
}
