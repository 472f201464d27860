/*
 * Shows a bottom panel of the selected users, taken from a list stored in DataCacheManager under
 * DROP_LIST, and lets the user remove entries. initView copies the list, drops non-user items,
 * binds it to SelectedContactAdapter and slides the container up. Each removal moves an item from
 * mSelectedList to mDropedList and updates the count, and the panel closes when none are left.
 * Every way out ends in finish, which stores mDropedList under DROP_LIST_BACK and sets RESULT_OK,
 * so the caller reads the removed items from the cache.
 */
package com.tencent.wework.contact.controller;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.ScrollListView;
import com.tencent.wework.contact.R;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.ContactItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import unnamed.DataCacheManager;
import unnamed.SelectedContactAdapter;

public class DropSelectedContractActivity extends SuperActivity {
    private static final int LIST_DOWN_ANIM_DURATION = 200;
    private static final int LIST_UP_ANIM_DURATION = 200;
    public static final String DROP_LIST = "drop_list_data";
    public static final String DROP_LIST_BACK = "drop_list_back_data";

    private SelectedContactAdapter mAdapter;
    public FrameLayout mRoot;
    private LinearLayout mContainer;
    private TextView mTxwSelectedCount;
    private ScrollListView mRvSelected;

    /**
     * Rows still shown. mDropedList holds the rows removed so far, and finish hands it back.
     */
    private List<ContactItem> mSelectedList = new ArrayList<>();
    private List<ContactItem> mDropedList = new ArrayList<>();
    /**
     * Set when the closing animation starts and cleared when it ends, so repeated close requests
     * do not start a second animation.
     */
    private boolean isInAnimateDown = false;

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        // Inflates the layout directly and returns null, so the views are found by id in initView.
        setContentView(R.layout.activity_drop_selected_contract);
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        adjustSystemStatusBar(true, 0, true);
        // Expects a collection stored under DROP_LIST before launch. A null there would make
        // addAll throw.
        mSelectedList.addAll((Collection<? extends ContactItem>) DataCacheManager.getInstance().get(DROP_LIST));
        removeNonUserItems();
        mRoot = (FrameLayout) findViewById(R.id.fl_root_drop);
        mContainer = (LinearLayout) findViewById(R.id.ll_container_drop);
        mTxwSelectedCount = (TextView) findViewById(R.id.txw_selected_contact);
        mRvSelected = (ScrollListView) findViewById(R.id.rv_selected_contact_member);

        findViewById(R.id.v_close_list).setOnClickListener(this::onCloseClicked);

        // The adapter gets its own IContactItem list. mSelectedList stays the source for the count
        // and is changed in onItemRemoved.
        mAdapter = new SelectedContactAdapter(this, ContactItem.toInterfaceListA(mSelectedList));
        mRvSelected.setAdapter(mAdapter);
        updateSelectedCount(mSelectedList.size());
        mAdapter.setOnItemRemovedListener(this::onItemRemoved);
        // Starts the slide from the full screen height, so the panel enters from below the screen.
        animateViewIn(mContainer, WwUtil.getScreenHeight());
    }

    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        super.initData(context, attributeSet);
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.persistent);
    }

    private void onCloseClicked(View view) {
        dismissWithAnimation();
    }

    /**
     * Moves the row from the shown list to the dropped list. Removing the last row closes the
     * panel, so an empty sheet is never left open.
     */
    private void onItemRemoved(IContactItem item) {
        mSelectedList.remove(ContactItem.wrapAsContactItem(item));
        mDropedList.add(ContactItem.wrapAsContactItem(item));
        updateSelectedCount(mSelectedList.size());
        if (mSelectedList.size() < 1) {
            dismissWithAnimation();
        }
    }

    private void dismissWithAnimation() {
        if (isInAnimateDown) {
            return;
        }
        if (mContainer == null) {
            return;
        }
        adjustSystemStatusBar(true, 0, true);
        AnimatorSet animatorSet = new AnimatorSet();
        // Slides the container down by its own height from wherever it is now, while the root
        // fades out over the same 200 ms.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mContainer, "translationY", mContainer.getTranslationY(), mContainer.getTranslationY() + mContainer.getHeight());
        ObjectAnimator alpa = ObjectAnimator.ofFloat(mRoot, "alpha", 1F, 0F);
        animatorSet.setDuration(LIST_DOWN_ANIM_DURATION);
        animatorSet.playTogether(translationY, alpa);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Set only once the animator starts, not when start() is called.
                isInAnimateDown = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isInAnimateDown = false;
                // finish runs after the animation, so the dropped list is published once the panel
                // is off screen.
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }

    public void animateViewIn(View view, float f) {
        if (view == null) {
            return;
        }
        // Moves the view from y = f down to 50 dp using absolute offsets, while fading it in.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
                0.0f, Animation.ABSOLUTE, f, Animation.ABSOLUTE, WwUtil.dpToPx(50.0f));

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(LIST_UP_ANIM_DURATION);
        animationSet.setFillEnabled(true);
        animationSet.setFillAfter(true);

        view.startAnimation(animationSet);
    }

    @Override
    public void onBackPressed() {
        // Skips the slide-out animation but still goes through finish, so removals made so far are
        // handed back.
        finish();
    }

    /**
     * Collects non-user rows first and removes them afterwards, because removing inside the
     * for-each loop would throw a ConcurrentModificationException.
     */
    private void removeNonUserItems() {
        List<ContactItem> removeList = new ArrayList<>();
        for (ContactItem item : mSelectedList) {
            if (item.mUser == null) {
                removeList.add(item);
            }
        }
        mSelectedList.removeAll(removeList);
    }

    private void updateSelectedCount(int count) {
        mTxwSelectedCount.setText(String.format(Locale.getDefault(), "已选%d人", count));
    }

    @Override
    public void finish() {
        // Stores mDropedList before setResult and super.finish, so the caller finds it in the
        // cache once it receives the result.
        Intent intent = new Intent(this, CommonSelectActivity.class);
        DataCacheManager.getInstance().put(DROP_LIST_BACK, mDropedList);
        setResult(RESULT_OK, intent);
        super.finish();
        // Applies the fade transition after super.finish, so it also runs on the back-press exit.
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.persistent);
    }
}
