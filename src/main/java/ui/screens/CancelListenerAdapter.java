/*
 * Adapts DialogInterface cancel events to one of two actions chosen by kind. Kinds 0 to 3 pass the
 * cancelled dialog to a Function1 held in target. Any other kind finishes the activity held by an
 * ActivityHolder target.
 */
package ui.screens;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import imaging.ActivityHolder;

import kotlin.jvm.functions.Function1;

public final class CancelListenerAdapter implements android.content.DialogInterface.OnCancelListener {

    // Selects the behaviour in onCancel.
    public final int kind;
    public final Object target;

    /**
     * kind comes first, then the target, which must match the kind: a Function1 for kinds 0 to 3,
     * an ActivityHolder otherwise.
     */
    public CancelListenerAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 run identical code and differ only in the kind value.
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(dialogInterface);
                return;
            case 1:
                Function1 function12 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(dialogInterface);
                return;
            case 2:
                Function1 function13 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(dialogInterface);
                return;
            case 3:
                Function1 function14 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(dialogInterface);
                return;
            default:
                ((ActivityHolder) this.target).activity.finish();
                return;
        }
    }
}
