package unnamed;

/**
 * A state machine over bytes: each byte's class (classTable), the next state for a class in a state
 * (stateTable, classCount classes a state) and the length of a unit that starts with a class.
 */
public class ConvolutionalCodec2 {
    public final BitPattern classTable;
    public final int classCount;
    public final BitPattern stateTable;
    public final int[] lengthTable;
    public final CodeKind kind;

    public ConvolutionalCodec2(BitPattern classTable, int classCount, BitPattern stateTable, int[] lengthTable, CodeKind kind) {
        this.classTable = classTable;
        this.classCount = classCount;
        this.stateTable = stateTable;
        this.lengthTable = lengthTable;
        this.kind = kind;
    }
}
