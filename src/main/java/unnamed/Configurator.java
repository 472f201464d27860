package unnamed;

/** Fills a menu action's request when its item is tapped (MenuItemFactory creates the request and hands it here). */
public interface Configurator<T> {
    void configure(T request);
}
