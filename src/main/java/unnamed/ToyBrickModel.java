package unnamed;

/** The model behind a toy-brick screen; the screen names its class, which is created with no arguments. */
public class ToyBrickModel {
}
