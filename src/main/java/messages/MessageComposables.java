package messages;

import android.content.Context;
import android.content.Intent;

import com.zalnerix.notifications.activity.NotificationHistoryActivity;

import java.util.List;

import app.weight.graph.HealthStatus;
import app.weight.graph.WeightGraphItem;

import callbacks.RangeOption;

import kotlin.ranges.ClosedFloatingPointRange;

import metrics.ranges.BodyMassRanges;

/**
 * Status builders of the weight detail (WeightDetailLoadContinuation names bmiItem; the visceral-fat
 * one it called through an obfuscated class): no file held them. They build a HealthStatus as
 * BookedActivityScreens.createMuscleItem does for muscle mass.
 */
public final class MessageComposables {
    private MessageComposables() {
    }

    /**
     * The settings hub's messages row (SettingsClickListener): the member's messages are the
     * notification history.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, NotificationHistoryActivity.class));
    }

    /** The BMI's status on the adult BMI bands. */
    public static HealthStatus bmiItem(BodyMassRanges ranges) {
        return healthStatus(ranges.value, BodyMassRanges.adultRange(), BodyMassRanges.adultBmiRanges(), "", WeightGraphItem.IMC);
    }

    /**
     * The visceral-fat rating's status on the 1-20 bands BodyMassRanges holds beside the adult BMI
     * ones (childBmiRanges: the scale's rating, not a BMI).
     */
    public static HealthStatus visceralFatItem(BodyMassRanges ranges) {
        return healthStatus(ranges.value, BodyMassRanges.childRange(), BodyMassRanges.childBmiRanges(), "", WeightGraphItem.VISCERAL_FAT);
    }

    /**
     * A reading's status: the value clamped into [range] (what a bar draws), the raw value (what
     * the label shows), and the colour of the first band holding the raw value (low_analysis when
     * none does).
     */
    public static HealthStatus healthStatus(float value, ClosedFloatingPointRange<Float> range, List ranges, String symbol, WeightGraphItem type) {
        float shown = Math.min(Math.max(value, range.getStart()), range.getEndInclusive());
        int color = app.R.color.low_analysis;
        for (Object band : ranges) {
            RangeOption option = (RangeOption) band;
            if (option.range.contains(value)) {
                color = option.colorRes;
                break;
            }
        }
        return new HealthStatus(shown, value, symbol, color, type, ranges);
    }
}
