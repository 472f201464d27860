package unnamed;

import cn.crec.wxwork.R;

/** Styleable attribute sets and their indices, as the chat views read them. */
public final class StyleableIds {
    public static final int[] MessageReferenceContent = R.styleable.MessageReferenceContent;
    public static final int MaxWidth = R.styleable.MessageReferenceContent_android_maxWidth;
    public static final int[] videoContentView = R.styleable.MessageListVideoContentView;
    public static final int videoContentViewMaxWidth = R.styleable.MessageListVideoContentView_android_maxWidth;
    public static final int videoContentViewMaxHeight = R.styleable.MessageListVideoContentView_android_maxHeight;
}
