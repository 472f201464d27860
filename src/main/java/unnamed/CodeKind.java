package unnamed;

/** The kind of code a ConvolutionalCodec2 state machine recognises. */
public enum CodeKind {
    CONVOLUTIONAL
}
