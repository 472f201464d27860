/*
 * The types a constant value or a list entry can have (CharValue is of type CHAR), each with the name it reads as
 * for a person and the words it takes (two for long and double).
 */
package unnamed;

public enum ValueType {
    CHAR("char", 1),
    INT("int", 1),
    LONG("long", 2),
    FLOAT("float", 1),
    DOUBLE("double", 2),
    OBJECT("java.lang.Object", 1),
    RETURN_ADDRESS("<addr>", 1),
    THROWABLE("java.lang.Throwable", 1),
    INT_ARRAY("int[]", 1),
    LONG_ARRAY("long[]", 1),
    FLOAT_ARRAY("float[]", 1),
    DOUBLE_ARRAY("double[]", 1),
    OBJECT_ARRAY("java.lang.Object[]", 1),
    BOOLEAN_ARRAY("boolean[]", 1),
    BYTE_ARRAY("byte[]", 1),
    CHAR_ARRAY("char[]", 1),
    SHORT_ARRAY("short[]", 1);

    private final String human;
    private final int wordCount;

    ValueType(String human, int wordCount) {
        this.human = human;
        this.wordCount = wordCount;
    }

    public String toHuman() {
        return this.human;
    }

    public int getWordCount() {
        return this.wordCount;
    }
}
