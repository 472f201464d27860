package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The actions of a menu shown by DialogUtil.showActionMenu, each a title and what a tap on it runs. */
public class ActionMenu {
    final List<String> titles = new ArrayList<>();
    final List<Runnable> actions = new ArrayList<>();

    public void addAction(String title, Runnable action) {
        titles.add(title);
        actions.add(action);
    }
}
