package unnamed;

/** Whether the disk holds a space, asked by its id. */
public interface ContainSpaceCallback {
    void onResult(boolean contains, String spaceId);
}
