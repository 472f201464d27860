/*
 * Mutable holder for one contact's text details plus the enabled, selected and sortIndex values.
 * Everything is read and written through plain getters and setters, with no validation and no
 * defaults beyond Java's null, false and zero.
 */
package unnamed;

public class ContactProfile {
    public String alias;
    public String avatarUrl;
    public String department;
    /**
     * enabled and selected are independent; setting one never touches the other.
     */
    public boolean enabled;
    public String email;
    public String mobile;
    public String name;
    public String nickname;
    public String phone;
    public String position;
    public String remark;
    public boolean selected;
    /**
     * The index is only stored here; nothing in this class sorts by it.
     */
    public int sortIndex;

    public String getAlias() {
        return this.alias;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getDepartment() {
        return this.department;
    }

    public String getEmail() {
        return this.email;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getName() {
        return this.name;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPosition() {
        return this.position;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getSortIndex() {
        return this.sortIndex;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Accepts a value and discards it; no field changes, so a call through this setter leaves the
     * object as it was.
     */
    public void setIgnored(String value) {
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }
}
