package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.wework.colleague.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The colleague board's post list leaves out what its filter rejects (until the filter changes), marks the searched word in a title and shows a post's new comments. */
@RunWith(RobolectricTestRunner.class)
public class PostListFilterTest {
    private static ColleagueBbsPost post(String title, String author, boolean bottom) {
        ColleagueBbsPost post = new ColleagueBbsPost();
        post.info.title = title;
        post.info.authorName = author;
        post.info.bottom = bottom;
        post.info.commentCount = 7;
        post.info.newCommentCount = 3;
        return post;
    }

    @Test
    public void filteredPostsAreLeftOutAndTheKeywordIsMarked() {
        Context context = RuntimeEnvironment.getApplication();
        PostListAdapter adapter = new PostListAdapter(context);
        adapter.setFilter(ColleagueBbsPost::isBottom);
        adapter.setKeyword("lunch");
        adapter.bindData(Arrays.asList(post("team lunch on friday", "Ann", false), post("old notice", "Bob", true)));

        assertEquals(1, adapter.getCount());
        assertNull(adapter.getPost(1));
        View row = adapter.getView(0, null, new FrameLayout(context));
        TextView title = row.findViewById(R.id.title);
        Spanned text = (Spanned) title.getText();
        ForegroundColorSpan[] marks = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, marks.length);
        assertEquals(5, text.getSpanStart(marks[0]));
        assertEquals("Ann", ((TextView) row.findViewById(R.id.author)).getText().toString());
        assertEquals("+3", ((TextView) row.findViewById(R.id.comment_count)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.content).getVisibility());
    }

    @Test
    public void clearingTheFilterBringsBackThePostsItLeftOut() {
        PostListAdapter adapter = new PostListAdapter(RuntimeEnvironment.getApplication());
        adapter.setFilter(ColleagueBbsPost::isBottom);
        adapter.bindData(Arrays.asList(post("team lunch on friday", "Ann", false), post("old notice", "Bob", true)));
        adapter.setFilter(null);
        assertEquals(2, adapter.getCount());
    }
}
