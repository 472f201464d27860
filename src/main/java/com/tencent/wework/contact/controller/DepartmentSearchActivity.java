/*
 * Opens a department search screen that reads the current department id from its intent and hands
 * the shared search parameters to a DepartmentSearchFragment.
 */
package com.tencent.wework.contact.controller;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.tencent.wework.contact.R;

public class DepartmentSearchActivity extends CommonSearchActivity {
    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to 0 when the extra is missing.
            mSearchParams.currentDepartmentId = intent.getLongExtra("search_extra_key_current_dept_id",0);
        }
    }

    @Override
    public void initView() {
        DepartmentSearchFragment fragment = new DepartmentSearchFragment();
        fragment.setFragmentContainer(R.id.search_fragment_container);
        // The fragment gets the same mSearchParams object, so the department id read in initData
        // reaches it.
        fragment.setSearchParams(mSearchParams);
        addFragment(fragment, R.id.search_fragment_container);
    }
}
