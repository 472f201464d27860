package unnamed;

/** What a base screen hands on to the feature that sits in it (message and to-do events). */
public interface SuperActivityCallback extends RelativeMessageCallback {
    void doCheckToShowTodoAlarmDialog();
}
