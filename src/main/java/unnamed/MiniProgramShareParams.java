package unnamed;

/** A mini program card to share: its user name and page path, title and description, the fallback page, its image and version type. */
public class MiniProgramShareParams {
    public String userName;
    public String path;
    public String title;
    public String value;
    public String appId;
    public String imageUrl;
    public int miniProgramType;

    public String getUserName() {
        return userName;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getAppId() {
        return appId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getMiniProgramType() {
        return miniProgramType;
    }
}
