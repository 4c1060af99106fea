/*
 * A URLSpan whose click sends its URL, the widget's context and a fixed id to
 * ScreenComposables.openCustomTab instead of the URLSpan default handling.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.style.URLSpan;
import android.view.View;

public final class LinkSpan extends URLSpan {
    public LinkSpan(String url, int id) {
        super(url);
        this.id = id;
    }

    public final int id;

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Context context = widget.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String url = getURL();
        ScreenComposables.openCustomTab(this.id, context, url);
    }
}
