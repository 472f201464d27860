package com.tencent.wework.setting.controller.authorization;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.wework.common.controller.CommonActivity;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.setting.views.fingerprint.QMBaseView;
import com.tencent.wework.foundation.model.pb.Corpinfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import unnamed.AuthorizationItem;
import unnamed.StringResIds;
import com.tencent.wework.common.utils.WwUtil;

/**
 * The corp's value-added authorizations (its licences), one row each: the licence's tag, its date line and what
 * it covers. The About screen hands the rows over as it opens this page.
 */
public class AuthorizationFragment extends CommonActivity {
    /** The tag colour of a licence row. */
    private static final int TAG_COLOR = Color.parseColor("#FF3975C6");

    public static final Companion Companion = new Companion();

    /** The rows the last launch handed over. */
    private static List<AuthorizationItem> sItems = new ArrayList<>();

    /** The tag of a licence (its key name) with the tag's colour; null for an item without a name. */
    public static Pair<String, Integer> getPairInfo(Corpinfo.ValueAddedItem item) {
        String name = item == null ? "" : StringUtil.bytesToString(item.keyName);
        return name.isEmpty() ? null : new Pair<>(name, TAG_COLOR);
    }

    /** What the licence covers, as the row shows it; null for an item without a name. */
    public static SpannableString getSpannableInfo(Corpinfo.ValueAddedItem item) {
        String name = item == null ? "" : StringUtil.bytesToString(item.keyName);
        return name.isEmpty() ? null : new SpannableString(name);
    }

    public static final class Companion {
        private Companion() {
        }

        public void launch(Activity activity, ArrayList<AuthorizationItem> items) {
            if (activity == null) {
                return;
            }
            sItems = items == null ? new ArrayList<>() : new ArrayList<>(items);
            activity.startActivity(new Intent(activity, AuthorizationFragment.class));
        }
    }

    /** One licence as a row shows it. */
    public static final class AuthorizationInfo {
        public final String tag;
        public final int tagColor;
        public final String date;
        public final SpannableString content;

        public AuthorizationInfo(String tag, int tagColor, String date, SpannableString content) {
            this.tag = tag;
            this.tagColor = tagColor;
            this.date = date;
            this.content = content;
        }
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        QMBaseView base = (QMBaseView) super.initLayout(inflater);
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (AuthorizationItem item : sItems) {
            AuthorizationInfo info = item.getInfo();
            TextView tag = new TextView(this);
            tag.setText(info.tag);
            tag.setTextColor(info.tagColor);
            TextView date = new TextView(this);
            date.setText(info.date);
            TextView content = new TextView(this);
            content.setText(info.content);
            rows.addView(tag);
            rows.addView(date);
            rows.addView(content);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(rows);
        base.addContentView(scroll);
        return base;
    }

    @Override
    public void initView() {
        super.initView();
        getTopBar().setDefaultStyle(WwUtil.getStringRes(StringResIds.L));
    }
}
