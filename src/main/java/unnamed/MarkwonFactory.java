/*
 * Provides the app's single way to turn markdown into styled text: static helpers fill a
 * MarkwonBuilder with plugins and theme settings, and build() wraps the resulting Markwon in a
 * MarkwonFactory that delegates to it. createCommonBuilder styles a single text view and sizes
 * images through the view's ImageHandler. createDrawableBuilder is for list display, with table
 * entries, a table-aware movement method and its own fenced-code rendering. attachRecycler sets up
 * a RecyclerView whose MarkwonAdapter gives code and table blocks their own layouts. Plugins must
 * be added before build() for the returned factory to use them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.stream.core.MarkdownInnerLinearLayoutManager;
import com.tencent.wework.stream.image.fileid.FileIdSchemeSyncHandler;

import org.commonmark.ext.gfm.tables.TableBlock;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.Node;

import cn.crec.wxwork.R;
import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.BlockHandlerDef;
import io.noties.markwon.LinkResolver;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.SoftBreakAddsNewLinePlugin;
import io.noties.markwon.core.CorePlugin;
import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.ext.latex.JLatexMathPlugin;
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin;
import io.noties.markwon.ext.tables.TableAwareMovementMethod;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.ext.tables.TableTheme;
import io.noties.markwon.ext.tasklist.TaskListPlugin;
import io.noties.markwon.html.HtmlPlugin;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.ImageSize;
import io.noties.markwon.image.ImageSizeResolver;
import io.noties.markwon.image.ImageSizeResolverDef;
import io.noties.markwon.image.ImagesPlugin;
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin;
import io.noties.markwon.linkify.LinkifyPlugin;
import io.noties.markwon.movement.MovementMethodPlugin;
import io.noties.markwon.recycler.MarkwonAdapter;
import io.noties.markwon.recycler.SimpleEntry;
import io.noties.markwon.recycler.table.TableEntry;
import io.noties.markwon.recycler.table.TableEntryPlugin;

/**
 * The app's face of Markwon: a MarkwonFactory renders markdown into a text view, built by a
 * MarkwonBuilder from Markwon's plugins (tables, images, strikethrough, task lists, html, links,
 * inline LaTeX) and the app's theme.
 */
public abstract  class MarkwonFactory {
    /**
     * Parses, renders and applies the markdown to the view in one call; the three methods below
     * split the same work into separate steps.
     */
    public abstract void setMarkdown(TextView target, String markdown);

    /**
     * First step of the split path: only parses, producing the commonmark tree that renderNode
     * accepts.
     */
    public abstract Node parseNode(String markdown);

    public abstract Spanned renderNode(Node markdown);

    /**
     * Applies already rendered text, so a Spanned from renderNode can be produced once and set on
     * several views.
     */
    public abstract void setSpanned(TextView target, Spanned markdown);

    /**
     * Returns the registered plugin of that class, or null when the builder never added one.
     */
    public abstract <P extends MarkwonPlugin> P findPlugin(Class<P> plugin);

    /** The Markwon instance behind this factory, for Markwon's own adapters. */
    public abstract Markwon markwon();

    public interface SpannedSetter {
        /**
         * Sets the spanned text with the given buffer type, then runs afterSetText.
         */
        void setTextWithCallback(TextView textView, Spanned spanned, TextView.BufferType bufferType, Runnable afterSetText);
    }

    /**
     * Passed to attachRecycler, which hands it on to applyViewConfig for each table entry.
     */
    public interface ViewConfig {
        int getWidth();
        int getHeight();
        Pair<Integer, Integer> getMinSize();
        Pair<Integer, Integer> getMaxSize();
        View.OnLongClickListener getLongClickListener();
    }

    /** Taps on markdown images, and the size an image of the given size is shown at. */
    public interface ImageHandler {
        void onDrawableClicked(View view, String destination);

        /**
         * resolveImageSize calls this with the loaded drawable's bound width and height, and the
         * returned point becomes the shown width and height.
         */
        Point getImageSize(int width, int height);
    }

    public interface MarkwonBuilder{
        MarkwonBuilder addPlugin(MarkwonPlugin markwonPlugin);

        MarkwonFactory build();
    }

    /**
     * Not final, so it can be reassigned; getTag reads the current value at each log call.
     */
    public static String TAG = "Markwon";

    /**
     * A 16dp size converted to pixels.
     */
    public static float getDefaultImageSize(){
        return WwUtil.dp2px(16.f);
    }

    /**
     * Plain blocks use a layout whose root is the TextView itself, fenced code blocks get a
     * separate layout with its own text id, and table blocks get a TableEntry laid out by
     * applyViewConfig. The adapter is returned so the caller can feed markdown to it.
     */
    public static MarkwonAdapter attachRecycler(Context context, RecyclerView recyclerView, MarkwonFactory.ViewConfig viewConfig) {
        MarkwonAdapter build = MarkwonAdapter.builderTextViewIsRoot(R.layout.markdown_entry_text).include(FencedCodeBlock.class, SimpleEntry.create(R.layout.markdown_entry_code, R.id.markdown_code_text)).include(TableBlock.class, TableEntry.create(builder -> applyViewConfig(viewConfig, builder))).build();
        // The layout manager is set before the adapter is attached.
        recyclerView.setLayoutManager(new MarkdownInnerLinearLayoutManager(context));
        recyclerView.setAdapter(build);
        return build;
    }

    /**
     * Holds only the core plugin; callers chain further plugins onto it, as createDrawableBuilder
     * does.
     */
    public static MarkwonBuilder createBuilder(Context context) {
        MarkwonBuilder builder = new Builder(context);
        return builder.addPlugin(CorePlugin.create());
    }

    /**
     * view is used for its measured width in image logging and, when it is a ConfigurableTextView,
     * for the LaTeX text size. messageLinkStyleConfig supplies the placeholder, link resolver,
     * image handler and heading mode, and is read lazily when Markwon calls back, not at build
     * time.
     */
    public static MarkwonBuilder createCommonBuilder(Context context, final View view, final MessageLinkStyleConfig messageLinkStyleConfig) {
        MarkwonBuilder builder = new Builder(context);
        // Each addPlugin registers at once, so if a later plugin fails to create, the builder
        // keeps every plugin added before the failure and is still returned.
        try {
            builder	.addPlugin(CorePlugin.create())
                    .addPlugin(TablePlugin.create(new TablePlugin.ThemeConfigure() {
                        @Override
                        public void configureTheme(@NonNull TableTheme.Builder themeBuilder) {
                            // Cell padding of 8dp and a hairline border of 0.33dp, converted to
                            // pixels.
                            themeBuilder.tableCellPadding(WwUtil.dp2px(8.0f)).tableBorderWidth(WwUtil.dp2px(0.33f)).tableBorderColor(WwUtil.getColorRes(R.color.markdown_divider));
                        }
                    }))
//                        图片显示占位符
                    .addPlugin(ImagesPlugin.create(new ImagesPlugin.ImagesConfigure() {
                        @Override
                        public void configureImages(@NonNull ImagesPlugin imagesPlugin) {
                            imagesPlugin.addSchemeHandler(FileIdSchemeSyncHandler.newInstance());
                            imagesPlugin.addSchemeHandler(NetworkImageSchemeHandler.create());
                            imagesPlugin.placeholderProvider(new ImagesPlugin.PlaceholderProvider() {
                                @Override
                                public Drawable providePlaceholder(@NonNull AsyncDrawable asyncDrawable) {
                                    // An image that has already loaded is shown as its own result;
                                    // otherwise the config's placeholder is used, and null when it
                                    // has none.
                                    if (asyncDrawable.hasResult()) {
                                        Logger2.info(MarkwonFactory.getTag(), "[markdown image]", "commonBuilder providePlaceholder hasresult hit", asyncDrawable.getDestination(), asyncDrawable.hashCode());
                                        return asyncDrawable.getResult();
                                    }
                                    if (messageLinkStyleConfig.getPlaceholder() != null) {
                                        return messageLinkStyleConfig.getPlaceholder();
                                    }
                                    return null;
                                }
                            });
                        }
                    }))
                    .addPlugin(StrikethroughPlugin.create())
                    .addPlugin(HtmlPlugin.create())
                    .addPlugin(TaskListPlugin.create(context))
                    .addPlugin(SoftBreakAddsNewLinePlugin.create())
                    .addPlugin(LinkifyPlugin.create())
                    .addPlugin(new AbstractMarkwonPlugin() {
                        @Override
                        public void configureVisitor(@NonNull MarkwonVisitor.Builder visitorBuilder) {
                            // Replaces the visitor's block handler with BlockHandlerDef.
                            visitorBuilder.blockHandler(new BlockHandlerDef());
                        }

                        @Override
                        public void configureTheme(@NonNull MarkwonTheme.Builder themeBuilder) {
                            // Pixel sizes for heading levels one to six, from 20sp down to 14sp.
                            float[] headingSizes = {WwUtil.sp2px(20.0f), WwUtil.sp2px(18.0f), WwUtil.sp2px(17.0f), WwUtil.sp2px(16.0f), WwUtil.sp2px(15.0f), WwUtil.sp2px(14.0f)};
                            // In uniform mode every level is 15sp, the same as the base size
                            // passed to toMultipliers, so all six multipliers come out as exactly
                            // 1.
                            float[] appliedHeadingSizes = messageLinkStyleConfig.useUniformHeadingSize() ? new float[]{WwUtil.sp2px(15.0f), WwUtil.sp2px(15.0f), WwUtil.sp2px(15.0f), WwUtil.sp2px(15.0f), WwUtil.sp2px(15.0f), WwUtil.sp2px(15.0f)} : headingSizes;
                            // Bullet width doubles from 8dp to 16dp in uniform heading mode, and
                            // links are drawn without underline.
                            themeBuilder.linkColor(WwUtil.getColorRes(R.color.markdown_link)).codeTextColor(WwUtil.getColorRes(R.color.markdown_code_text)).codeBackgroundColor(WwUtil.getColorRes(R.color.markdown_code_background)).codeBlockTextColor(WwUtil.getColorRes(R.color.markdown_code_text)).codeBlockBackgroundColor(WwUtil.getColorRes(R.color.markdown_code_background)).codeTextSize(WwUtil.sp2px(14.0f)).codeBlockMargin(WwUtil.dp2px(10.0f)).codeBlockTextSize(WwUtil.sp2px(14.0f)).blockMargin(WwUtil.dp2px(16.0f)).headingTextSizeMultipliers(toMultipliers(appliedHeadingSizes, WwUtil.sp2px(15.0f))).headingBreakHeight(-1).thematicBreakColor(WwUtil.getColorRes(R.color.markdown_quote)).thematicBreakHeight(WwUtil.dp2px(0.33f)).blockQuoteWidth(WwUtil.dp2px(3.0f)).blockQuoteColor(WwUtil.getColorRes(R.color.markdown_quote)).bulletWidth(messageLinkStyleConfig.useUniformHeadingSize() ? WwUtil.dp2px(16.0f) : WwUtil.dp2px(8.0f)).isLinkUnderlined(false);
                        }

                        @Override
                        public void configureConfiguration(@NonNull MarkwonConfiguration.Builder configurationBuilder) {
                            // With no style from the config, Markwon's default link resolver stays
                            // in place.
                            if (messageLinkStyleConfig.getStyle() != null) {
                                configurationBuilder.linkResolver(messageLinkStyleConfig.getStyle());
                            }
                            configurationBuilder.imageSizeResolver(new ImageSizeResolver() {
                                @NonNull
                                @Override
                                public Rect resolveImageSize(@NonNull AsyncDrawable asyncDrawable) {
                                    // The screen and measured view widths are only logged; they
                                    // take no part in the size.
                                    Logger2.info(MarkwonFactory.getTag(), "resolveImageSize", WwUtil.getScreenWidth(), view.getMeasuredWidth());
                                    // The ImageHandler decides the size only once the image has
                                    // loaded and a handler exists; in every other case Markwon's
                                    // default resolver sizes it.
                                    if (messageLinkStyleConfig.getImageHandler() != null && asyncDrawable.hasResult()) {
                                        return MarkwonFactory.resolveImageSizeDelegate(asyncDrawable.getImageSize(), asyncDrawable.getResult().getBounds(), asyncDrawable.getLastKnownCanvasWidth(), asyncDrawable.getLastKnowTextSize(), messageLinkStyleConfig.getImageHandler());
                                    }
                                    return new ImageSizeResolverDef().resolveImageSize(asyncDrawable);
                                }
                            });
                        }
                    });
            // Inline LaTeX is added only for a ConfigurableTextView and is sized to that view's
            // text size; the inline parser plugin is registered alongside it because inline LaTeX
            // is parsed through it.
            if (view instanceof ConfigurableTextView) {
                builder.addPlugin(MarkwonInlineParserPlugin.create()).addPlugin(JLatexMathPlugin.create(((TextView) view).getTextSize(), new JLatexMathPlugin.BuilderConfigure() {
                    @Override
                    public void configureBuilder(@NonNull JLatexMathPlugin.Builder options) {
                        options.inlinesEnabled(true);
                    }
                }));
            }
        } catch (Throwable t) {
            // Failures while adding plugins are logged with their message and not rethrown.
            Logger2.error(TAG, "commonBuilder error", t.getMessage());
        }
        return builder;
    }

    /**
     * Starts from createBuilder, so the core plugin comes first, then adds images, table entries,
     * html, strikethrough, task lists, soft-break newlines, links, a table-aware movement method,
     * inline LaTeX and the theme plugin below. The placeholder and link resolver are fixed when
     * the builder is made.
     */
    public static MarkwonBuilder createDrawableBuilder(Context context, RecyclerView recyclerView, final Drawable placeholder, final LinkResolver style) {
        return createBuilder(context).addPlugin(ImagesPlugin.create(new ImagesPlugin.ImagesConfigure() {
            @Override
            public void configureImages(@NonNull ImagesPlugin imagesPlugin) {
                imagesPlugin.addSchemeHandler(FileIdSchemeSyncHandler.newInstance());
                imagesPlugin.addSchemeHandler(NetworkImageSchemeHandler.create());
                imagesPlugin.placeholderProvider(new ImagesPlugin.PlaceholderProvider() {
                    @Override
                    public Drawable providePlaceholder(@NonNull AsyncDrawable asyncDrawable) {
                        if (asyncDrawable.hasResult()) {
                            Logger2.info("Markwon", "[markdown image]", "commonBuilder providePlaceholder hasresult hit", asyncDrawable.getDestination(), asyncDrawable.hashCode());
                            return asyncDrawable.getResult();
                        }
                        // Same order as the common builder: a loaded result first, then the fixed
                        // placeholder, else null.
                        Drawable drawable = placeholder;
                        if (drawable != null) {
                            return drawable;
                        }
                        return null;
                    }
                });
            }
        }))
        		.addPlugin(TableEntryPlugin.create(context))
                .addPlugin(HtmlPlugin.create())
                .addPlugin(StrikethroughPlugin.create())
                .addPlugin(TaskListPlugin.create(context))
                .addPlugin(SoftBreakAddsNewLinePlugin.create())
                .addPlugin(LinkifyPlugin.create())
                .addPlugin(MovementMethodPlugin.create(TableAwareMovementMethod.create()))
                .addPlugin(MarkwonInlineParserPlugin.create())
                .addPlugin(JLatexMathPlugin.create(WwUtil.dp2px(16.f), new JLatexMathPlugin.BuilderConfigure() {
                    // LaTeX size here is a fixed 16dp, not taken from any view.
                    @Override
                    public void configureBuilder(@NonNull JLatexMathPlugin.Builder options) {
                        options.inlinesEnabled(true);
                    }
                }))
                .addPlugin(new AbstractMarkwonPlugin() {
                    @Override
                    public void configureVisitor(@NonNull MarkwonVisitor.Builder visitorBuilder) {
                        // Registers its own handler for fenced code blocks so they go through
                        // appendHighlightedCode.
                        visitorBuilder.on(FencedCodeBlock.class, (visitor, codeBlock) -> appendHighlightedCode(visitor, codeBlock));
                    }

                    @Override
                    public void configureTheme(@NonNull MarkwonTheme.Builder themeBuilder) {
                        // Sizes here are converted with dp2px, and code and divider colours use
                        // the list variants of the colour resources.
                        themeBuilder.linkColor(WwUtil.getColorRes(R.color.markdown_link_list)).codeTextColor(WwUtil.getColorRes(R.color.markdown_code_text)).codeBackgroundColor(WwUtil.getColorRes(R.color.markdown_code_background_list)).codeBlockTextColor(WwUtil.getColorRes(R.color.markdown_code_text)).codeBlockBackgroundColor(WwUtil.getColorRes(R.color.markdown_code_background_list)).codeTextSize(WwUtil.dp2px(14.0f)).codeBlockMargin(WwUtil.dp2px(10.0f)).codeBlockTextSize(WwUtil.dp2px(14.0f)).blockMargin(WwUtil.dp2px(16.0f)).headingTextSizeMultipliers(toMultipliers(new float[]{WwUtil.dp2px(20.0f), WwUtil.dp2px(18.0f), WwUtil.dp2px(17.0f), WwUtil.dp2px(16.0f), WwUtil.dp2px(15.0f), WwUtil.dp2px(14.0f)}, WwUtil.dp2px(15.0f))).headingBreakHeight(-1).thematicBreakColor(WwUtil.getColorRes(R.color.markdown_divider)).thematicBreakHeight(WwUtil.dp2px(0.33f)).blockQuoteWidth(WwUtil.dp2px(3.0f)).blockQuoteColor(WwUtil.getColorRes(R.color.markdown_quote)).isLinkUnderlined(false);
                    }

                    @Override
                    public void configureConfiguration(@NonNull MarkwonConfiguration.Builder configurationBuilder) {
                        // A null style leaves Markwon's default link resolver.
                        if (style != null) {
                            configurationBuilder.linkResolver(style);
                        }
                    }

                    // Appends the highlighted, trimmed code of the block to the visitor's output.
                    public void appendHighlightedCode(MarkwonVisitor visitor, FencedCodeBlock codeBlock) {
                        // blockStart runs before the length is read, so the code spans start after
                        // anything blockStart appended and cover only the highlighted text.
                        visitor.blockStart(codeBlock);
                        final int length = visitor.length();
                        // The literal is trimmed before highlighting, so leading and trailing
                        // whitespace and newlines inside the fence are dropped; getInfo passes the
                        // fence's info string.
                        visitor.builder().append(visitor.configuration().syntaxHighlight().highlight(codeBlock.getInfo(), codeBlock.getLiteral().trim()));
                        // Sets the spans registered for fenced code blocks over the text from the
                        // recorded start to the current end.
                        visitor.setSpansForNodeOptional(codeBlock, length);
                        visitor.blockEnd(codeBlock);
                    }
                });
    }

    /** Markwon sizes headings relative to the text; the sizes given here are in pixels. */
    public static float[] toMultipliers(float[] sizes, float textSize) {
        // Each size is divided by the base size; the level-one entry is sp2px(20) divided by
        // sp2px(15), and with a uniform set of 15sp every entry is 1. A zero textSize yields
        // infinite or NaN multipliers.
        float[] multipliers = new float[sizes.length];
        for (int i = 0; i < sizes.length; i++) {
            multipliers[i] = sizes[i] / textSize;
        }
        return multipliers;
    }

    /**
     * The common builder passes the drawable's last known canvas width and last known text size
     * into the textSize and density slots.
     */
    public static Rect resolveImageSizeDelegate(ImageSize imageSize, Rect rect, int textSize, float density, ImageHandler resolver) {
        return resolveImageSize(imageSize, rect, textSize, density, resolver);
    }

    public static Rect resolveImageSize(ImageSize imageSize, Rect rect, int textSize, float density, ImageHandler resolver) {
        // imageSize, textSize and density are only logged; the result depends on the bounds and
        // the handler alone.
        Logger2.debug(TAG, "customResolveImageSize ", imageSize, rect, Integer.valueOf(textSize), Float.valueOf(density));
        // For bounds of 120 by 80 pixels the handler receives (120, 80), and a returned point
        // (240, 160) gives Rect(0, 0, 240, 160).
        Point b = resolver.getImageSize(rect.width(), rect.height());
        return new Rect(0, 0, b.x, b.y);
    }

    public static void applyViewConfig(MarkwonFactory.ViewConfig viewConfig, TableEntry.Builder builder) {
        // The table uses its own layout and layout id, and each cell's TextView is the root of the
        // cell layout.
        builder.tableLayout(R.layout.markdown_entry_table, R.id.markdown_table_layout).textLayoutIsRoot(R.layout.markdown_entry_table_cell);
    }

    public static String getTag() {
        return TAG;
    }

    /** Builds a MarkwonFactory over Markwon's own builder. */
    private static final class Builder implements MarkwonBuilder {
        /**
         * Collects plugins until build() is called.
         */
        private final Markwon.Builder builder;

        Builder(Context context) {
            this.builder = Markwon.builder(context);
        }

        @Override
        public MarkwonBuilder addPlugin(MarkwonPlugin markwonPlugin) {
            // Returns this so addPlugin calls can be chained.
            builder.usePlugin(markwonPlugin);
            return this;
        }

        @Override
        public MarkwonFactory build() {
            // Each build() call makes a new Markwon from the plugins added so far.
            final Markwon markwon = builder.build();
            return new MarkwonFactory() {
                @Override
                public void setMarkdown(TextView target, String markdown) {
                    markwon.setMarkdown(target, markdown);
                }

                @Override
                public Node parseNode(String markdown) {
                    // Only parses; rendering and setting are left to renderNode and setSpanned.
                    return markwon.parse(markdown);
                }

                @Override
                public Spanned renderNode(Node markdown) {
                    return markwon.render(markdown);
                }

                @Override
                public void setSpanned(TextView target, Spanned markdown) {
                    markwon.setParsedMarkdown(target, markdown);
                }

                @Override
                public <P extends MarkwonPlugin> P findPlugin(Class<P> plugin) {
                    // Markwon's getPlugin gives null for a plugin class that was never added.
                    return markwon.getPlugin(plugin);
                }

                @Override
                public Markwon markwon() {
                    return markwon;
                }
            };
        }
    }
}
