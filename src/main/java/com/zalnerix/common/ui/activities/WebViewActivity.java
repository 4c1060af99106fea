/*
 * Opens a URL passed in the launching intent, tinted with a color also taken from the intent.
 * Links to a fixed set of hosts are handed to another app through a view intent, and the activity
 * finishes at once; other links load in an embedded WebView with a progress bar. An empty or
 * absent URL shows a message and closes the screen.
 */
package com.zalnerix.common.ui.activities;

import kotlin.jvm.internal.Intrinsics;

import base.BaseActivity;

import androidx.databinding.DataBindingUtil;

import kotlin.collections.CollectionsKt;

import app.toolbar.ToolbarClickHandler;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.zalnerix.common.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.core.content.ContextCompat;

import binding.WebViewBinding;
import binding.WebViewBindingImpl;

import webview.client.ProgressWebViewClient;

import kotlin.text.StringsKt;

public final class WebViewActivity extends BaseActivity {
    public WebViewBinding binding;
    /**
     * Hosts are matched as plain, case-sensitive substrings anywhere in the URL, not against the
     * parsed host.
     */
    public final List<String> externalAppHosts = CollectionsKt.listOf(new String[]{"onelink.to", "samplegym-h", "api.whatsapp.com", "wa.me"});

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int stable = WebViewBinding.stable;
        WebViewBinding webViewBindingInflate = (WebViewBinding) DataBindingUtil.inflate(layoutInflater, 2131558459, null, false);
        Intrinsics.checkNotNullExpressionValue(webViewBindingInflate, "inflate(...)");
        this.binding = webViewBindingInflate;
        Intent intent = getIntent();
        // When the intent carries no CUSTOM_COLOR, a color resource from the app is used instead.
        int customColor = intent.getIntExtra("CUSTOM_COLOR", ContextCompat.getColor(this, 2131099756));
        // Passes the custom color to the layout and schedules a rebind
        WebViewBindingImpl bindingImpl = (WebViewBindingImpl) webViewBindingInflate;
        bindingImpl.customColor = customColor;
        // Bit 1 marks the color as changed under the binding's own lock, so the next rebind
        // applies it to the views.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyCustomColorChanged();
        bindingImpl.requestRebind();
        WebViewBinding webViewBinding = this.binding;
        // binding was assigned a few lines above, so these repeated null checks pass; they only
        // guard the field's uninitialized state.
        if (webViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(webViewBinding.root);
        WebViewBinding webViewBinding2 = this.binding;
        if (webViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        webViewBinding2.toolbar.getToolbarBinding().closeButton.setOnClickListener(new ToolbarClickHandler(11, this));
        WebViewBinding webViewBinding3 = this.binding;
        if (webViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The progress bar is shown before the URL is checked, and the ProgressWebViewClient set
        // below is handed this same bar.
        webViewBinding3.syncProgressBar.setVisibility(View.VISIBLE);
        String stringExtra = getIntent().getStringExtra("URL_CUSTOM");
        // A missing extra is treated as an empty string, so both cases show the no-link message
        // and close.
        if (stringExtra == null) {
            stringExtra = "";
        }
        if (stringExtra.length() == 0) {
            Toast.makeText(this, R.string.no_link, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        boolean opensExternally = false;
        List<String> list = this.externalAppHosts;
        // The list is never empty, so the loop always runs; it stops at the first host found.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                if (StringsKt.contains(stringExtra, it.next(), false)) {
                    opensExternally = true;
                    break;
                }
            }
        }
        if (opensExternally) {
            // The link goes to whichever app handles ACTION_VIEW for it, and this screen closes so
            // it is not left on the back stack.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(stringExtra)));
            finish();
            return;
        }
        WebViewBinding webViewBinding4 = this.binding;
        if (webViewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView = webViewBinding4.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        WebViewBinding webViewBinding5 = this.binding;
        if (webViewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView2 = webViewBinding5.webView;
        WebViewBinding webViewBinding6 = this.binding;
        if (webViewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = webViewBinding6.syncProgressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbSync");
        // The client is set before loadUrl so that it receives the page's load events for the
        // progress bar.
        webView2.setWebViewClient(new ProgressWebViewClient(progressBar));
        webView2.loadUrl(stringExtra);
    }
}
