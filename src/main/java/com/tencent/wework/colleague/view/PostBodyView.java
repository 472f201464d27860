/*
 * Shows the body of a colleague forum post: title, content, a creator line with a clickable name
 * and delete link, view and reply counts, an interest (star) button, a five-column photo grid and
 * a no-replies placeholder. Display state lives in PostBodyData. Callers change it through
 * PostBodyUpdater, whose setters mostly write one field and then call bindPostData, which redraws
 * every child from the whole data object. Taps are passed to one PostBodyClickListener as integer
 * codes: 2 creator name, 3 delete link, 4 content, 5 star. Image taps are passed with their index
 * and picture URL.
 */
package com.tencent.wework.colleague.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.colleague.R;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.foundation.model.pb.ColleagueBbsProtocol;
import com.tencent.wework.msg.views.MessageItemTextView;

import unnamed.AppLogger;
import unnamed.ColorResolver;
import unnamed.NullSafeStrings;
import unnamed.PhotoGridLayout;
import unnamed.PostPhotoAdapter;
import unnamed.ScreenUtils2;
import unnamed.SpanMovementMethod;
import unnamed.StyledClickableSpan;
import unnamed.WeworkStringProvider;

public class PostBodyView
  extends RelativeLayout
  implements View.OnClickListener, View.OnLongClickListener, PostPhotoAdapter.PhotoClickListener
{
  /**
   * An inner-class instance, so each setter writes into this view's own data and views.
   */
  public PostBodyUpdater updater = new PostBodyUpdater();
  /**
   * Cleared while the star fade-out runs so setInterested calls in that window are ignored; set
   * again once the fade-in starts.
   */
  public boolean canToggleInterest = true;
  public Context context;
  /**
   * While null, interactions are only logged and go nowhere else.
   */
  public PostBodyClickListener listener = null;
  public PostBodyViews views = new PostBodyViews();
  public PostBodyData data = new PostBodyData();
  
  public PostBodyView(Context paramContext)
  {
    super(paramContext);
    this.context = paramContext;
    LayoutInflater.from(paramContext).inflate(R.layout.colleague_post_body_layout, this, true);
    this.views.titleView = ((MessageItemTextView)findViewById(R.id.post_title));
    this.views.titleView.setAutoLinkMaskCompat(1);
    this.views.contentView = ((MessageItemTextView)findViewById(R.id.post_content));
    this.views.contentView.setAutoLinkMaskCompat(1);
    this.views.photoGrid = ((RecyclerView)findViewById(R.id.photo_grid));
    
    this.views.starButton = ((ConfigurableTextView)findViewById(R.id.star_btn));
    this.views.creatorView = ((ConfigurableTextView)findViewById(R.id.post_creator_info));
    this.views.viewCountView = ((ConfigurableTextView)findViewById(R.id.post_view_count));
    this.views.replyCountView = ((ConfigurableTextView)findViewById(R.id.post_reply_count));
    this.views.emptyView = findViewById(R.id.post_body_empty_view);
    this.views.createTimeView = ((ConfigurableTextView)findViewById(R.id.post_create_time));
    this.views.starButton.setOnClickListener(this);
    this.views.contentView.setOnClickListener(this);
    this.views.contentView.setOnLongClickListener(this);
    // The adapter lives in data so bindPostData can hand it new pictures on every rebind.
    this.data.photoAdapter = new PostPhotoAdapter();
    this.data.photoAdapter.setClickListener(this);
    this.views.photoGrid.setAdapter(this.data.photoAdapter);
    // Five columns, orientation 1 (vertical), not reversed.
    this.views.photoGrid.setLayoutManager(new GridLayoutManager(paramContext, 5, 1, false));
    this.views.photoGrid.addItemDecoration(new PhotoGridLayout.GridSpacingDecoration());
  }
  
  public final void bindCreatorInfo()
  {
    String str = NullSafeStrings.truncate(this.data.creatorInfo, 30);
    SpannableStringBuilder creatorText = new SpannableStringBuilder(str);
    int i = ColorResolver.resolve(getContext(), R.color.config_color_gray_4);
    
    // Only the creator name is clickable and reports code 2 with the root view. Flag 17 is
    // SPAN_INCLUSIVE_EXCLUSIVE, so text appended after the name is not pulled into the span.
    creatorText.setSpan(new StyledClickableSpan(i, i, 0, 0)
    {
      @Override
      public void onSpanClick(View paramView)
      {
        PostBodyView.this.onViewClicked(PostBodyView.this.getRootView(), 2);
      }
    }, 0, str.length(), 17);
    if (!TextUtils.isEmpty(this.data.subtitle))
    {
      creatorText.append(" ・ ");
      creatorText.append(this.data.subtitle);
    }
    SpannableStringBuilder actionText = new SpannableStringBuilder();
    // A locked post shows the delete link even when deletable is false. The three spaces set it
    // apart, and clicking it reports code 3.
    if ((this.data.deletable) || (this.data.locked))
    {
      actionText.append("   ");
      int j = actionText.length();
      actionText.append(WwUtil.getString(R.string.post_delete));
      int linkColor = ColorResolver.resolve(getContext(), R.color.config_color_link);
      actionText.setSpan(new StyledClickableSpan(linkColor, linkColor, 0, 0)
      {
        @Override
        public void onSpanClick(View paramView)
        {
          PostBodyView.this.onViewClicked(PostBodyView.this.getRootView(), 3);
        }
      }, j, actionText.length(), 17);
    }
    // Without a link movement method the ClickableLinkSpan clicks would not fire.
    this.views.creatorView.setMovementMethod(SpanMovementMethod.getInstance());
    // Only the creator part gets cut short, so the delete link always fits in full.
    SpannableStringBuilder result = ellipsizeAndAppend(creatorText, actionText);
    this.views.creatorView.setText(result);
  }
  
  public final SpannableStringBuilder ellipsizeAndAppend(SpannableStringBuilder paramSpannableStringBuilder1, SpannableStringBuilder paramSpannableStringBuilder2)
  {
    // Room for the creator text is the view width minus the measured action text: a 600px view
    // with 120px of action text leaves 480px, and anything longer ends in an ellipsis. The width
    // is 0 until the view has been laid out.
    float f = this.views.creatorView.getWidth();
    f -= this.views.creatorView.getPaint().measureText(paramSpannableStringBuilder2, 0, paramSpannableStringBuilder2.length());
    CharSequence ellipsized = TextUtils.ellipsize(paramSpannableStringBuilder1, this.views.creatorView.getPaint(), f, TextUtils.TruncateAt.END);
    SpannableStringBuilder result = new SpannableStringBuilder(ellipsized);
    result.append(paramSpannableStringBuilder2);
    return result;
  }
  
  /**
   * Every click path ends here, so the listener sees one entry point for all codes.
   */
  public final void onViewClicked(View paramView, int paramInt)
  {
    AppLogger.d("PostBodyView", "onViewClicked ", paramInt);
    PostBodyClickListener localPostBodyClickListener = this.listener;
    if (localPostBodyClickListener != null) {
      localPostBodyClickListener.onViewClicked(paramView, paramInt);
    }
  }
  
  public final void onViewLongClicked(View paramView, int paramInt)
  {
    AppLogger.d("PostBodyView", "onViewLongClicked ", paramInt);
    PostBodyClickListener localPostBodyClickListener = this.listener;
    if (localPostBodyClickListener != null) {
      localPostBodyClickListener.onViewLongClicked(paramView, paramInt);
    }
  }
  
  public final void bindPostData()
  {
    // Visibility 8 is GONE and 0 is VISIBLE, so an empty title takes up no space.
    if (TextUtils.isEmpty(this.data.title))
    {
      this.views.titleView.setVisibility(8);
    }
    else
    {
      this.views.titleView.setVisibility(0);
      LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams)this.views.titleView.getLayoutParams();
      int j = this.context.getResources().getDimensionPixelSize(R.dimen.colleague_detail_title_marginBottom);
      int k = j;
      // On small screens the bottom margin is reduced by the title's extra line spacing. For
      // example, a 12px margin with 4px spacing becomes 8px.
      if (ScreenUtils2.isSmallScreen()) {
        k = j - this.context.getResources().getDimensionPixelSize(R.dimen.colleague_title_lineSpacingExtra);
      }
      titleParams.bottomMargin = k;
      this.views.titleView.setLayoutParams(titleParams);
      SpannableStringBuilder titleText = new SpannableStringBuilder(this.data.title);
      WeworkStringProvider.getWeworkString().formatExpressionText(titleText, this.views.titleView);
      this.views.titleView.setText(titleText);
    }
    if (TextUtils.isEmpty(this.data.content))
    {
      this.views.contentView.setVisibility(8);
    }
    else
    {
      this.views.contentView.setVisibility(0);
      LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams)this.views.contentView.getLayoutParams();
      int k = 0;
      // The content margin is 0, or the negative of the content line spacing on small screens,
      // pulling the next view up.
      if (ScreenUtils2.isSmallScreen()) {
        k = 0 - this.context.getResources().getDimensionPixelSize(R.dimen.colleague_detail_content_lineSpacingExtra);
      }
      contentParams.bottomMargin = k;
      this.views.contentView.setLayoutParams(contentParams);
      SpannableStringBuilder contentText = new SpannableStringBuilder(this.data.content);
      WeworkStringProvider.getWeworkString().formatExpressionText(contentText, this.views.contentView);
      this.views.contentView.setText(contentText);
    }
    // The creator line is rebuilt and ellipsized again on every bind, so it tracks the current
    // width and data.
    bindCreatorInfo();
    this.views.createTimeView.setText(this.data.createTime);
    this.views.viewCountView.setText(String.valueOf(this.data.viewCount));
    this.views.replyCountView.setText(String.valueOf(this.data.replyCount));
    int i;
    ConfigurableTextView localConfigurableTextView = this.views.starButton;
    // A locked post hides the star.
    if (this.data.locked) {
      i = 8;
    } else {
      i = 0;
    }
    localConfigurableTextView.setVisibility(i);
    View emptyView = this.views.emptyView;
    // The no-replies view shows only once loading is done and the count is 0; this overrides any
    // earlier setEmptyViewVisible call.
    if ((!this.data.loading) && (this.data.replyCount == 0)) {
      i = 0;
    } else {
      i = 8;
    }
    emptyView.setVisibility(i);
    // Pictures are pushed to the adapter on every bind, and the grid collapses when the adapter
    // ends up with no items.
    this.data.photoAdapter.setPictures(this.data.pictures);
    if (this.data.photoAdapter.getItemCount() > 0) {
      this.views.photoGrid.setVisibility(0);
    } else {
      this.views.photoGrid.setVisibility(8);
    }
    // Runs after the locked check, so read-only mode hides the star even on an unlocked post.
    if (this.data.readOnly) {
      this.views.starButton.setVisibility(8);
    }
  }
  
  @Override
  public void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    // Rebinding on attach happens only for an Activity context, and only when the last setPictures
    // call saw different pictures.
    if ((getContext() instanceof Activity))
    {
      ((Activity)getContext()).getWindow().getDecorView().getWidth();
      if (this.data.picturesChanged) {
        bindPostData();
      }
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Maps the content view to code 4 and the star to code 5. Other ids are ignored.
    int i = paramView.getId();
    if (i == R.id.post_content) {
      onViewClicked(paramView, 4);
    } else if (i == R.id.star_btn) {
      onViewClicked(paramView, 5);
    }
  }
  
  @Override
  public void onImageClicked(View paramView, int paramInt)
  {
    AppLogger.d("PostBodyView", "onImageClicked ", paramInt);
    // An out-of-range index from the adapter is dropped instead of indexing past the array.
    if (paramInt >= 0)
    {
      ColleagueBbsProtocol.BBSPictureInfo[] pictures = this.data.pictures;
      if (paramInt < pictures.length)
      {
        PostBodyClickListener localPostBodyClickListener = this.listener;
        if (localPostBodyClickListener != null) {
          localPostBodyClickListener.onImageClicked(paramView, paramInt, pictures[paramInt].picUrl);
        }
      }
    }
  }
  
  @Override
  public void onImageLongClicked(View paramView, int paramInt)
  {
    AppLogger.d("PostBodyView", "onImageLongClicked ", paramInt);
    if (paramInt >= 0)
    {
      ColleagueBbsProtocol.BBSPictureInfo[] pictures = this.data.pictures;
      if (paramInt < pictures.length)
      {
        PostBodyClickListener localPostBodyClickListener = this.listener;
        if (localPostBodyClickListener != null) {
          localPostBodyClickListener.onImageLongClicked(paramView, paramInt, pictures[paramInt].picUrl);
        }
      }
    }
  }
  
  @Override
  public boolean onLongClick(View paramView)
  {
    if (paramView.getId() == R.id.post_content) {
      onViewLongClicked(paramView, 4);
    }
    // Returning false leaves the long press unconsumed, so other handling of the same gesture can
    // still run.
    return false;
  }
  
  /**
   * Only stores the flag and does not rebind, so it shows at the next bindPostData.
   */
  public void setMode(boolean paramBoolean)
  {
    this.data.readOnly = paramBoolean;
  }
  
  public void setPostBodyClickListener(PostBodyClickListener paramPostBodyClickListener)
  {
    this.listener = paramPostBodyClickListener;
  }
  
  /**
   * Strings start empty and pictures start as an empty array, so the first bind works before any
   * setter has been called.
   */
  public static class PostBodyData
  {
    public PostPhotoAdapter photoAdapter;
    public String creatorInfo = "";
    public String createTime = "";
    public String title = "";
    public String content = "";
    public ColleagueBbsProtocol.BBSPictureInfo[] pictures = new ColleagueBbsProtocol.BBSPictureInfo[0];
    public int viewCount = 0;
    public int replyCount = 0;
    public boolean interested = false;
    public boolean locked = false;
    public boolean deletable = false;
    public boolean picturesChanged = false;
    public boolean loading = false;
    public boolean readOnly = false;
    public String subtitle = "";
  }
  
  public static class PostBodyViews
  {
    public ConfigurableTextView createTimeView;
    public ConfigurableTextView creatorView = null;
    public MessageItemTextView titleView = null;
    public MessageItemTextView contentView = null;
    public RecyclerView photoGrid = null;
    public ConfigurableTextView starButton = null;
    public ConfigurableTextView viewCountView = null;
    public ConfigurableTextView replyCountView = null;
    public View emptyView = null;
  }
  
  /**
   * One listener receives all events: view codes for clicks and long clicks, and index plus URL
   * for images.
   */
  public static abstract interface PostBodyClickListener
  {
    public abstract void onViewClicked(View paramView, int paramInt);
    
    public abstract void onImageLongClicked(View paramView, int paramInt, String paramString);
    
    public abstract void onViewLongClicked(View paramView, int paramInt);
    
    public abstract void onImageClicked(View paramView, int paramInt, String paramString);
  }
  
  public class PostBodyUpdater
  {
    public PostBodyUpdater() {}
    
    public void setCreateTime(String paramString)
    {
      PostBodyView.this.data.createTime = paramString;
      PostBodyView.this.bindPostData();
    }
    
    public void setCreatorInfo(String paramString)
    {
      PostBodyView.this.data.creatorInfo = paramString;
      PostBodyView.this.bindPostData();
    }
    
    /**
     * Changes visibility directly without touching data, so the next bindPostData recomputes it
     * from loading and replyCount.
     */
    public void setEmptyViewVisible(boolean paramBoolean)
    {
      PostBodyView.this.views.emptyView.setVisibility(paramBoolean ? 0 : 8);
    }
    
    /**
     * The first flag is the new interest state and the second asks for the fade animation. The
     * call does nothing while a fade is running or when the state would not change.
     */
    public void setInterested(boolean paramBoolean1, boolean paramBoolean2)
    {
      if (!PostBodyView.this.canToggleInterest) {
        return;
      }
      if (PostBodyView.this.data.interested == paramBoolean1) {
        return;
      }
      PostBodyView.this.data.interested = paramBoolean1;
      if (!paramBoolean2)
      {
        // Without animation, text, icon and colour switch at once to match data.interested.
        PostBodyView.this.views.starButton.setText(PostBodyView.this.data.interested ? R.string.post_interested : R.string.post_to_interest);
        PostBodyView.this.views.starButton.setCompoundDrawablesWithIntrinsicBounds(PostBodyView.this.data.interested ? R.drawable.ic_colleague_post_star_selected : R.drawable.ic_colleague_post_star, 0, 0, 0);
        PostBodyView.this.views.starButton.setTextColor(WwUtil.getColor(PostBodyView.this.data.interested ? R.color.colleague_icon_active_color : R.color.common_gray_text_color));
        return;
      }
      // Fade the star button out, swap its state, then fade it back in; toggling is blocked meanwhile
      PostBodyView.this.canToggleInterest = false;
      // Fades the star from fully opaque to invisible over 200 ms, then the listener swaps its
      // look and fades it back in over 300 ms.
      ObjectAnimator localObjectAnimator = ObjectAnimator.ofFloat(PostBodyView.this.views.starButton, "alpha", new float[] { 1.0F, 0.0F });
      localObjectAnimator.setDuration(200L);
      localObjectAnimator.start();
      localObjectAnimator.addListener(new AnimatorListenerAdapter()
      {
        @Override
        public void onAnimationEnd(Animator paramAnonymousAnimator)
        {
          PostBodyView.this.views.starButton.setText(PostBodyView.this.data.interested ? R.string.post_interested : R.string.post_to_interest);
          PostBodyView.this.views.starButton.setCompoundDrawablesWithIntrinsicBounds(PostBodyView.this.data.interested ? R.drawable.ic_colleague_post_star_selected : R.drawable.ic_colleague_post_star, 0, 0, 0);
          PostBodyView.this.views.starButton.setTextColor(WwUtil.getColor(PostBodyView.this.data.interested ? R.color.colleague_icon_active_color : R.color.common_gray_text_color));
          
          ObjectAnimator fadeIn = ObjectAnimator.ofFloat(PostBodyView.this.views.starButton, "alpha", new float[] { 0.0F, 1.0F });
          fadeIn.setDuration(300L);
          fadeIn.start();
          // Toggling is allowed again as soon as the fade-in starts, not after it ends.
          PostBodyView.this.canToggleInterest = true;
        }
      });
    }
    
    public void setLoading(boolean paramBoolean)
    {
      PostBodyView.this.data.loading = paramBoolean;
      PostBodyView.this.bindPostData();
    }
    
    public void setLockedAndDeletable(boolean paramBoolean1, boolean paramBoolean2)
    {
      PostBodyView.this.data.locked = paramBoolean1;
      PostBodyView.this.data.deletable = paramBoolean2;
      PostBodyView.this.bindPostData();
    }
    
    public void setPictures(ColleagueBbsProtocol.BBSPictureInfo[] paramArrayOfBBSPictureInfo)
    {
      // Pictures count as changed unless both sets hold the same URLs in the same order
      ColleagueBbsProtocol.BBSPictureInfo[] arrayOfBBSPictureInfo = PostBodyView.this.data.pictures;
      // A null old array counts as changed only when the new one is non-null. A null new array
      // against a non-null old one always counts as changed.
      if (arrayOfBBSPictureInfo == null)
      {
        PostBodyView.this.data.picturesChanged = paramArrayOfBBSPictureInfo != null;
      }
      else if (paramArrayOfBBSPictureInfo == null)
      {
        PostBodyView.this.data.picturesChanged = true;
      }
      else if (PostBodyView.this.data.pictures.length == paramArrayOfBBSPictureInfo.length)
      {
        PostBodyView.this.data.picturesChanged = false;
        for (int i = 0; i < paramArrayOfBBSPictureInfo.length; i++) {
          // Compares URLs only, so picture entries with equal URLs count as unchanged even if
          // other fields differ.
          if (!PostBodyView.this.data.pictures[i].picUrl.equals(paramArrayOfBBSPictureInfo[i].picUrl))
          {
            PostBodyView.this.data.picturesChanged = true;
            break;
          }
        }
      }
      else
      {
        PostBodyView.this.data.picturesChanged = true;
      }
      // The caller's array is stored as given, so later changes to it show at the next bind.
      PostBodyView.this.data.pictures = paramArrayOfBBSPictureInfo;
      PostBodyView.this.bindPostData();
    }
    
    public void setReplyCount(int paramInt)
    {
      PostBodyView.this.data.replyCount = paramInt;
      PostBodyView.this.bindPostData();
    }
    
    public void setContent(String paramString)
    {
      PostBodyView.this.data.content = paramString;
      PostBodyView.this.bindPostData();
    }
    
    public void setTitle(String paramString)
    {
      PostBodyView.this.data.title = paramString;
      PostBodyView.this.bindPostData();
    }
    
    public void setViewCount(int paramInt)
    {
      PostBodyView.this.data.viewCount = paramInt;
      PostBodyView.this.bindPostData();
    }
    
    public void setSubtitle(String paramString)
    {
      String str = paramString;
      // Null becomes "" so bindCreatorInfo's TextUtils.isEmpty check simply skips the subtitle.
      if (paramString == null) {
        str = "";
      }
      PostBodyView.this.data.subtitle = str;
      PostBodyView.this.bindPostData();
    }
  }
}
