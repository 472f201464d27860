package unnamed;

/** The data of one row of a cell list: the list builds the row's cell from it. */
public abstract class CellData {
}
