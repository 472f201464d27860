package com.tencent.wework.common.views.codeview;

import java.io.Serializable;

/** A code language: the name the highlighter knows it by and the name the screen shows. */
public class CodeLanguage implements Serializable {
    private String mHighlightCodeLanguage = "plaintext";
    private String mLanguageShowName = "Text";

    public CodeLanguage() {
    }

    public CodeLanguage(String highlightCodeLanguage, String languageShowName) {
        this.mHighlightCodeLanguage = highlightCodeLanguage;
        this.mLanguageShowName = languageShowName;
    }

    public String getmHighlightCodeLanguage() {
        return mHighlightCodeLanguage;
    }

    public String getmLanguageShowName() {
        return mLanguageShowName;
    }
}
