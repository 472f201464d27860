package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.utils.ScreenUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.stream.core.MarkdownInnerLinearLayoutManager;
import com.tencent.wework.stream.core.core.MarkdownCorePlugin;

public abstract  class MarkwonFactory {
    public abstract void setMarkdown(TextView target, String markdown);

    public abstract c8g parseNode(String markdown);

    public abstract Spanned renderNode(c8g markdown);

    public abstract void setSpanned(TextView target, Spanned markdown);

    public abstract <P extends azd> P findPlugin(Class<P> plugin);

    public interface SpannedSetter {
        void setTextWithCallback(TextView textView, Spanned spanned, TextView.BufferType bufferType, Runnable afterSetText);
    }

    public interface ViewConfig {
        int getWidth();
        int getHeight();
        Pair<Integer, Integer> getMinSize();
        Pair<Integer, Integer> getMaxSize();
        View.OnLongClickListener getLongClickListener();
    }

    public interface MarkwonBuilder{
        MarkwonBuilder addPlugin(azd markwonPlugin);

        MarkwonFactory build();
    }

    public static String TAG = "Markwon";

    public static float getDefaultImageSize(){
        return WwUtil.dp2px(16.f);
    }

    public static myd attachRecycler(Context context, RecyclerView recyclerView, MarkwonFactory.ViewConfig viewConfig) {
        myd build = myd.y(viewConfig.getHeight(), viewConfig.getLongClickListener()).a(hz7.class, u7m.i((Integer) viewConfig.getMinSize().first, (Integer) viewConfig.getMinSize().second, viewConfig.getLongClickListener())).a(aan.class, han.j(builder -> applyViewConfig(viewConfig, builder))).build();
        recyclerView.setLayoutManager(new MarkdownInnerLinearLayoutManager(context));
        recyclerView.setAdapter(build);
        return build;
    }

    public static MarkwonBuilder createBuilder(Context context) {
        oyd builder = new oyd(context);
        return builder.addPlugin(MarkdownCorePlugin.create());
    }

    public static MarkwonBuilder createCommonBuilder(Context context, final View view, final MessageLinkStyleConfig messageLinkStyleConfig) {
        MarkwonBuilder builder = new oyd(context);
        try {
            builder	.addPlugin(MarkdownCorePlugin.create())
                    .addPlugin(pan.l(new pan.c_2() {
                        @Override
                        public void a(wan.a themeBuilder) {
                            themeBuilder.l(WwUtil.dp2px(8.0f)).k(WwUtil.dp2px(0.33f)).j(WwUtil.getColorRes(ccj.f)).p(9);
                        }
                    }))
//                        图片显示占位符
                    .addPlugin(i2b.l(new i2b.c_2() {
                        @Override
                        public void a(i2b imagesPlugin) {
                            imagesPlugin.m(new i2b.d() {
                                @Override
                                public Drawable a(ug0 asyncDrawable) {
                                    if (asyncDrawable.i()) {
                                        Logger2.info(MarkwonFactory.getTag(), "[markdown image]", "commonBuilder providePlaceholder hasresult hit", asyncDrawable.b(), asyncDrawable.hashCode());
                                        return asyncDrawable.h();
                                    }
                                    if (messageLinkStyleConfig.getPlaceholder() != null) {
                                        return messageLinkStyleConfig.getPlaceholder();
                                    }
                                    return null;
                                }
                            });
                        }
                    }))
                    .addPlugin(qpm.l())
                    .addPlugin(qq9.m())
                    .addPlugin(wdn.l(context))
                    .addPlugin(p1n.l())
                    .addPlugin(wnc.n())
                    .addPlugin(new q4() {
                        @Override
                        public void e(fzd.b visitorBuilder) {
                            visitorBuilder.a(new rf1());
                        }

                        @Override
                        public void f(ezd.a themeBuilder) {
                            float[] headingSizes = {WwUtil.sp2px(20.0f), WwUtil.sp2px(18.0f), WwUtil.sp2px(17.0f), WwUtil.sp2px(16.0f), WwUtil.sp2px(15.0f), WwUtil.sp2px(14.0f)};
                            float[] appliedHeadingSizes = messageLinkStyleConfig.useUniformHeadingSize() ? new float[]{WwUtil.sp2px(15.0f), WwUtil.sp2px(15.0f), WwUtil.sp2px(15.0f), WwUtil.sp2px(15.0f), WwUtil.sp2px(15.0f), WwUtil.sp2px(15.0f)} : headingSizes;
                            themeBuilder.R(WwUtil.getColorRes(ccj.b)).M(WwUtil.getColorRes(ccj.c)).H(WwUtil.getColorRes(ccj.h)).K(WwUtil.getColorRes(ccj.c)).I(WwUtil.getColorRes(ccj.h)).L(WwUtil.sp2px(14.0f)).J(WwUtil.dp2px(10.0f)).N(WwUtil.sp2px(14.0f)).B(WwUtil.dp2px(16.0f)).P(appliedHeadingSizes).O(-1).T(WwUtil.getColorRes(ccj.e)).U(WwUtil.dp2px(0.33f)).D(WwUtil.dp2px(3.0f)).C(WwUtil.getColorRes(ccj.e)).E(messageLinkStyleConfig.useUniformHeadingSize() ? WwUtil.dp2px(16.0f) : WwUtil.dp2px(8.0f)).Q(false);
                            if (messageLinkStyleConfig.getStyle() != null) {
                                themeBuilder.S(messageLinkStyleConfig.getStyle());
                            }
                        }

                        @Override
                        public void a(pyd.a configurationBuilder) {
                            configurationBuilder.k(new zz9() {
                                @Override
                                public int a() {
                                    Logger2.info(MarkwonFactory.getTag(), "currentTextViewContainerSizeResolver", ScreenUtil.getScreenWidth(), view.getMeasuredWidth());
                                    return view.getMeasuredWidth();
                                }
                            });
                            configurationBuilder.l(new b1b() {
                                @Override
                                public void a(View view, String str) {
                                    if (!StringUtil.isEmpty(str) && messageLinkStyleConfig.getImageHandler() != null) {
                                        messageLinkStyleConfig.getImageHandler().a(view, str);
                                    }
                                }

                                @Override
                                public void b() {
                                    Logger2.debug("ImageSizeResolver", "[markdown image] notifyDrawableDrawed out");
                                    View targetView = view;
                                    if (targetView != null) {
                                        targetView.requestLayout();
                                        view.postInvalidate();
                                    }
                                }

                                @Override
                                public Rect c(ug0 asyncDrawable, c8g parentNode) {
                                    Logger2.info(MarkwonFactory.getTag(), "resolveImageSize parentNode", parentNode != null ? parentNode.getClass().getSimpleName() : "null");
                                    if ((parentNode instanceof ozg) || (parentNode instanceof cmc)) {
                                        return MarkwonFactory.resolveImageSizeDelegate(asyncDrawable.c(), asyncDrawable.h().getBounds(), asyncDrawable.g(), asyncDrawable.f(), messageLinkStyleConfig.getImageHandler(), parentNode);
                                    }
                                    return new c1b().c(asyncDrawable, parentNode);
                                }
                            });
                        }
                    });
            if (view instanceof ConfigurableTextView) {
                builder.addPlugin(zyd.l()).addPlugin(bmb.r(((TextView) view).getTextSize(), new bmb.d() {
                    @Override
                    public void a(bmb.c_2 options) {
                        options.h(true);
                    }
                }));
            }
        } catch (Throwable t) {
            Logger2.error(TAG, "commonBuilder error", t.getMessage());
        }
        return builder;
    }

    public static MarkwonBuilder createDrawableBuilder(Context context, RecyclerView recyclerView, final Drawable placeholder, final yfa style) {
        return createBuilder(context).addPlugin(i2b.l(new i2b.c_2() {
            @Override
            public void a(i2b imagesPlugin) {
                imagesPlugin.m(new i2b.d() {
                    @Override
                    public Drawable a(ug0 asyncDrawable) {
                        if (asyncDrawable.i()) {
                            Logger2.info("Markwon", "[markdown image]", "commonBuilder providePlaceholder hasresult hit", asyncDrawable.b(), asyncDrawable.hashCode());
                            return asyncDrawable.h();
                        }
                        Drawable drawable = placeholder;
                        if (drawable != null) {
                            return drawable;
                        }
                        return null;
                    }
                });
            }
        }))
        		.addPlugin(ian.m(context))
                .addPlugin(qq9.m())
                .addPlugin(qpm.l())
                .addPlugin(wdn.l(context))
                .addPlugin(p1n.l())
                .addPlugin(wnc.n())
                .addPlugin(kqf.l(z9n.a()))
                .addPlugin(zyd.l())
                .addPlugin(bmb.r(WwUtil.dp2px(16.f), new bmb.d() {
                    @Override
                    public void a(bmb.c_2 options) {
                        options.h(true);
                    }
                }))
                .addPlugin(new q4() {
                    @Override
                    public void e(fzd.b visitorBuilder) {
                        visitorBuilder.c(hz7.class, (visitor, codeBlock) -> appendHighlightedCode(visitor, codeBlock));
                    }

                    @Override
                    public void f(ezd.a themeBuilder) {
                        themeBuilder.R(WwUtil.getColorRes(ccj.a)).M(WwUtil.getColorRes(ccj.c)).H(WwUtil.getColorRes(ccj.d)).K(WwUtil.getColorRes(ccj.c)).I(WwUtil.getColorRes(ccj.d)).L(WwUtil.dp2px(14.0f)).J(WwUtil.dp2px(10.0f)).N(WwUtil.dp2px(14.0f)).B(WwUtil.dp2px(16.0f)).P(new float[]{WwUtil.dp2px(20.0f), WwUtil.dp2px(18.0f), WwUtil.dp2px(17.0f), WwUtil.dp2px(16.0f), WwUtil.dp2px(15.0f), WwUtil.dp2px(14.0f)}).O(-1).T(WwUtil.getColorRes(ccj.f)).U(WwUtil.dp2px(0.33f)).D(WwUtil.dp2px(3.0f)).S(style).C(WwUtil.getColorRes(ccj.e)).Q(false);
                    }

                    // Appends the highlighted, trimmed code of the block to the visitor's output.
                    public static void appendHighlightedCode(fzd visitor, hz7 codeBlock) {
                        visitor.builder().append(visitor.w().g().a(codeBlock.q(), codeBlock.r().trim()));
                    }
                });
    }

    public static Rect resolveImageSizeDelegate(y0b imageSize, Rect rect, int textSize, float density, i2b.b resolver, c8g parentNode) {
        return resolveImageSize(imageSize, rect, textSize, density, resolver, parentNode);
    }

    public static Rect resolveImageSize(y0b imageSize, Rect rect, int textSize, float density, i2b.b resolver, c8g parentNode) {
        Logger2.debug(TAG, "customResolveImageSize ", imageSize, rect, Integer.valueOf(textSize), Float.valueOf(density));
        Point b = resolver.b(rect.width(), rect.height());
        return new Rect(0, 0, b.x, b.y);
    }

    public static void applyViewConfig(MarkwonFactory.ViewConfig viewConfig, han.c_2 builder) {
        builder.b((Integer) viewConfig.getMaxSize().first, (Integer) viewConfig.getMaxSize().second).c(viewConfig.getWidth()).a(viewConfig.getLongClickListener());
    }

    public static String getTag() {
        return TAG;
    }
}
