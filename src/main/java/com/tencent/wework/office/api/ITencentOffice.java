package com.tencent.wework.office.api;

import android.content.Context;
import android.net.Uri;

import com.tencent.wework.foundation.model.pb.TcntdocModel;

import java.util.List;

/**
 * The online-docs office: whether its SDK serves docs in the app, preloading, and what a doc URL
 * names (its type and id). Reached through {@link #getInstance()}, or INSTANCE/Companion from Java.
 */
public interface ITencentOffice {
    Holder INSTANCE = new Holder();
    Holder Companion = INSTANCE;

    static ITencentOffice getInstance() {
        return INSTANCE.getOffice();
    }

    static ITencentOffice get() {
        return INSTANCE.getOffice();
    }

    void initTencentDocSDK(Context context);

    boolean isTencentOfficeEnabled();

    void addPreloadTask(String key, String extra);

    /** The doc type (TcntdocModel.DocType_*) that the URL's path names; -1 for none. */
    int getDocTypeByUrl(String url);

    /** The doc id that follows the type in the URL's path; "" for none. */
    String getDocIdByUrl(String url);

    final class Holder {
        private final ITencentOffice office = new UrlOffice();

        public ITencentOffice getOffice() {
            return office;
        }

        public ITencentOffice getInstance() {
            return office;
        }
    }

    /**
     * The office as this build has it: the docs SDK is not part of it, so docs open as web pages
     * and nothing is preloaded; URLs are read for their type and id.
     */
    final class UrlOffice implements ITencentOffice {
        @Override
        public void initTencentDocSDK(Context context) {
        }

        @Override
        public boolean isTencentOfficeEnabled() {
            return false;
        }

        @Override
        public void addPreloadTask(String key, String extra) {
        }

        @Override
        public int getDocTypeByUrl(String url) {
            List<String> path = url == null ? null : Uri.parse(url).getPathSegments();
            if (path == null || path.isEmpty()) {
                return -1;
            }
            switch (path.get(0)) {
                case "doc": return TcntdocModel.DocType_Doc;
                case "sheet": return TcntdocModel.DocType_ExCel;
                case "form": return TcntdocModel.DocType_CollectExCel;
                case "slide": return TcntdocModel.DocType_Ppt;
                case "mind": return TcntdocModel.DocType_Mind;
                case "flowchart": return TcntdocModel.DocType_Flow;
                case "smartsheet": return TcntdocModel.DocType_Smartsheet;
                case "pdf": return TcntdocModel.DocType_Pdf;
                default: return -1;
            }
        }

        @Override
        public String getDocIdByUrl(String url) {
            List<String> path = url == null ? null : Uri.parse(url).getPathSegments();
            return path != null && path.size() > 1 && getDocTypeByUrl(url) != -1 ? path.get(1) : "";
        }
    }
}
