package unnamed;

/**
 * Main title and picture of a template (emergency) card message.
 */
public class EmergencyMainPicTxt {
    public String title;
    public String desc;
    public String imageUrl;
    public float aspectRatio;
}
