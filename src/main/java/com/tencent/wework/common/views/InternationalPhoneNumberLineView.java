package com.tencent.wework.common.views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.CountryCode;

/**
 * A phone number line: the country calling code (tapping it asks the selector listener to pick another) and the
 * number's input. The screen reaches both through its controller.
 */
public class InternationalPhoneNumberLineView extends LinearLayout {
    public interface CountrySelectorListener {
        void onCountrySelectorClick();
    }

    private final TextView codeView;
    private final EditText editText;
    private final Controller controller = new Controller();
    private CountryCode countryCode = CountryCode.getDefault();
    private CountrySelectorListener selectorListener;

    public InternationalPhoneNumberLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        codeView = new TextView(context);
        codeView.setPadding(0, 0, 24, 0);
        codeView.setOnClickListener(v -> {
            if (selectorListener != null) {
                selectorListener.onCountrySelectorClick();
            }
        });
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        addView(codeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        codeView.setText(countryCode.code);
    }

    public Controller getController() {
        return controller;
    }

    public class Controller {
        public EditText getEditText() {
            return editText;
        }

        public String getCountryCode() {
            return countryCode.code;
        }

        public void setCountryCode(CountryCode code) {
            countryCode = code;
            codeView.setText(code.code);
        }

        public String getPhoneNumber() {
            return editText.getText().toString().trim();
        }

        public void setCountrySelectorListener(CountrySelectorListener listener) {
            selectorListener = listener;
        }
    }
}
