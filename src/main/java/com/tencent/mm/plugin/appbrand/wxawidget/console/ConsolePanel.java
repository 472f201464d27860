/*
 * Shows a filterable console of log entries. It keeps every LogInfo it receives in mItemInfoList
 * and copies those matching the selected level and the filter text into the adapter's list. New
 * entries arrive through onConsoleLogList once prepare has registered the panel, and they are
 * appended without rebuilding the list. Choosing another level button or submitting filter text
 * calls refreshData, which rebuilds the shown list from the full one. Clear empties both lists,
 * and touches outside a focused EditText close the soft keyboard.
 */
package com.tencent.mm.plugin.appbrand.wxawidget.console;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.mm.modelappbrand.LogInfo;
import com.tencent.mm.plugin.appbrand.widget.recyclerview.MRecyclerView;
import com.tencent.mm.plugin.appbrand.wxawidget.LogWatcher;
import com.tencent.mm.plugin.appbrand.wxawidget.R;
import com.tencent.mm.sdk.platformtools.Util;
import com.tencent.mm.thread.ThreadCaller;

import java.util.LinkedList;
import java.util.List;

public class ConsolePanel extends FrameLayout implements LogWatcher {

    /**
     * 0 shows every level; 1 to 4 match LogInfo.level exactly and equal the index of the selected
     * button in mLogLevelBtnList.
     */
    int mCurrentLogLevel;
    /**
     * Null or empty means no text filter; it is set only when the filter is submitted, not while
     * typing.
     */
    String mFilterText;
    Button[] mLogLevelBtnList;
    Button mClearBtn;
    Button mSaveBtn;
    EditText mConsoleEt;

    MRecyclerView mRecyclerView;
    AdapterImpl mAdapter;

    /**
     * Every entry received since the last clear, unfiltered, so refreshData can rebuild the shown
     * list after the level or filter changes.
     */
    final List<LogInfo> mItemInfoList = new LinkedList<LogInfo>();

    public ConsolePanel(@NonNull Context context) {
        super(context);
        initialize();
    }

    public ConsolePanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ConsolePanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        LayoutInflater.from(getContext()).inflate(R.layout.console_panel, this, true);
        mConsoleEt = (EditText) findViewById(R.id.console_dt);
        mConsoleEt.clearFocus();
        // Five slots, each index equal to the level its button selects; initLogLevelBtn fills
        // them, so the array must exist before those calls.
        mLogLevelBtnList = new Button[5];
        initLogLevelBtn(0, R.id.log_all_btn);
        initLogLevelBtn(1, R.id.log_log_btn);
        initLogLevelBtn(2, R.id.log_info_btn);
        initLogLevelBtn(3, R.id.log_warn_btn);
        initLogLevelBtn(4, R.id.log_error_btn);
        mLogLevelBtnList[0].setSelected(true);
        mCurrentLogLevel = 0;

        mClearBtn = (Button) findViewById(R.id.clear_log_btn);
        mSaveBtn = (Button) findViewById(R.id.save_log_btn);
        mSaveBtn.setEnabled(false);
        // Both lists must be emptied: clearing only the adapter's list would bring old entries
        // back on the next refreshData.
        mClearBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemInfoList.clear();
                mAdapter.mItemInfoList.clear();
                mAdapter.notifyDataSetChanged();
            }
        });
        mSaveBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        mConsoleEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mConsoleEt.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Enter submits the filter and consumes the key; other keys go on to the EditText.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    mFilterText = mConsoleEt.getText().toString();
                    refreshData();
                    InputMethodHelper.hideKeyBoard(view);
                    return true;
                }
                return false;
            }
        });

        mConsoleEt.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodHelper.hideKeyBoard(v);
                }
            }
        });

        findViewById(R.id.do_filter_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mFilterText = mConsoleEt.getText().toString();
                refreshData();
            }
        });

        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodHelper.hideKeyBoard(v);
                return false;
            }
        });

        mRecyclerView = (MRecyclerView) findViewById(R.id.log_rv);
        mAdapter = new AdapterImpl(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Registers with ConsoleLogger so onConsoleLogList starts receiving entries; call release when
     * done to unregister.
     */
    public void prepare() {
        ConsoleLogger.registerObserver(this);
    }

    public void release() {
        ConsoleLogger.unregisterObserver(this);
    }

    /**
     * Hides the keyboard when touching outside the focused EditText.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Requires the context to be an Activity, otherwise the cast throws.
            View v = ((Activity)getContext()).getCurrentFocus();
            if (isShouldHideKeyboard(v, event)) {
                InputMethodHelper.hideKeyBoard(v);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its bounds
     * taken from getLocationInWindow. Edges count as outside because the comparisons are strict. A
     * null or non-EditText focus returns false.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            int[] panelLeftTop = { 0, 0 };
            getLocationInWindow(panelLeftTop);
            float x = event.getX() + panelLeftTop[0];
            float y = event.getY() + panelLeftTop[1];
            if (x > left && x < right && y > top && y < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    void initLogLevelBtn(final int level, int btnId) {
        Button btn = (Button) findViewById(btnId);
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selects the clicked button and deselects the others; refreshData runs only when
                // the level actually changes, so tapping the current button does nothing more.
                for (int i = 0; i < mLogLevelBtnList.length; ++i) {
                    Button btn = mLogLevelBtnList[i];
                    boolean underSelect = btn == view;
                    btn.setSelected(underSelect);
                    if (underSelect && mCurrentLogLevel != i) {
                        mCurrentLogLevel = i;
                        refreshData();
                    }
                }
            }
        });
        mLogLevelBtnList[level] = btn;
    }

    @Override
    public void onConsoleLogList(List<LogInfo> list) {
        if (list == null) {
            return;
        }
        // Each entry goes into the full list, but only entries passing the current level and
        // filter are collected for the adapter.
        final List<LogInfo> temp = new LinkedList<LogInfo>();
        for (int i = 0; i < list.size(); i++) {
            LogInfo li = list.get(i);
            mItemInfoList.add(li);
            if ((li.level == mCurrentLogLevel || mCurrentLogLevel == 0)
                    && !filter(li.message)) {
                temp.add(li);
            }
        }

        if (!temp.isEmpty()) {
            // The adapter change is posted through ThreadCaller rather than made here; existing
            // rows stay and the new ones are inserted after them.
            ThreadCaller.post(true, new Runnable() {
                @Override
                public void run() {
                    int itemBeforeRefresh = mAdapter.getItemCount();
                    mAdapter.mItemInfoList.addAll(temp);
                    mAdapter.notifyItemRangeInserted(itemBeforeRefresh, temp.size());
                    int lastVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                            .findLastVisibleItemPosition();
                    // Auto-scrolls only if the user was already at the bottom. With 10 rows and
                    // row 9 last visible, adding 3 scrolls to row 12; if row 5 was last visible,
                    // the position is kept.
                    if (lastVisibleItem == itemBeforeRefresh - 1) {
                        mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                    }
                }
            });
        }
    }

    private void refreshData() {
        // Rebuilds the shown list from scratch; mCurrentLogLevel <= 0 means all levels, matching
        // the == 0 check in onConsoleLogList.
        mAdapter.mItemInfoList.clear();
        for (int i = 0; i < mItemInfoList.size(); i++) {
            LogInfo li = mItemInfoList.get(i);
            if ((mCurrentLogLevel <= 0 || li.level == mCurrentLogLevel) && !filter(li.message)) {
                mAdapter.mItemInfoList.add(li);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private boolean filter(String content) {
        // True means hide the entry. Matching is a case-insensitive substring test: filter text
        // net keeps Network up and hides Disk full. A null message is hidden whenever a filter is
        // set.
        return !Util.isNullOrNil(mFilterText) && (content == null || !content.toLowerCase().contains(mFilterText.toLowerCase()));
    }

    public interface Filter {
        boolean filter();
    }
}
