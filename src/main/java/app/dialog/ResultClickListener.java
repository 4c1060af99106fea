/*
 * Runs one of nine actions when a result screen button is clicked, chosen by the index given at
 * construction, then dismisses the owning ResultScreenFragment. Most branches read a callback from
 * ResultData, invoke it if present and dismiss afterwards, so a missing callback still closes the
 * screen. Indexes 0 to 8 have their own cases, and any other value takes the default branch.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import com.zalnerix.common.entities.uimodel.commons.ResultData;

import android.view.View;

public final class ResultClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so one listener class can serve several buttons by carrying this
     * selector.
     */
    public final int index;
    public final ResultData resultData;
    /**
     * The fragment that every branch dismisses.
     */
    public final ResultScreenFragment owner;

    public ResultClickListener(ResultData resultData, ResultScreenFragment resultScreenFragment, int i) {
        this.index = i;
        this.resultData = resultData;
        this.owner = resultScreenFragment;
    }

    @Override
    public final void onClick(View view) {
        // Each case starts by null-checking resultData and the owner, throwing before any callback
        // runs if either is null.
        ResultData resultData = this.resultData;
        ResultScreenFragment this$0 = this.owner;
        switch (this.index) {
            case 0:
                int i = ResultScreenFragment.STYLE_NORMAL;
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Index 0 calls the close action; a null action just dismisses.
                ResultActionListener closeAction = resultData.getCloseAction();
                if (closeAction != null) {
                    closeAction.onAction();
                }
                // Wherever a callback is invoked, dismiss comes after it, so the callback runs
                // before the dismiss request is made.
                this$0.dismiss();
                return;
            case 1:
                int i2 = ResultScreenFragment.STYLE_NORMAL;
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                resultData.getAddBookingCalendarListener();
                this$0.dismiss();
                return;
            case 2:
                int i3 = ResultScreenFragment.STYLE_NORMAL;
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Indexes 2, 3 and 4 behave alike: any Exception from listener1 or from dismiss()
                // is caught and dropped, so the screen stays open and nothing reaches the caller.
                try {
                    ResultActionListener listener1 = resultData.getListener1();
                    if (listener1 != null) {
                        listener1.onAction();
                    }
                    this$0.dismiss();
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 3:
                int i4 = ResultScreenFragment.STYLE_NORMAL;
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                try {
                    ResultActionListener listener12 = resultData.getListener1();
                    if (listener12 != null) {
                        listener12.onAction();
                    }
                    this$0.dismiss();
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 4:
                int i5 = ResultScreenFragment.STYLE_NORMAL;
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                try {
                    ResultActionListener listener13 = resultData.getListener1();
                    if (listener13 != null) {
                        listener13.onAction();
                    }
                    this$0.dismiss();
                    return;
                } catch (Exception unused3) {
                    return;
                }
            case 5:
                int i6 = ResultScreenFragment.STYLE_NORMAL;
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Index 5 calls listener1 like indexes 2 to 4 but without the catch, so an
                // exception propagates out of onClick and the dismiss is skipped.
                ResultActionListener listener14 = resultData.getListener1();
                if (listener14 != null) {
                    listener14.onAction();
                }
                this$0.dismiss();
                return;
            case 6:
                int i7 = ResultScreenFragment.STYLE_NORMAL;
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Index 6 is the only branch that uses listener2.
                ResultActionListener listener22 = resultData.getListener2();
                if (listener22 != null) {
                    listener22.onAction();
                }
                this$0.dismiss();
                return;
            case 7:
                int i8 = ResultScreenFragment.STYLE_NORMAL;
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Indexes 7, 8 and default report options 0, 1 and 2 through one
                // OptionSelectListener. Example: index 8 calls onOptionSelected(1).
                OptionSelectListener listenerOption = resultData.getListenerOption();
                if (listenerOption != null) {
                    listenerOption.onOptionSelected(0);
                }
                this$0.dismiss();
                return;
            case 8:
                int i9 = ResultScreenFragment.STYLE_NORMAL;
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                OptionSelectListener listenerOption2 = resultData.getListenerOption();
                if (listenerOption2 != null) {
                    listenerOption2.onOptionSelected(1);
                }
                this$0.dismiss();
                return;
            default:
                int i10 = ResultScreenFragment.STYLE_NORMAL;
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Reached for any index outside 0 to 8, for example 9 or -1, which reports option
                // 2.
                OptionSelectListener listenerOption3 = resultData.getListenerOption();
                if (listenerOption3 != null) {
                    listenerOption3.onOptionSelected(2);
                }
                this$0.dismiss();
                return;
        }
    }
}
