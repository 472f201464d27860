package unnamed;

/** A shape drawn over a shared page: its box (left, top, right, bottom) and its flag (1: shown). */
public class ShapeInfo {
    public int[] shapeCoords;
    public int flag;
}
