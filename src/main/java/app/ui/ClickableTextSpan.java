/*
 * A clickable text span that, on click, passes its id, the TextView's context and a string from
 * its payload to ScreenComposables.openCustomTab.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

public final class ClickableTextSpan extends ClickableSpan {

    public final TextView view;
    public final int id;
    public final Object payload;
    public final int kind;

    public ClickableTextSpan(TextView view, Object payload, int id, int kind) {
        super();
        this.payload = payload;
        this.view = view;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void onClick(View p0) {
        // Kind 0 expects payload to be a Map.Entry and passes its value as the string; any other
        // kind expects payload to be the String itself. A payload of the wrong type fails with
        // ClassCastException.
        switch(kind) {
            case 0:
                Intrinsics.checkNotNullParameter(p0, "p0");
                Context context = view.getContext();
                // If the view has no context, the click does nothing.
                if (context != null) {
                    ScreenComposables.openCustomTab(id, context, (String) ((Map.Entry)payload).getValue());
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(p0, "p0");
                Context context1 = view.getContext();
                if (context1 != null) {
                    ScreenComposables.openCustomTab(id, context1, (String) payload);
                }
                break;
        }
    }
}
