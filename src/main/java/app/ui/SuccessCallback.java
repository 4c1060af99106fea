/*
 * Adapts a Kotlin Function1 to SuccessListener, passing each success result to the function.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import app.tasks.SuccessListener;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessCallback implements SuccessListener {
    public final Function1 callback;
    public final int kind;

    public SuccessCallback(int kind, Function1 fun) {
        this.kind = kind;
        this.callback = fun;
    }

    public final void onSuccess(Object p0) {
        // Every kind value, 0, 1 or any other, runs the same steps: check that the callback is
        // non-null, then invoke it with the result. A null callback makes onSuccess throw.
        switch(kind) {
            case 0:
                Function1 tmp0 = this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                break;
            case 1:
                Function1 tmp1 = this.callback;
                Intrinsics.checkNotNullParameter(tmp1, "$tmp0");
                tmp1.invoke(p0);
                break;
            default:
                Function1 tmp2 = this.callback;
                Intrinsics.checkNotNullParameter(tmp2, "$tmp0");
                tmp2.invoke(p0);
                break;
        }
    }
}
