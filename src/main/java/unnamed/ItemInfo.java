/*
 * Plain mutable holder for one list row's display data: title, subtitle, summary, icon address and
 * flags for selection and enabled state.
 */
package unnamed;

public class ItemInfo {
    public String title;
    public String subtitle;
    public String summary;
    public String iconUrl;
    /**
     * Both flags default to false; since every field is public, callers may set them directly
     * instead of through the setters below.
     */
    public boolean selected;
    public boolean enabled;

    /**
     * 相关属性Getter/Setter方法
     */
    public String getTitle() {
        return title;
    }
    public String getSubtitle() {
        return subtitle;
    }
    public String getSummary() {
        return summary;
    }
    public String getIconUrl() {
        return iconUrl;
    }
    public boolean isEnabled() {
        return enabled;
    }
    public boolean isSelected() {
        return selected;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
    public void setSummary(String summary) {
        this.summary = summary;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
