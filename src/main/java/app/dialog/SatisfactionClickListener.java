/*
 * Passes a chosen Satisfaction value to the result screen's satisfaction callback, then dismisses
 * the ResultScreenFragment. The Satisfaction and ResultData are fixed at construction, so the
 * value sent depends on the instance, not on the clicked view.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import feedback.SatisfactionHandler;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.Satisfaction;

import android.view.View;

public final class SatisfactionClickListener implements View.OnClickListener {
    /**
     * All three branches, 0, 1 and default, run the same steps, so the index does not change the
     * outcome.
     */
    public final int index;
    public final ResultData resultData;
    public final Satisfaction satisfaction;
    public final ResultScreenFragment owner;

    public SatisfactionClickListener(ResultData resultData, Satisfaction satisfaction, ResultScreenFragment resultScreenFragment, int i) {
        this.index = i;
        this.resultData = resultData;
        this.satisfaction = satisfaction;
        this.owner = resultScreenFragment;
    }

    @Override
    public final void onClick(View view) {
        ResultData resultData = this.resultData;
        Satisfaction satisfaction = this.satisfaction;
        ResultScreenFragment this$0 = this.owner;
        switch (this.index) {
            case 0:
                int i = ResultScreenFragment.STYLE_NORMAL;
                // Each branch null-checks the three captured values first and throws before any
                // callback if one of them is null.
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(satisfaction, "$satisfaction");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SatisfactionListener satisfactionListener = resultData.getSatisfactionListener();
                // SatisfactionListener declares no methods, so the listener is cast to
                // SatisfactionHandler to call onSatisfactionSelected, and any other implementation
                // throws ClassCastException. A null listener skips straight to dismiss.
                if (satisfactionListener != null) {
                    ((SatisfactionHandler) satisfactionListener).onSatisfactionSelected(satisfaction);
                }
                // Dismiss follows the callback, so the handler receives the value before the
                // screen is closed.
                this$0.dismiss();
                return;
            case 1:
                int i2 = ResultScreenFragment.STYLE_NORMAL;
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(satisfaction, "$satisfaction");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SatisfactionListener satisfactionListener2 = resultData.getSatisfactionListener();
                if (satisfactionListener2 != null) {
                    ((SatisfactionHandler) satisfactionListener2).onSatisfactionSelected(satisfaction);
                }
                this$0.dismiss();
                return;
            // Any index other than 0 and 1 lands here, with the same result.
            default:
                int i3 = ResultScreenFragment.STYLE_NORMAL;
                Intrinsics.checkNotNullParameter(resultData, "$resultData");
                Intrinsics.checkNotNullParameter(satisfaction, "$satisfaction");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SatisfactionListener satisfactionListener3 = resultData.getSatisfactionListener();
                if (satisfactionListener3 != null) {
                    ((SatisfactionHandler) satisfactionListener3).onSatisfactionSelected(satisfaction);
                }
                this$0.dismiss();
                return;
        }
    }
}
