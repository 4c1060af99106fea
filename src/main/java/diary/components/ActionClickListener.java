/*
 * Click listener for HeaderComponent that navigates through the host's fragment to one of three
 * fixed destinations, chosen by mode: 0, 1, or any other value.
 */
package diary.components;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final HeaderComponent host;

    public ActionClickListener(HeaderComponent host, int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
                this.host = host;
                break;
            case 1:
                this.host = host;
                break;
            default:
                this.host = host;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // navigate gets a null second argument in every branch, so no destination receives
        // arguments from this click.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.host, "this$0");
                this.host.fragment.navigate(2131363065, null);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.host, "this$0");
                this.host.fragment.navigate(2131363055, null);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.host, "this$0");
                this.host.fragment.navigate(2131363075, null);
        }
    }
}
