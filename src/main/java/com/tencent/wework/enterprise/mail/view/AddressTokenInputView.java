package com.tencent.wework.enterprise.mail.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.MailSender;

/**
 * A mail address field (to, cc, bcc): the addresses taken so far stand as tokens before the input. Typed text is
 * searched as it changes; a comma, a semicolon, the enter key or leaving the field makes it a token; the delete key
 * on an empty input removes the last token; a suggestion tapped is taken. Out of focus the tokens fold to the first
 * one and their count.
 */
public class AddressTokenInputView extends LinearLayout {
    public interface Callback {
        void onInputChanged(AddressTokenInputView view);

        void onAddClicked(AddressTokenInputView view);

        void onTokenClicked(AddressTokenInputView view, MailSender token);

        MailSender onCreateToken(AddressTokenInputView view, String tokenText);

        void onInputFinished(AddressTokenInputView view);

        void onSearchText(AddressTokenInputView view, String text);

        void onFocusChanged(AddressTokenInputView view);

        void onTokenAdded(AddressTokenInputView view, MailSender token);

        void onTokenRemoved(AddressTokenInputView view, MailSender token);
    }

    private final List<MailSender> mTokens = new ArrayList<>();
    private final LinearLayout mTokenViews;
    private final EditText mEditText;
    private final LinearLayout mSuggestions;
    private Callback mCallback;
    private boolean mCollapsed;

    public AddressTokenInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        mTokenViews = new LinearLayout(context);
        row.addView(mTokenViews);
        mEditText = new EditText(context);
        mEditText.setSingleLine(true);
        mEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        row.addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView add = new TextView(context);
        add.setText("+");
        add.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onAddClicked(this);
            }
        });
        row.addView(add);
        addView(row);
        mSuggestions = new LinearLayout(context);
        mSuggestions.setOrientation(VERTICAL);
        mSuggestions.setVisibility(GONE);
        addView(mSuggestions);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                int comma = text.indexOf(',');
                int semicolon = text.indexOf(';');
                int end = comma < 0 ? semicolon : semicolon < 0 ? comma : Math.min(comma, semicolon);
                if (end >= 0) {
                    createToken(text.substring(0, end));
                    s.delete(0, end + 1);
                    return;
                }
                if (mCallback != null) {
                    mCallback.onSearchText(AddressTokenInputView.this, text.trim());
                    mCallback.onInputChanged(AddressTokenInputView.this);
                }
            }
        });
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            finishInput();
            return true;
        });
        mEditText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                    && mEditText.length() == 0 && !mTokens.isEmpty()) {
                removeToken(mTokens.get(mTokens.size() - 1));
                return true;
            }
            return false;
        });
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mCollapsed = false;
                refreshTokens();
                if (mCallback != null) {
                    mCallback.onFocusChanged(this);
                }
            } else {
                finishInput();
            }
        });
    }

    private void finishInput() {
        String text = mEditText.getText().toString();
        mEditText.setText("");
        createToken(text);
        if (mCallback != null) {
            mCallback.onInputFinished(this);
        }
    }

    private void createToken(String text) {
        text = text.trim();
        if (!text.isEmpty() && mCallback != null) {
            MailSender token = mCallback.onCreateToken(this, text);
            if (token != null) {
                addToken(token);
            }
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void addToken(MailSender token) {
        for (MailSender taken : mTokens) {
            if (TextUtils.equals(taken.address, token.address)) {
                return;
            }
        }
        mTokens.add(token);
        refreshTokens();
        if (mCallback != null) {
            mCallback.onTokenAdded(this, token);
        }
    }

    private void removeToken(MailSender token) {
        mTokens.remove(token);
        refreshTokens();
        if (mCallback != null) {
            mCallback.onTokenRemoved(this, token);
        }
    }

    public void refreshTokens() {
        mTokenViews.removeAllViews();
        int shown = mCollapsed && mTokens.size() > 1 ? 1 : mTokens.size();
        for (int i = 0; i < shown; i++) {
            MailSender token = mTokens.get(i);
            TextView view = new TextView(getContext());
            view.setText(token.toString() + (i < mTokens.size() - 1 ? ", " : " "));
            view.setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.onTokenClicked(this, token);
                }
            });
            mTokenViews.addView(view);
        }
        if (shown < mTokens.size()) {
            TextView more = new TextView(getContext());
            more.setText("+" + (mTokens.size() - shown));
            mTokenViews.addView(more);
        }
    }

    /** A token opens its sender's details when it holds an address. */
    public boolean isTokenTappable(MailSender token) {
        return token != null && !TextUtils.isEmpty(token.address);
    }

    public boolean isEditing() {
        return mEditText.hasFocus();
    }

    public void collapseTokens() {
        mCollapsed = true;
        refreshTokens();
    }

    public void showSuggestions(List<MailSender> suggestions) {
        mSuggestions.removeAllViews();
        for (MailSender suggestion : suggestions) {
            TextView view = new TextView(getContext());
            view.setText(suggestion.name + " <" + suggestion.address + ">");
            view.setOnClickListener(v -> {
                mEditText.setText("");
                addToken(suggestion);
                hideSuggestions();
            });
            mSuggestions.addView(view);
        }
        mSuggestions.setVisibility(VISIBLE);
    }

    public void hideSuggestions() {
        mSuggestions.setVisibility(GONE);
    }

    public void clearInputFocus() {
        mEditText.clearFocus();
    }

    public void setFocus() {
        mEditText.requestFocus();
    }

    public EditText getEditText() {
        return mEditText;
    }

    public boolean hasTokens() {
        return !mTokens.isEmpty();
    }

    public int getTokenCount() {
        return mTokens.size();
    }

    public <T> T[] toArray(T[] array) {
        return mTokens.toArray(array);
    }
}
