/*
 * Builds a horizontal row of boxes and keeps the row's size up to date as boxes are added. Each
 * add grows the width by the child's width and widens the height and depth to fit the child's
 * shifted extents. The padding constructor fills out a box to a target width with empty struts,
 * placed according to a mode. split cuts the row into two new rows that keep the colors and shift,
 * dropping the children between the cut points and carrying later break positions into the second
 * row.
 */
package unnamed;

import org.scilab.forge.jlatexmath.Box;
import org.scilab.forge.jlatexmath.StrutBox;

import ru.noties.jlatexmath.awt.Color;
import ru.noties.jlatexmath.awt.Graphics2D;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class AlignedLineBox extends Box {
    public List<Integer> breakIndices;
    public float spacing;

    public final void accumulate(Box box) {
        this.width += box.getWidth();
        // The height is the highest child top, and a child's top is its height minus its shift.
        // For the first child the previous value is treated as negative infinity, so a first box
        // with height 5 and shift 1 sets the height to 4 no matter what the field held before.
        this.height = Math.max(this.children.size() == 0 ? Float.NEGATIVE_INFINITY : this.height, box.getHeight() - box.getShift());
        this.depth = Math.max(this.children.size() != 0 ? this.depth : Float.NEGATIVE_INFINITY, box.getDepth() + box.getShift());
    }

    @Override // org.scilab.forge.jlatexmath.Box
    public final void add(int i, Box box) {
        // accumulate must run before the child is stored, because it tests children.size() to spot
        // the first child; in the other order the first child would be merged with stale height
        // and depth.
        accumulate(box);
        super.add(i, box);
    }

    @Override // org.scilab.forge.jlatexmath.Box
    public final void add(Box box) {
        accumulate(box);
        super.add(box);
    }

    @Override // org.scilab.forge.jlatexmath.Box
    public void draw(Graphics2D context, float x, float y) {
        startDraw(context, x, y);
        for (Box box : this.children) {
            // Each child is drawn at its own shift below the row's baseline, and the pen then
            // moves right by that child's width.
            box.draw(context, x, box.getShift() + y);
            x += box.getWidth();
        }
        endDraw(context);
    }

    @Override // org.scilab.forge.jlatexmath.Box
    public int getLastFontId() {
        LinkedList<Box> linkedList = this.children;
        ListIterator<Box> listIterator = linkedList.listIterator(linkedList.size());
        int id = -1;
        // Scans from the last child back to the first and returns the first id that is not -1; an
        // empty row, or one where no child has a font, gives -1.
        while (id == -1 && listIterator.hasPrevious()) {
            id = listIterator.previous().getLastFontId();
        }
        return id;
    }

    /**
     * An infinite target width, or a box already at least as wide as the target, adds the box
     * alone. Otherwise mode 0 puts the filler after the box, mode 1 before it, and modes 2 and 5
     * split it evenly. Example: target 10, width 6, mode 2 gives struts of 2 on each side. Any
     * other mode adds no filler.
     */
    public AlignedLineBox(Box box, float targetWidth, int mode) {
        this.spacing = 0.0f;
        if (targetWidth != Float.POSITIVE_INFINITY) {
            float extra = targetWidth - box.getWidth();
            if (extra > 0.0f) {
                if (mode != 2 && mode != 5) {
                    if (mode == 0) {
                        add(box);
                        add(new StrutBox(extra, 0.0f, 0.0f, 0.0f));
                        return;
                    } else if (mode == 1) {
                        add(new StrutBox(extra, 0.0f, 0.0f, 0.0f));
                        add(box);
                        return;
                    } else {
                        add(box);
                        return;
                    }
                }
                // centered: equal spacers on both sides
                float half = extra / 2.0f;
                StrutBox spacer = new StrutBox(half, 0.0f, 0.0f, 0.0f);
                // The same strut instance is added on both sides; its width counts twice.
                add(spacer);
                add(box);
                add(spacer);
                return;
            }
            add(box);
            return;
        }
        add(box);
    }

    public void addBreak(int line) {
        if (this.breakIndices == null) {
            // The list is created on first use, so breakIndices stays null for a row with no
            // breaks.
            this.breakIndices = new ArrayList();
        }
        this.breakIndices.add(Integer.valueOf(line));
    }

    public AlignedLineBox copyEmpty() {
        // The copy keeps the colors and shift but has no children, no breaks and spacing 0.
        AlignedLineBox lbox = new AlignedLineBox(this.foreground, this.background);
        lbox.shift = this.shift;
        return lbox;
    }

    public AlignedLineBox(Box box) {
        this.spacing = 0.0f;
        add(box);
    }

    public AlignedLineBox() {
        this.spacing = 0.0f;
    }

    public AlignedLineBox(Color primaryStyle, Color secondaryStyle) {
        super(primaryStyle, secondaryStyle);
        this.spacing = 0.0f;
    }

    public final AlignedLineBox[] split(int line, int count) {
        AlignedLineBox lbox1 = copyEmpty();
        AlignedLineBox lbox2 = copyEmpty();
        for (int i = 0; i <= line; i++) {
            lbox1.add(this.children.get(i));
        }
        for (int i2 = line + count; i2 < this.children.size(); i2++) {
            lbox2.add(this.children.get(i2));
        }
        if (this.breakIndices != null) {
            for (int i3 = 0; i3 < this.breakIndices.size(); i3++) {
                if (this.breakIndices.get(i3).intValue() > line + 1) {
                    lbox2.addBreak(this.breakIndices.get(i3).intValue() - line - 1);
                }
            }
        }
        return new AlignedLineBox[]{lbox1, lbox2};
    }

    public AlignedLineBox[] splitBefore(int line) {
        // A count of 2 drops the single child right after line.
        return split(line, 2);
    }

    public AlignedLineBox[] splitAfter(int line) {
        // A count of 1 drops no child.
        return split(line, 1);
    }
}
