package com.tencent.wework.contact.controller;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.tencent.wework.common.controller.SuperActivity;

import cn.crec.wxwork.R;

/**
 * A search screen: a search box over the search page that a subclass puts into
 * search_fragment_container (a CommonSearchFragment); what is typed goes to the page on top.
 */
public class CommonSearchActivity extends SuperActivity implements TextWatcher {

    /** What the screen's search pages search in. */
    public static class SearchParams {
        /** The department a department search stays within. */
        public long currentDepartmentId;
    }

    public SearchParams mSearchParams = new SearchParams();
    private EditText mSearchInput;

    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(R.layout.common_search_activity);
        return null;
    }

    @Override
    public void bindView() {
        super.bindView();
        mSearchInput = (EditText) findViewById(R.id.search_input);
        mSearchInput.addTextChangedListener(this);
    }

    /** The search page on top of the container, if any. */
    public CommonSearchFragment getSearchFragment() {
        Fragment top = getSupportFragmentManager().findFragmentById(R.id.search_fragment_container);
        return top instanceof CommonSearchFragment ? (CommonSearchFragment) top : null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        CommonSearchFragment fragment = getSearchFragment();
        if (fragment != null) {
            fragment.onSearchKeyChanged(s.toString());
        }
    }
}
