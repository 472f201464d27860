package unnamed;

/** A chat that recommends a mini customer service; it carries the name shown for that service. */
public class RecommendChatSession {
    public String name;

    public void setName(String name) {
        this.name = name;
    }
}
