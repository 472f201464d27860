package unnamed;

/** The display name of a disk item's creator, with the label (the creator's corp) shown after it. */
public class CachedInfo {
    private String name = "";
    private String label = "";
    private boolean flag;

    public CachedInfo() {
    }

    public CachedInfo(String name, String label, boolean flag) {
        this.name = name;
        this.label = label;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** Whether the creator is a chat-app (WeChat) user. */
    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
