package unnamed;

/**
 * A menu entry that starts a picker: each click builds fresh options, hands them to the menu's
 * listener (which fills in the page and the callback) and then starts the launcher with them.
 */
public class PickerMenuItem<O extends BaseOptions<O, R>, R> extends MenuItem2<O> {
    public final MenuContext<O> context;

    public PickerMenuItem(BaseOptions.Builder<O> builder, final MenuContext<O> context, final Launcher<O, R> launcher) {
        super(builder, null, context.itemData);
        this.context = context;
        this.listener = new MenuActionListener<O>() {
            @Override
            public void onAction(O options) {
                if (context.listener != null) {
                    context.listener.onAction(options);
                }
                launcher.startPick(options, options.callback);
            }
        };
    }

    @Override
    public int getItemId() {
        return context.itemId;
    }

    @Override
    public String getTitle() {
        return context.title;
    }
}
