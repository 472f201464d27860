/*
 * The types a constant value can have (CharValue is of type CHAR).
 */
package unnamed;

public enum ValueType {
    CHAR
}
