/*
 * Mutable holder for a tile's position, size, visibility and style, read and written through plain
 * getters and setters.
 */
package unnamed;

public class TileState {
    public int tileX;

    public int tileY;

    public int tileWidth;

    public boolean visible;

    public int tileHeight;

    /**
     * Created with the state and never replaced, since there is no setter; getStyle returns this
     * same mutable object, so changes made through it change the state.
     */
    public TileStyle style = new TileStyle();

    public int getTileY() {
        return tileY;
    }

    public int getTileX() {
        return tileX;
    }

    public int getTileWidth() {
        return tileWidth;
    }

    public int getTileHeight() {
        return tileHeight;
    }

    public TileStyle getStyle() {
        return style;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setTileY(int tileY) {
        this.tileY = tileY;
    }

    public void setTileX(int tileX) {
        this.tileX = tileX;
    }

    public void setTileWidth(int tileWidth) {
        this.tileWidth = tileWidth;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setTileHeight(int tileHeight) {
        this.tileHeight = tileHeight;
    }
}
