/*
 * Observes values for WeigingHistoryFragment; the selector picks one of three reactions. Case 0
 * finishes the host activity. Case 1 shows weight chart and list data. The default case handles
 * the outcome of a weight deletion. The chart-data case builds the fragment's WeightDetailsAdapter
 * on first delivery and stores it in the fragment's profile field. Later deliveries refresh that
 * same adapter, and both paths end by hiding the loading container and showing the list. Every
 * read of the fragment's binding requires it to be set, or UninitializedPropertyAccessException is
 * thrown.
 */
package weighthistory.ui.listeners;

import health.adapters.WeightDetailsAdapter;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.bindings.ProgressRecyclerAltBinding;

import app.chart.LineChartData;

import health.models.WeightHeaderData;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;
import com.zalnerix.healthtest.R;
import com.zalnerix.healthtest.ui.fragments.weiginghistory.WeigingHistoryFragment;

import app.dialog.ResultScreenFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import weighthistory.WeightHistoryArgs;

import java.util.ArrayList;

public final class WeightHistoryObserver implements Observer {
    public final WeigingHistoryFragment fragment;
    // Picks which of the fragment's observed values this instance handles
    public final int selector;

    public WeightHistoryObserver(WeigingHistoryFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.selector;
        WeigingHistoryFragment weigingHistoryFragment = this.fragment;
        switch (i) {
            // Selector 0 ignores the emitted value: any emission finishes the host activity, and
            // nothing happens if the fragment is detached.
            case 0:
                Intrinsics.checkNotNullParameter(weigingHistoryFragment, "this$0");
                Activity activity = weigingHistoryFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            case 1:
                // The value is a Pair of the detail type and the chart data, or null when there is
                // no chart data.
                Pair chartDataHolder2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(weigingHistoryFragment, "this$0");
                WeightDetailsAdapter weightDetailsAdapter2 = weigingHistoryFragment.profile;
                // No adapter exists yet, so one is built. This happens even for a null pair, so
                // the screen still gets its header row.
                if (weightDetailsAdapter2 == null) {
                    RegionalConfigurationDataSettings h10 = weigingHistoryFragment.getViewModel().settingsRepository.getRegionalConfiguration();
                    WeightHistoryArgs value = weigingHistoryFragment.getNavArgs();
                    // The third argument is true only when the pair is null, and in that case the
                    // chart data passed alongside it is also null.
                    WeightHeaderData weightChartListener = new WeightHeaderData(value.getTitle(), weigingHistoryFragment, chartDataHolder2 == null, chartDataHolder2 != null ? (LineChartData) chartDataHolder2.getSecond() : null);
                    ArrayList arrayList = new ArrayList();
                    // Rows are copied from the view model's weightData only when a pair arrived; a
                    // null pair gives an empty list.
                    if (chartDataHolder2 != null) {
                        arrayList.addAll(weigingHistoryFragment.getViewModel().weightData);
                    }
                    // A null pair falls back to WEIGHT, so the adapter always receives a non-null
                    // type.
                    WeightDataDetailsType weightDataDetailsType = chartDataHolder2 != null ? (WeightDataDetailsType) chartDataHolder2.getFirst() : null;
                    if (weightDataDetailsType == null) {
                        weightDataDetailsType = WeightDataDetailsType.WEIGHT;
                    }
                    LineChartData lineChartData = chartDataHolder2 != null ? (LineChartData) chartDataHolder2.getSecond() : null;
                    ProgressRecyclerAltBinding progressRecyclerAltBinding4 = weigingHistoryFragment.binding;
                    if (progressRecyclerAltBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The progress view from the binding is handed to the adapter along with the
                    // fragment's listener and the regional configuration read from the settings
                    // repository.
                    WeightDetailsAdapter weightDetailsAdapter3 = new WeightDetailsAdapter(arrayList, weightDataDetailsType, weightChartListener, lineChartData, weigingHistoryFragment.listener, h10, progressRecyclerAltBinding4.mProgress);
                    // Storing the adapter in the fragment sends later deliveries to the update
                    // branch instead of building another adapter.
                    weigingHistoryFragment.profile = weightDetailsAdapter3;
                    ProgressRecyclerAltBinding progressRecyclerAltBinding5 = weigingHistoryFragment.binding;
                    if (progressRecyclerAltBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressRecyclerAltBinding5.recyclerView.setAdapter(weightDetailsAdapter3);
                    ProgressRecyclerAltBinding progressRecyclerAltBinding6 = weigingHistoryFragment.binding;
                    if (progressRecyclerAltBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The loading container is hidden before
                    // the list is shown.
                    progressRecyclerAltBinding6.frameContainer.setVisibility(View.GONE);
                    ProgressRecyclerAltBinding progressRecyclerAltBinding7 = weigingHistoryFragment.binding;
                    if (progressRecyclerAltBinding7 != null) {
                        progressRecyclerAltBinding7.recyclerView.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (chartDataHolder2 != null) {
                    WeightDataDetailsType weightDataDetailsType2 = (WeightDataDetailsType) chartDataHolder2.getFirst();
                    LineChartData lineChartData2 = (LineChartData) chartDataHolder2.getSecond();
                    ArrayList arrayList2 = weigingHistoryFragment.getViewModel().weightData;
                    Intrinsics.checkNotNullParameter(weightDataDetailsType2, "type");
                    Intrinsics.checkNotNullParameter(lineChartData2, "lineData");
                    Intrinsics.checkNotNullParameter(arrayList2, "listData");
                    weightDetailsAdapter2.weightType = weightDataDetailsType2;
                    weightDetailsAdapter2.chartData = lineChartData2;
                    // Clearing before adding replaces the old rows instead of appending the new
                    // ones after them.
                    weightDetailsAdapter2.weightUnits.clear();
                    weightDetailsAdapter2.weightUnits.addAll(arrayList2);
                    // notifyDataSetChanged rebinds every row, since the type, chart and rows may
                    // all have changed.
                    weightDetailsAdapter2.notifyDataSetChanged();
                    ProgressRecyclerAltBinding progressRecyclerAltBinding8 = weigingHistoryFragment.binding;
                    if (progressRecyclerAltBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressRecyclerAltBinding8.frameContainer.setVisibility(View.GONE);
                    ProgressRecyclerAltBinding progressRecyclerAltBinding9 = weigingHistoryFragment.binding;
                    if (progressRecyclerAltBinding9 != null) {
                        progressRecyclerAltBinding9.recyclerView.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // A null pair after the adapter exists leaves the current list and the loading
                    // container untouched.
                    return;
                }
            default:
                // Default selector: the value is the deletion success flag. Unboxing throws
                // NullPointerException if a null Boolean is emitted.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(weigingHistoryFragment, "this$0");
                // On success, the list is hidden and loadWeights is called. Only the chart-data
                // case in this class makes the list visible again.
                if (booleanValue) {
                    ProgressRecyclerAltBinding progressRecyclerAltBinding10 = weigingHistoryFragment.binding;
                    if (progressRecyclerAltBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressRecyclerAltBinding10.recyclerView.setVisibility(View.GONE);
                    weigingHistoryFragment.loadWeights();
                    return;
                }
                // Starts from an all-default ResultData, so only the setters below take effect.
                ResultData resultData = new ResultData();
                resultData.setTitle(weigingHistoryFragment.getString(R.string.weight_title_delete_weight));
                resultData.setSubtitle(weigingHistoryFragment.getString(R.string.weight_delete_error));
                resultData.setText1(weigingHistoryFragment.getString(R.string.weight_label_contct_storemanager));
                resultData.setTextButton1(weigingHistoryFragment.getString(R.string.button_accept));
                resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                resultData.setLevel(LevelResultScreen.ERROR);
                ResultScreenFragment resultScreenFragment = new ResultScreenFragment();
                // The result data is assigned to the fragment's field before show, so it is in
                // place when the dialog builds its view.
                resultScreenFragment.resultData = resultData;
                // The tag registers the dialog in the parent fragment manager, where it can later
                // be found by that name.
                resultScreenFragment.show(weigingHistoryFragment.getParentFragmentManager(), "REMOVE_REGISTRY_DIALOG_ERROR");
                return;
        }
    }
}
