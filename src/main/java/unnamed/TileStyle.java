package unnamed;

/** How one tile is drawn; a TileState holds its own for the tile's life. */
public class TileStyle {
}
