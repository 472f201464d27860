/*
 * The paint pad's page: a top bar with the left (leave) and right (done) buttons over the pad that
 * shows the activity's image. Done saves the drawing next to the app's cache and hands the source
 * and result paths to the host before asking to finish; leave asks the host to exit (to confirm
 * when strokes would be lost). A stroke asks the host screen to refresh.
 */
package com.tencent.pb.paintpad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.tencent.tool_paintpad.R;

import java.io.File;
import java.io.InputStream;

public class PaintPadFragment extends Fragment implements PaintPad.PaintPadHost {

    /** What the screen that opens the pad asks for. */
    public static class PaintPadParams {
        public String leftBtnText;
        public String rightBtnText;
        public boolean persistentMode;
        public int initTool;
        public boolean saveCheckUndo;
        public boolean pathLineAutoDrag = true;
        /** Where done saves the drawing; empty: next to the app's cache. */
        public String path;
        public boolean autoSave;
        /** The screen leaves on a cancel the user hasn't confirmed. */
        public boolean exitOnCancel;
    }

    /** The params as the screens that build the pad's intent with PaintPadActivity.buildIntent name them. */
    public static class Options extends PaintPadParams {
    }

    /** The screen that holds the page. */
    public interface PaintPadFragmentListener {
        void onFragmentRefresh(boolean changed);

        void onFinishRequested(boolean saved);

        /** The leave button; confirm: there are strokes that leaving would lose. Unless the screen asks, it finishes. */
        default void onExitRequest(boolean confirm) {
            onFinishRequested(false);
        }

        /** A cancel the screen may confirm; the pad itself sends none. */
        default void onCancel(boolean confirm) {
        }
    }

    public PaintPad paintPad;
    private PaintPadParams params = new PaintPadParams();
    private PaintPadFragmentListener listener;
    private PaintPad.PaintPadHost host;
    private Button leftButton;
    private Button rightButton;

    public static PaintPadFragment newInstance(PaintPadParams params) {
        PaintPadFragment fragment = new PaintPadFragment();
        if (params != null) {
            fragment.params = params;
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PaintPadFragmentListener) {
            listener = (PaintPadFragmentListener) context;
        }
        if (context instanceof PaintPad.PaintPadHost) {
            host = (PaintPad.PaintPadHost) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        FrameLayout topBar = new FrameLayout(context);
        topBar.setBackgroundColor(context.getResources().getColor(R.color.sdk_paintpad_top_bar, null));
        leftButton = new Button(context);
        leftButton.setText(TextUtils.isEmpty(params.leftBtnText) ? context.getString(R.string.sdk_paintpad_cancel) : params.leftBtnText);
        leftButton.setOnClickListener(v -> requestExit());
        topBar.addView(leftButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START));
        rightButton = new Button(context);
        rightButton.setText(TextUtils.isEmpty(params.rightBtnText) ? context.getString(R.string.sdk_paintpad_done) : params.rightBtnText);
        rightButton.setOnClickListener(v -> saveAndFinish());
        topBar.addView(rightButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
        root.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        paintPad = new PaintPad(context);
        paintPad.setHost(this);
        paintPad.setImage(loadImage(getSourceUri()));
        root.addView(paintPad, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    private Uri getSourceUri() {
        return getActivity() == null || getActivity().getIntent() == null ? null : getActivity().getIntent().getData();
    }

    private Bitmap loadImage(Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    public void refresh() {
        if (paintPad != null) {
            paintPad.invalidate();
        }
    }

    public void onActivityFinish() {
        onPaintPadDismiss();
    }

    private void requestFinish(boolean saved) {
        if (listener != null) {
            listener.onFinishRequested(saved);
        }
    }

    private void requestExit() {
        if (listener != null) {
            listener.onExitRequest(paintPad.getStrokeCount() > 0);
        }
    }

    private void saveAndFinish() {
        Uri source = getSourceUri();
        String srcPath = source == null ? "" : String.valueOf(source.getPath());
        String resultPath = srcPath;
        // With nothing drawn and the undo check asked for, the source stands as the result.
        if (!params.saveCheckUndo || paintPad.getStrokeCount() > 0) {
            File result = TextUtils.isEmpty(params.path) ? new File(requireContext().getCacheDir(), "paintpad_" + System.currentTimeMillis() + ".png") : new File(params.path);
            if (paintPad.save(result)) {
                resultPath = result.getAbsolutePath();
            } else {
                return;
            }
        }
        onPaintPadResult(srcPath, resultPath);
        requestFinish(true);
    }

    @Override
    public void onPaintPadNotify() {
        if (listener != null) {
            listener.onFragmentRefresh(true);
        }
        if (host != null) {
            host.onPaintPadNotify();
        }
    }

    @Override
    public void onPaintPadResult(String srcPath, String resultPath) {
        if (host != null) {
            host.onPaintPadResult(srcPath, resultPath);
        }
    }

    @Override
    public void onPaintPadDismiss() {
        if (host != null) {
            host.onPaintPadDismiss();
        }
    }

    @Override
    public void onPaintPadReset() {
        if (host != null) {
            host.onPaintPadReset();
        }
    }
}
