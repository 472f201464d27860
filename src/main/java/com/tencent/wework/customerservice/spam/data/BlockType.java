package com.tencent.wework.customerservice.spam.data;

/** The kinds of block a rule screen is made of; a cell names its block by the type's id. */
public enum BlockType {
    /** The row that unfolds a rule's folded settings. */
    UNFOLD_RULE(1);

    private final int blockTypeId;

    BlockType(int blockTypeId) {
        this.blockTypeId = blockTypeId;
    }

    public int getBlockTypeId() {
        return blockTypeId;
    }

    public static BlockType fromId(int blockTypeId) {
        for (BlockType type : values()) {
            if (type.blockTypeId == blockTypeId) {
                return type;
            }
        }
        throw new IllegalArgumentException("unknown block type id " + blockTypeId);
    }
}
