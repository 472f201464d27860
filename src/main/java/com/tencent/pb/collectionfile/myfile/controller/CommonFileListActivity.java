package com.tencent.pb.collectionfile.myfile.controller;

import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.views.TopBarView;

import java.io.Serializable;

import cn.crec.wxwork.R;

/**
 * A conversation's (or the user's) file list, the host of PictureListFragment; its page setup
 * travels as UIConf under "collection_file_ui_conf". The picture list is the one page the tree
 * holds, so it is shown whichever page the setup names.
 */
public class CommonFileListActivity extends SuperActivity implements TopBarView.OnButtonClickedListener {
    private TopBarView topBar;
    private String title = "";

    /** The page's wording and mode: titles, the file tab's empty tip, one page without tabs, which page. */
    public static class UIConf implements Serializable {
        public String title;
        public String fileTabTitle;
        public String fileTabEmptyTip;
        public boolean showNextIndicator;
        public boolean isSinglePageNoTabSwitchMode;
        public int showWhichFragment;
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(R.layout.common_file_list_activity);
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        UIConf conf = (UIConf) getIntent().getSerializableExtra("collection_file_ui_conf");
        if (conf != null && conf.title != null) {
            title = conf.title;
        }
        topBar = findViewById(R.id.top_bar_view);
        topBar.setDefaultStyle(title);
        topBar.setOnButtonClickedListener(this);
        addFragment(new PictureListFragment(), R.id.fragment_container);
    }

    /** The line under the title (how many are picked); "" hides it. */
    public void setSubTitle(String subTitle) {
        topBar.setButton(2, 0, title, subTitle);
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int which) {
        if (which == 1) {
            finish();
        }
    }
}
