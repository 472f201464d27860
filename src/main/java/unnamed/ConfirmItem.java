package unnamed;

import java.util.List;

/**
 * What a send-confirm dialog shows of the thing being sent (a text or a labelled item), with the
 * recipient's name, the mentioned names and the count.
 */
public class ConfirmItem extends BaseItem {
    public String name;
    public List<String> list;
    public int number;
}
