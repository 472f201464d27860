package com.tencent.wework.common.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Locale;

import unnamed.CountryCode;

/**
 * Picks a phone number's country calling code: the known codes are listed by region name (in the device's
 * language) and code; the one tapped goes back as the result (CountryCode's extras).
 */
public class InternationalCodeSelectorActivity extends SuperActivity {
    private static final String EXTRA_FROM = "from";

    public static Intent obtainIntent(Context context, int from) {
        return new Intent(context, InternationalCodeSelectorActivity.class).putExtra(EXTRA_FROM, from);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] rows = new String[CountryCode.KNOWN.length];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new Locale("", CountryCode.KNOWN[i][0]).getDisplayCountry() + "  " + CountryCode.KNOWN[i][1];
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> {
            String[] known = CountryCode.KNOWN[position];
            setResult(RESULT_OK, new CountryCode(known[0], known[1]).putIntent(new Intent()));
            finish();
        });
        setContentView(list);
    }
}
