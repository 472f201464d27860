/*
 * Backs a list of colleague forum posts. bindData takes a raw list, drops the posts the optional
 * filter rejects, stores the rest and asks the list to redraw. getView inflates or recycles a row,
 * caches its child views in a ViewHolder, and lets the holder fill in title, content, type icons,
 * author and counters, highlighting the current keyword in title and content. Index accessors
 * return null instead of throwing. The keyword is read at draw time and the filter when items are
 * bound.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rockerhieu.emojicon.EmojiconTextView;
import com.tencent.wework.colleague.R;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ColleagueBbsProtocol;

import java.util.ArrayList;
import java.util.List;

public class PostListAdapter extends BaseAdapter {
    /**
     * Always holds the post-filter list that getView and the counters read; bindData replaces the
     * reference rather than mutating the list.
     */
    public List<ColleagueBbsPost> items = new ArrayList<>();
    public String keyword;
    public Context context;
    /**
     * A post for which shouldFilter returns true is left out; null keeps every post.
     */
    public PostFilter.PostPredicate filter;
    private List<ColleagueBbsPost> sourceItems = new ArrayList<>();

    public PostListAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list becomes empty, so the adapter then reports zero rows instead of failing.
     */
    public void bindData(List<ColleagueBbsPost> list) {
        if (list == null) {
            list = new ArrayList<>();
        }

        this.sourceItems = list;
        this.items = this.filterItems(list);
        AppLogger.log(4, "PostListAdapter", "bindData after filter, size: " + this.items.size());
        this.notifyDataSetChanged();
    }

    /**
     * With no filter, the caller's own list instance is returned and stored, so later changes to
     * that list show up in the adapter. With a filter, a new list keeps the surviving posts in
     * their original order.
     */
    public final List<ColleagueBbsPost> filterItems(List<ColleagueBbsPost> itemList) {
        if (this.filter == null) {
            return itemList;
        } else {
            List<ColleagueBbsPost> postList = new ArrayList<>();

            for (int i = 0; i < itemList.size(); ++i) {
                ColleagueBbsPost post = (ColleagueBbsPost) itemList.get(i);

                if (!this.filter.shouldFilter(post)) {
                    postList.add(post);
                }
            }

            return postList;
        }
    }

    /**
     * The catch also covers a null post from getPost, so a bad index or a post without info yields
     * null.
     */
    public ColleagueBbsProtocol.BBSPostId getPostId(int index) {
        try {
            return this.getPost(index).info.id;
        } catch (Exception ex) {
            return null;
        }
    }

    public ColleagueBbsPost getPost(int index) {
        try {
            return this.items.get(index);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * On an empty list the index is -1, get throws, and null is returned.
     */
    public ColleagueBbsPost getLastPost() {
        try {
            return this.items.get(this.items.size() - 1);
        } catch (Exception ex) {
            return null;
        }
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int index) {
        try {
            return this.items.get(index);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Ids are plain positions, so they change whenever items are rebound or filtered.
     */
    public long getItemId(int index) {
        return (long) index;
    }

    public View getView(int index, View convertView, ViewGroup parent) {
        PostListAdapter.ViewHolder vh;
        // Inflation and findViewById happen only for a fresh row; a recycled convertView already
        // carries its ViewHolder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.colleague_post_list_item_layout, parent, false);
            vh = new PostListAdapter.ViewHolder();
            vh.container = convertView.findViewById(R.id.container);
            vh.main = convertView.findViewById(R.id.main);
            vh.titleAndContent = convertView.findViewById(R.id.title_and_content);
            vh.title = convertView.findViewById(R.id.title);
            vh.typeHotIcon = convertView.findViewById(R.id.colleague_post_type_hot);
            vh.typeBottomIcon = convertView.findViewById(R.id.colleague_post_type_bottom);
            vh.typeTopIcon = convertView.findViewById(R.id.colleague_post_type_top);
            LinearLayout.LayoutParams goneMarginLayoutParams = (LinearLayout.LayoutParams) vh.title.getLayoutParams();
            // When line-spacing compensation is needed, the title gets a negative bottom margin
            // equal to its lineSpacingExtra dimension (a 4 px extra gives a margin of -4);
            // otherwise the margin is 0. This is set once per inflated row.
            int bottomMargin = ScreenUtils2.needLineSpacingCompensation() ? 0 - this.context.getResources().getDimensionPixelSize(R.dimen.colleague_list_item_title_lineSpacingExtra) : 0;
            goneMarginLayoutParams.bottomMargin = bottomMargin;
            vh.title.setLayoutParams(goneMarginLayoutParams);
            vh.content = convertView.findViewById(R.id.content);
            LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) vh.content.getLayoutParams();
            int contentBottomMargin = ScreenUtils2.needLineSpacingCompensation() ? 0 - this.context.getResources().getDimensionPixelSize(R.dimen.colleague_list_item_content_lineSpacingExtra) : 0;
            contentLayoutParams.bottomMargin = contentBottomMargin;
            vh.content.setLayoutParams(contentLayoutParams);
            vh.author = convertView.findViewById(R.id.author);
            vh.viewCount = convertView.findViewById(R.id.view_count);
            vh.commentCount = convertView.findViewById(R.id.comment_count);
            convertView.setTag(vh);
        }

        vh = (PostListAdapter.ViewHolder) convertView.getTag();
        // Unlike getItem, this index is not guarded, so an out-of-range position throws here.
        ColleagueBbsPost post = this.items.get(index);
        int backgroundId;
        // Both branches set a background because a recycled row may still show the other state.
        if (post.isActive()) {
            backgroundId = R.drawable.colleague_post_list_item_active_bg;
            ScreenUtils2.setBackground(vh.main, ColorResolver.getDrawable(this.context, backgroundId));
        } else {
            backgroundId = R.drawable.common_s_list_item_bg_with_no_border;
            ScreenUtils2.setBackground(vh.main, ColorResolver.getDrawable(this.context, backgroundId));
        }

        // Only the first row gets top spacing; the else branch resets it to 0 so that a recycled
        // former first row does not keep it.
        if (index == 0) {
            backgroundId = this.context.getResources().getDimensionPixelSize(R.dimen.colleague_list_item_spacing);
            ScreenUtils2.setTopSpacing(vh.container, backgroundId);
        } else {
            ScreenUtils2.setTopSpacing(vh.container, 0);
        }

        vh.bindTitle(this.context, post, this.keyword);
        vh.bindContent(this.context, post, this.keyword);
        vh.bindTypeIcons(post);
        vh.bindAuthor(post);
        vh.viewCount.setText(String.valueOf(post.info.readCount));
        vh.bindCommentCount(post);
        return convertView;
    }

    /**
     * The new filter runs over the list originally given to bindData, so posts dropped by an
     * earlier filter can reappear. When that list is empty nothing happens until the next bindData.
     */
    public void setFilter(PostFilter.PostPredicate filter) {
        this.filter = filter;
        if (!this.sourceItems.isEmpty()) {
            this.bindData(this.sourceItems);
        }

    }

    /**
     * Only stores the keyword; rows already drawn keep their old highlighting until getView runs
     * for them again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public static class ViewHolder {
        public ViewGroup container;
        public ViewGroup main;
        public ViewGroup titleAndContent;
        public EmojiconTextView title;
        public ImageView typeHotIcon;
        public ImageView typeBottomIcon;
        public ImageView typeTopIcon;
        public EmojiconTextView content;
        public TextView author;
        public TextView viewCount;
        public TextView commentCount;
        private long boundAuthorId;

        /**
         * Marks every non-overlapping, case-sensitive occurrence of keyword in blue. Each search
         * resumes at the end of the previous match, so keyword "aa" in "aaaa" gives spans [0,2)
         * and [2,4). Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. An empty str or keyword returns the text
         * unstyled. An exception is logged and returns the builder with whatever spans were
         * already set.
         */
        public final SpannableStringBuilder highlightKeyword(String str, String keyword) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(str);
            if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(str)) {
                try {
                    int index = str.indexOf(keyword);
                    int end;

                    for (; index >= 0; index = str.indexOf(keyword, end)) {
                        end = index + keyword.length();
                        ForegroundColorSpan fcs = new ForegroundColorSpan(WwUtil.getColor(R.color.config_color_blue));
                        ssb.setSpan(fcs, index, end, 33);
                    }

                    return ssb;
                } catch (Exception ex) {
                    AppLogger.logException("PostListAdapter", ex);
                    return ssb;
                }
            } else {
                return ssb;
            }
        }

        /**
         * An empty title hides the view (visibility 8 is GONE). Otherwise highlighting is applied
         * first, formatExpressionText then processes the same builder, and the result is shown.
         */
        public void bindTitle(Context context, ColleagueBbsPost post, String keyword) {
            if (StringUtils2.isEmpty(post.getTitle())) {
                this.title.setVisibility(8);
            } else {
                this.title.setVisibility(0);
                SpannableStringBuilder ssb = this.highlightKeyword(post.getTitle(), keyword);
                this.title.setDrawableSpanScalRate(1.0F);
                WeworkStringProvider.getWeworkString().formatExpressionText(ssb, this.title);
                this.title.setText(ssb);
            }

        }

        public void bindTypeIcons(ColleagueBbsPost post) {
            ViewMarginUtil.setVisible(this.typeHotIcon, post.isHot());
            ViewMarginUtil.setVisible(this.typeTopIcon, post.isTop());
            ViewMarginUtil.setVisible(this.typeBottomIcon, post.isBottom());
        }

        /**
         * The view is hidden only when there is neither text nor a picture; a post with pictures
         * but no text still shows the picture marker.
         */
        public void bindContent(Context context, ColleagueBbsPost post, String keyword) {
            String content = post.getContent();
            if (content == null) {
                content = "";
            }

            if (StringUtils2.isEmpty(content) && post.info.pictureList.length <= 0) {
                this.content.setVisibility(8);
            } else {
                this.content.setVisibility(0);
                SpannableStringBuilder ssb = this.highlightKeyword(content, keyword);
                if (post.info.pictureList.length > 0) {
                    // The placeholder text is appended after the highlighted content and covered
                    // by an image span; for content "hi" the span covers indexes 2 to 8. A left
                    // padding of 5 dp applies only when text precedes the icon. Flag 17 is
                    // SPAN_INCLUSIVE_EXCLUSIVE.
                    int begin = ssb.length();
                    String imgStr = "(icon)";
                    ssb.append(imgStr);
                    Drawable icon = ColorResolver.getDrawable(context, R.drawable.ic_colleague_content_img);
                    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    int leftPad = StringUtils2.isEmpty(content) ? 0 : DimensionUtils.dipToPx(context, 5);
                    VerticalImageSpan vis = new VerticalImageSpan(icon, -100, leftPad, 0);
                    ssb.setSpan(vis, begin, begin + imgStr.length(), 17);
                }

                this.content.setDrawableSpanScalRate(1.0F);
                WeworkStringProvider.getWeworkString().formatExpressionText(ssb, this.content);
                this.content.setText(ssb);
            }

        }

        public void bindAuthor(ColleagueBbsPost post) {
            if (post != null) {
                boundAuthorId = post.getAuthorId();
                if (post.hasAuthorName()) {
                    this.author.setText(post.getAuthorName());
                } else {
                    // The row remembers its current author id so the callback can drop a result
                    // that belongs to a different author id.
                    this.author.setText("");
                    final long authorId = post.getAuthorId();
                    PostRepository.getInstance().loadAuthorName(authorId, new PostRepository.PostCallback() {
                        @Override
                        public void onResult(long id, String text) {
                            if (boundAuthorId != id) {
                                return;
                            }
                            author.setText(text);
                        }
                    });
                }
            }
        }

        public void bindCommentCount(ColleagueBbsPost post) {
            int unreadCount = post.getNewCommentCount();
            // Without new comments, the total count is shown in gray with the plain comment icon.
            // With new ones, the text becomes "+N" (for example "+3") in blue, and the icon shows
            // whether any reply is addressed to the current user.
            if (unreadCount <= 0) {
                this.commentCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_colleague_post_comment_count, 0, 0, 0);
                int textSize = WwUtil.getDimensionPixelSize(R.dimen.comment_count_drawable_padding_left);
                this.commentCount.setCompoundDrawablePadding(textSize);
                this.commentCount.setTextColor(WwUtil.getColor(R.color.config_color_gray_6));
                this.commentCount.setText(String.valueOf(post.info.commentCount));
            } else {
                boolean unreadMe = post.hasReplyToMe();
                this.commentCount.setCompoundDrawablesWithIntrinsicBounds(unreadMe ? R.drawable.ic_colleague_post_comment_reply : R.drawable.ic_colleague_post_comment_select, 0, 0, 0);
                int textSize = WwUtil.getDimensionPixelSize(R.dimen.comment_count_drawable_padding_left);
                this.commentCount.setCompoundDrawablePadding(textSize);
                this.commentCount.setTextColor(WwUtil.getColor(R.color.config_color_blue));
                this.commentCount.setText("+" + unreadCount);
            }

        }
    }
}
