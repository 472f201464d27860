/*
 * Walks a Jackson JsonPointer one segment per child step. childAt and childByName each try to
 * consume the pointer's head segment. They return null when that segment does not match,
 * INCLUDE_ALL when the pointer is then used up, or a new filter holding the remaining tail.
 * normalize and flatten return this instance unchanged.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonPointer;

/**
 * Filter that matches the nodes addressed by a JSON pointer.
 */
public class JsonPointerFilter extends JsonFilter {
    /**
     * The path still left to match. Each step builds a new filter rather than changing this one.
     */
    public final JsonPointer pointer;

    /*
    /**********************************************************
    /* 生命周期 life-cycle
    /**********************************************************
     */

    public JsonPointerFilter(String ptr) {
        // JsonPointer.compile throws IllegalArgumentException for text that is not a valid
        // pointer.
        this(JsonPointer.compile(ptr));
    }

    public JsonPointerFilter(JsonPointer ptr) {
        this.pointer = ptr;
    }

    @Override
    public JsonFilter normalize() {
        return this;
    }

    @Override
    public JsonFilter flatten() {
        return this;
    }

    /*
    /**********************************************************
    /* Public API
    /**********************************************************
     */

    @Override
    public boolean isEmpty() {
        // True only when no segments remain, i.e. the pointer is the empty pointer "".
        return pointer.matches();
    }

    @Override
    public JsonFilter childAt(int index) {
        JsonPointer p = pointer.matchElement(index);
        if (p == null) { // sub-path 不匹配
            return null;
        }
        if (p.matches()) { // no more; this is it
            return INCLUDE_ALL;
        }
        return new JsonPointerFilter(p);
    }

    /**
     * For example, with pointer "/items/2", childByName("items") returns a filter for "/2". On
     * that filter, childAt(2) returns INCLUDE_ALL and childAt(3) returns null.
     */
    @Override
    public JsonFilter childByName(String name) {
        JsonPointer p = pointer.matchProperty(name);
        if (p == null) { // sub-path 不匹配
            return null;
        }
        if (p.matches()) { // no more; this is it
            return INCLUDE_ALL;
        }
        return new JsonPointerFilter(p);
    }

    @Override
    public String toString() {
        return "[JsonPointerFilter at: "+pointer+"]";
    }
}
