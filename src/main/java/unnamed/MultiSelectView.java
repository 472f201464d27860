package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.crec.wxwork.R;

/**
 * The picker's multi-select bar: the picked items in a row (tapping one takes it out, unless it is
 * fixed), the button that opens the whole picked list, and the confirm button, which shows the
 * count and is enabled once something is picked.
 */
public class MultiSelectView extends RelativeLayout implements MultiSelectCallback.DropListListener {
    private final List<IContactItem> mSelectedList = new ArrayList<>();
    private final Set<Long> mFixedItemIds = new HashSet<>();
    private final Set<Long> mFixedDeptIds = new HashSet<>();
    private Button mSelectButtonOk;
    private View mShowSelectContactArrow;
    private HorizontalScrollView mScrollView;
    private LinearLayout mContainer;
    private MultiSelectCallback mCallback;
    private ICommonStringCallback mContactChangeListener;
    private int mConfirmTextRes = R.string.confirm;
    private int mConfirmTextWithCountRes = R.string.confirm_with_count_format;
    private int mMaxCountLimit = 0;
    private int mSelectSense = 0;
    private boolean mConfirmBtnAlwaysEnable = false;
    private boolean mChecked = false;

    public MultiSelectView(Context context) {
        this(context, null);
    }

    public MultiSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.multi_select_view, this, true);
        mSelectButtonOk = findViewById(R.id.select_button_ok);
        mShowSelectContactArrow = findViewById(R.id.show_select_contact_arrow);
        mScrollView = findViewById(R.id.multi_select_scroll);
        mContainer = findViewById(R.id.multi_select_container);
        mSelectButtonOk.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onConfirmClick();
            }
        });
        mShowSelectContactArrow.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.openSelectedList(this);
            }
        });
        refreshConfirmButton();
    }

    public void setMultiSelectCallback(MultiSelectCallback callback) {
        mCallback = callback;
    }

    public void setContactChangeListener(ICommonStringCallback listener) {
        mContactChangeListener = listener;
    }

    public void setSelectSence(int selectSense) {
        mSelectSense = selectSense;
    }

    /** 0 means no limit. */
    public void setMaxCountLimit(int maxCountLimit) {
        mMaxCountLimit = maxCountLimit;
    }

    public void setConfirmBtnText(int textRes, int textWithCountRes) {
        mConfirmTextRes = textRes;
        mConfirmTextWithCountRes = textWithCountRes;
        refreshConfirmButton();
    }

    public void setConfirmBtnBg(int resId) {
        mSelectButtonOk.setBackgroundResource(resId);
    }

    public void setConfirmBtnAlwaysEnable(boolean alwaysEnable) {
        mConfirmBtnAlwaysEnable = alwaysEnable;
        refreshConfirmButton();
    }

    public void setMainOkButtonDefaultVisible(boolean visible) {
        mSelectButtonOk.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSelectedListBtShow(boolean show) {
        mShowSelectContactArrow.setVisibility(show ? VISIBLE : GONE);
    }

    /** Fixed items stay in the bar: tapping them takes nothing out. */
    public void setFixedSelectedList(long[] itemIds, long[] deptIds) {
        mFixedItemIds.clear();
        mFixedDeptIds.clear();
        if (itemIds != null) {
            for (long id : itemIds) {
                mFixedItemIds.add(id);
            }
        }
        if (deptIds != null) {
            for (long id : deptIds) {
                mFixedDeptIds.add(id);
            }
        }
    }

    public Button getSelectButtonOk() {
        return mSelectButtonOk;
    }

    public View getShowSelectContactArrow() {
        return mShowSelectContactArrow;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public boolean contains(IContactItem item) {
        return item != null && mSelectedList.contains(item);
    }

    public List<IContactItem> getSelectedList() {
        return new ArrayList<>(mSelectedList);
    }

    /**
     * Where a picked item goes in list: the index of the equal item already there (it is replaced),
     * -2 when the count limit is reached (nothing is added), -1 to append.
     */
    public int getInsertPosition(int selectSense, List<? extends IContactItem> list, IContactItem item) {
        int index = list == null ? -1 : list.indexOf(item);
        if (index >= 0) {
            return index;
        }
        if (mMaxCountLimit > 0 && list != null && list.size() >= mMaxCountLimit) {
            return -2;
        }
        return -1;
    }

    /** An item already in the bar is not added twice; scrollToEnd shows the row's end afterwards. */
    public void addItem(IContactItem item, boolean scrollToEnd) {
        if (item == null || contains(item)) {
            return;
        }
        int previous = mSelectedList.size();
        mSelectedList.add(item);
        mContainer.addView(createItemView(item));
        onCountChanged(previous);
        if (scrollToEnd) {
            mScrollView.post(() -> mScrollView.fullScroll(FOCUS_RIGHT));
        }
    }

    public void addItems(List<? extends IContactItem> items) {
        if (items == null) {
            return;
        }
        for (IContactItem item : items) {
            addItem(item, false);
        }
    }

    public void removeItem(IContactItem item) {
        int index = item == null ? -1 : mSelectedList.indexOf(item);
        if (index < 0) {
            return;
        }
        int previous = mSelectedList.size();
        mSelectedList.remove(index);
        mContainer.removeViewAt(index);
        onCountChanged(previous);
    }

    public void removeItems(List<? extends IContactItem> items) {
        if (items == null) {
            return;
        }
        for (IContactItem item : items) {
            removeItem(item);
        }
    }

    public void clearAll() {
        int previous = mSelectedList.size();
        mSelectedList.clear();
        mContainer.removeAllViews();
        if (previous != 0) {
            onCountChanged(previous);
        }
    }

    /** The picked list took these out. */
    @Override
    public void onDropListResult(List<? extends IContactItem> removedItems) {
        removeItems(removedItems);
    }

    private boolean isFixed(IContactItem item) {
        return item.getType() == 2 ? mFixedDeptIds.contains(item.getItemId()) : mFixedItemIds.contains(item.getItemId());
    }

    private View createItemView(IContactItem item) {
        TextView view = new TextView(getContext());
        view.setText(item.getShortName(false));
        view.setPadding(12, 8, 12, 8);
        view.setOnClickListener(v -> {
            if (isFixed(item)) {
                return;
            }
            removeItem(item);
            if (mCallback != null) {
                mCallback.onSelectedItemRemoved(item);
            }
        });
        return view;
    }

    private void onCountChanged(int previous) {
        refreshConfirmButton();
        if (mCallback != null) {
            mCallback.onSelectCountChanged(previous);
        }
        if (mContactChangeListener != null) {
            mContactChangeListener.onResult(0, "");
        }
    }

    private void refreshConfirmButton() {
        int count = mSelectedList.size();
        mSelectButtonOk.setText(count > 0 ? getContext().getString(mConfirmTextWithCountRes, count) : getContext().getString(mConfirmTextRes));
        mSelectButtonOk.setEnabled(mConfirmBtnAlwaysEnable || count > 0);
    }
}
