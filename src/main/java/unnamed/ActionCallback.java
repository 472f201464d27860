package unnamed;

/** An action the image viewer runs for its caller on a picture, with the screen it runs on (the bottom button's action). */
public interface ActionCallback<T, C> {
    void invoke(T data, C context);
}
