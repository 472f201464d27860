/*
 * Search screen for enterprise apps: the shared search activity does the work, and initView only
 * places an EnterpriseAppSearchFragment into the search container.
 */
package com.tencent.wework.enterprise.controller;

import cn.crec.wxwork.R;

import com.tencent.wework.contact.controller.CommonSearchActivity;
import com.tencent.wework.contact.controller.CommonSearchFragment;

public class EnterpriseAppSearchActivity extends CommonSearchActivity {

    @Override
    public void initView() {
        CommonSearchFragment fragment = new EnterpriseAppSearchFragment();
        // The fragment is given the same container id that addFragment uses, so both refer to one
        // view.
        fragment.setFragmentContainer(R.id.search_fragment_container);
        addFragment(fragment, R.id.search_fragment_container);
    }
}
