/*
 * Takes results from the Bluetooth scale for BasculeConnectionViewModel and turns a completed
 * measurement into a WeightData event. Only onMeasureComplete acts: it stops the view model's
 * timer, disconnects the scale, and posts a (MeasureResultType, WeightData) pair on the view
 * model's singleEvent. The pair holds full body values when the scale config height is in range,
 * or the weight alone when the config can't be read or the height is out of range. It carries
 * FINISH with null data when the reading fails the body fat and imc check. The other callbacks
 * only check their argument or do nothing.
 */
package app.weight;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import android.os.CountDownTimer;

import app.account.usecase.CentersRepository;
import app.healthsync.BasculeConfigProvider;
import app.ui.ChartDefaults;
import app.ui.ScreenComposables;
import app.ui.SingleLiveEvent;

import com.zalnerix.common.entities.uimodel.health.weight.WeightData;
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;

import callback.BasculeCallback;
import result.BasculeError;
import result.BasculeMeasureResult;
import measure.MeasureResultType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class WeightMeasureCallback implements BasculeCallback {
    public final BasculeConnectionViewModel viewModel;

    public WeightMeasureCallback(BasculeConnectionViewModel basculeConnectionViewModel) {
        this.viewModel = basculeConnectionViewModel;
    }

    @Override
    public final void onDataReceived(BasculeMeasureResult basculeMeasureResult) {
        // Intermediate readings and errors are checked for null and otherwise ignored.
        Intrinsics.checkNotNullParameter(basculeMeasureResult, "result");
    }

    @Override
    public final void onError(BasculeError basculeError) {
        Intrinsics.checkNotNullParameter(basculeError, "result");
    }

    @Override
    public final void onMeasureComplete(BasculeMeasureResult result) {
        Intrinsics.checkNotNullParameter(result, "measureResult");
        BasculeConnectionViewModel basculeConnectionViewModel = this.viewModel;
        // The timer is cancelled and the scale disconnected before any result is posted, so both
        // happen even when FINISH is sent.
        CountDownTimer countDownTimer = basculeConnectionViewModel.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        basculeConnectionViewModel.countDownTimer = null;
        basculeConnectionViewModel.disconnectDevice();
        float f = result.bodyFat;
        SingleLiveEvent singleLiveEvent = basculeConnectionViewModel.singleEvent;
        // Data is posted when both values differ from -1 or both differ from 0. For example, body
        // fat 20 with imc 0 passes the first clause, while body fat 0 with imc 0 fails both and
        // ends in FINISH.
        if ((f != -1.0f && result.imc != -1.0f) || (f != 0.0f && result.imc != 0.0f)) {
            BasculeConfigProvider basculeConfigProvider = basculeConnectionViewModel.basculeConfigRepository;
            basculeConfigProvider.getClass();
            readConfig:
            {
                BasculeConfig basculeConfig;
                try {
                    // A failure to build the config is logged with a string resource, the center
                    // id and the center name as attributes. Control then leaves the block for the
                    // weight-only result.
                    basculeConfig = basculeConfigProvider.buildBasculeConfig();
                } catch (Exception e) {
                    Pair[] attributes = new Pair[3];
                    String string = basculeConfigProvider.context.getString(2131952129);
                    attributes[0] = new Pair("idTgCustom", string);
                    CentersRepository centersRepository = basculeConfigProvider.centersRepository;
                    String centerId = centersRepository.getCenterId();
                    attributes[1] = new Pair("idCenter", centerId);
                    String centerName = centersRepository.getCenterName();
                    attributes[2] = new Pair("centerName", centerName);
                    ScreenComposables.logExceptionWithAttributes(e, MapsKt.mapOf(attributes));
                    break readConfig;
                }
                int height = basculeConfig.getHeight();
                IntRange heightRange = ChartDefaults.primaryRange;
                int i = heightRange.getFirst();
                // The height must lie within ChartDefaults.primaryRange, with both ends included;
                // a height outside it falls through to the code after the block.
                if (height <= heightRange.getLast() && i <= height) {
                    MeasureResultType measureResultType = MeasureResultType.DATA;
                    float f2 = result.weight;
                    float f3 = result.imc;
                    float f4 = result.muscleMass;
                    float f5 = result.percentageWater;
                    float f6 = result.boneMass;
                    float f7 = result.visceralFat;
                    float f8 = result.metabolicAge;
                    Locale locale = Locale.getDefault();
                    // The timestamp is the current time in UTC, formatted with the default locale
                    // and a literal Z suffix.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String format = simpleDateFormat.format(new Date());
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    // boneMass and percentageWater are each passed in two argument positions.
                    WeightData weightData = new WeightData(f2, f3, f, f4, f7, f5, f6, f8, f6, f5, format);
                    singleLiveEvent.h(new Pair(measureResultType, weightData));
                    return;
                }
            }
            // Without a usable height only the weight is reported
            MeasureResultType measureResultType = MeasureResultType.DATA;
            float weight = result.weight;
            Locale locale = Locale.getDefault();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String format = simpleDateFormat.format(new Date());
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            // Every body value except the weight is 0, and the timestamp uses the same UTC format
            // as above.
            WeightData weightData = new WeightData(weight, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, format);
            singleLiveEvent.h(new Pair(measureResultType, weightData));
            return;
        }
        singleLiveEvent.h(new Pair(MeasureResultType.FINISH, null));
    }

    /**
     * Scan, measuring, stability, calibration, connection and disconnection events are ignored.
     */
    @Override
    public final void onScanStarted() {
    }

    @Override
    public final void onMeasureStarted() {
    }

    @Override
    public final void onWeightStable() {
    }

    @Override
    public final void onCalibrating() {
    }

    @Override
    public final void onConnecting() {
    }

    @Override
    public final void onDisconnected() {
    }
}
