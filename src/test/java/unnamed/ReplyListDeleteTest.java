package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.tencent.wework.colleague.R;
import com.tencent.wework.colleague.view.ReplyHolderView;
import com.tencent.wework.colleague.view.ReplyItemView;
import com.tencent.wework.foundation.model.pb.ColleagueBbsProtocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** A post's replies are listed (a comment not come yet as a placeholder), the one to point at is highlighted once, and a reply's delete takes it off the list. */
@RunWith(RobolectricTestRunner.class)
public class ReplyListDeleteTest {
    private static ColleagueBbsProtocol.PostCommentInfo comment(long id, String author, String text) {
        ColleagueBbsProtocol.PostCommentInfo comment = new ColleagueBbsProtocol.PostCommentInfo();
        comment.id = new ColleagueBbsProtocol.PostCommentId();
        comment.id.commentId = id;
        comment.userInfo = new ColleagueBbsProtocol.BBSUserInfo();
        comment.userInfo.name = author;
        comment.content = text;
        return comment;
    }

    @Test
    public void repliesAreListedHighlightedOnceAndDeleted() {
        Context context = RuntimeEnvironment.getApplication();
        ListView list = new ListView(context);
        ReplyListAdapter adapter = new ReplyListAdapter(context);
        adapter.setOnReplyItemClickListener(new ReplyListAdapter.ReplyItemListener() {
            @Override public void onAuthorClick(ReplyItem item) { }
            @Override public void onDeleteClick(ReplyItem item) { adapter.removeComment(item); }
            @Override public void onItemClick(ListView listView, View view, ReplyItem item, int i) { }
            @Override public void onLikeClick(ReplyItem item) { }
            @Override public void onMoreClick(ReplyItem item) { }
            @Override public void onReplyClick(ReplyItem item) { }
        });
        Map<Long, Boolean> highlight = new HashMap<>();
        highlight.put(2L, Boolean.TRUE);
        adapter.setComments(Arrays.asList(comment(1, "Ann", "first"), comment(2, "Bob", "second"), null),
                new ColleagueBbsProtocol.PostCompleteInfo(), highlight);

        assertEquals(3, adapter.getCount());
        assertTrue(adapter.getView(2, null, list) instanceof ReplyHolderView);
        assertTrue(adapter.containsPlaceHolder(0, 9));
        ReplyItemView row = (ReplyItemView) adapter.getView(1, null, list);
        assertEquals("Bob", row.authorView.getText().toString());
        assertEquals("second", row.contentView.getText().toString());
        assertEquals(Boolean.FALSE, highlight.get(2L));

        row.findViewById(R.id.reply_delete).performClick();
        assertEquals(2, adapter.getCount());
        assertEquals(-1, adapter.positionOfCommentId(2));
        assertEquals(0, adapter.positionOfCommentId(1));
    }
}
