package com.tencent.wework.msg.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.msg.R;

/** Searches one conversation's messages of one kind (its files): a search box over the kind's result page. */
public class ClassifiedSearchActivity extends SuperActivity {
    private static final String EXTRA_PARAM = "extra_classified_search_param";

    /** Which conversation is searched. */
    public static class Param implements Parcelable {
        private final long conversationId;

        public Param(long conversationId) {
            this.conversationId = conversationId;
        }

        protected Param(Parcel in) {
            conversationId = in.readLong();
        }

        public long getConversationId() {
            return conversationId;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(conversationId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Param> CREATOR = new Creator<Param>() {
            @Override
            public Param createFromParcel(Parcel in) {
                return new Param(in);
            }

            @Override
            public Param[] newArray(int size) {
                return new Param[size];
            }
        };
    }

    private SearchFragment fragment;

    public static Intent createIntent(Context context, Param param) {
        return new Intent(context, ClassifiedSearchActivity.class).putExtra(EXTRA_PARAM, param);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_classified_search_activity);
        Param param = getIntent().getParcelableExtra(EXTRA_PARAM);
        fragment = SearchFileFragment.Companion.create(param);
        getSupportFragmentManager().beginTransaction().replace(R.id.search_fragment_container, fragment).commitNow();
        EditText searchBox = findViewById(R.id.search_box);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                fragment.onSearchTextChanged(s.toString());
            }
        });
    }
}
