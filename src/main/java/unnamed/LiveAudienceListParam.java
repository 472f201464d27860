package unnamed;

/**
 * The query of the live audience list: the living whose viewers are listed; null means the living
 * the live engine is in.
 */
public class LiveAudienceListParam {
    private final Long livingId;

    public LiveAudienceListParam(Long livingId) {
        this.livingId = livingId;
    }

    public Long getLivingId() {
        return livingId;
    }
}
