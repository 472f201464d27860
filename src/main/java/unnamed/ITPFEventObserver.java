package unnamed;

/** A controller or screen that hears the event center's topics it registers for (EventBus.register). */
public interface ITPFEventObserver extends TPFEventListener {
}
