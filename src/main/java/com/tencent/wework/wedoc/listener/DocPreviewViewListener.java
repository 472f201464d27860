/*
 * Defines the callbacks a document preview view uses to report events to its host. These cover
 * page, load and update changes, taps on the three top-bar buttons, the end of a page load in the
 * WebView, elapsed time, fullscreen and edit-mode changes, and many one- or two-string
 * notifications. No method has a default body, so an implementer must supply every one, even if
 * most stay empty. ActionButtonId is a nested marker annotation with no members.
 */
package com.tencent.wework.wedoc.listener;

import android.view.View;

import com.tencent.smtt.sdk.WebView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.DocLoadInfo;
import unnamed.DocUpdateInfo;

public interface DocPreviewViewListener {
    void onPageChanged(int page);

    void onDocLoaded(DocLoadInfo info);

    void onDocUpdated(DocUpdateInfo info);

    void onLinkOpened(String first, String second);

    void onFileSaved(String first, String second);

    void onCommentAdded(String first, String second);

    void onShareRequested(String first, String second);

    void onPermissionChanged(String first, String second);

    void onSheetEdited(String first, String second);

    void onSlideChanged(String first, String second);

    void onFormSubmitted(String first, String second);

    void onMemberInvited(String first, String second);

    void onLockToggled(String first, String second);

    void onExportRequested(String first, String second);

    void onPrintRequested(String first, String second);

    void onTemplateApplied(String first, String second);

    void onVersionRestored(String first, String second);

    void onRevisionViewed(String first, String second);

    void onFontChanged(String first, String second);

    void onZoomChanged(String first, String second);

    void onBookmarkAdded(String first, String second);

    void onSearchPerformed(String first, String second);

    void clickTopBarLeftButton(View view);

    void clickTopBarRightButton(View view);

    void clickTopBarRightSecondButton(View view);

    void onAnnotationAdded(String first, String second);

    void onAnnotationRemoved(String first, String second);

    /**
     * The WebView here is the com.tencent.smtt.sdk class, not android.webkit.WebView, so hosts
     * must import that SDK type to implement this method.
     */
    void onPageFinished(WebView webView, String url);

    void onTimeElapsed(long time);

    void onFullscreenChanged(boolean fullscreen);

    void onTitleChanged(String value);

    void onSubtitleChanged(String value);

    void onTabSwitched(String value);

    void onTextSelected(String value);

    void onImagePreview(String value);

    void onVideoPlay(String value);

    void onAudioPlay(String value);

    void onLinkCopied(String value);

    void onTextCopied(String value);

    void onDocOpenFailed(String value);

    void onDocNotFound(String value);

    void onNetworkError(String value);

    void onRetryRequested(String value);

    void onLoginRequested(String value);

    void onLogout(String value);

    void onAccountSwitched(String value);

    void onNoticeShown(String value);

    void onNoticeDismissed(String value);

    void onOpenMenu();

    void onCloseMenu();

    void onRefreshStart();

    void onRefreshEnd();

    void onEnterEditMode();

    void onExitEditMode();

    void onShowToolbar();

    void onHideToolbar();

    /**
     * With SOURCE retention the compiler drops this annotation, so it serves only as a hint in
     * source and cannot be read by reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ActionButtonId {
    }
}
