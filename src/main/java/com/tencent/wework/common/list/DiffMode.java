package com.tencent.wework.common.list;

/**
 * How a list tells whether a cell of the new list stands for a cell of the shown one: NORMAL by the
 * cells' keys, UNIQUE by their kind alone (the list holds at most one cell of that kind).
 */
public enum DiffMode {
    NORMAL,
    UNIQUE
}
