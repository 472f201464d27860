package unnamed;

/** Which posts a post list leaves out. */
public final class PostFilter {
    private PostFilter() {
    }

    public interface PostPredicate {
        /** True for a post the list leaves out. */
        boolean shouldFilter(ColleagueBbsPost post);
    }
}
