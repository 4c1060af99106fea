/*
 * Shows VO2 test results in a RecyclerView: position 0 is a chart header built from HeaderData,
 * and each later position is one V02TestItem from vo2Data. onCreateViewHolder makes a ChartHolder
 * for type 0 and a Vo2RowViewHolder for any other type. onBindViewHolder fills the header with a
 * title, left and right listeners and either the chart or an empty view, and fills each row with a
 * date, a label and a value.
 */
package health.adapters;

import kotlin.jvm.internal.Intrinsics;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.bindings.RockportFragmentBinding;

import app.chart.LineChartData;

import com.zalnerix.charts.LineChartExt;
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestData;
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestItem;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import headers.HeaderData;

import ui.binding3.Vo2RowBinding;

import app.ui.DateUtils;
import app.ui.ScreenComposables;

public final class Vo2TestAdapter extends RecyclerView.Adapter {

    public final HeaderData header;
    public final V02TestData vo2Data;

    /**
     * vo2Data must be non-null; header may be null here, but it fails the null check when the
     * header is bound.
     */
    public Vo2TestAdapter(HeaderData header, V02TestData vo2Data) {
        super();
        Intrinsics.checkNotNullParameter(vo2Data, "vO2TestData");
        this.header = header;
        this.vo2Data = vo2Data;
    }

    @Override
    public final int getItemCount() {
        // One extra position holds the header, so empty data still gives 1 item.
        return this.vo2Data.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // Position 0 is the header; every other position is a row.
        return i == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder v0, int i) {
        // ChartHolder is the header; any other holder is cast to Vo2RowViewHolder, which throws if
        // it is not one.
        if (v0 instanceof ChartHolder) {
            HeaderData data = this.header;
            Intrinsics.checkNotNullParameter(data, "data");
            ChartHolder chartHolder = (ChartHolder) v0;
            RockportFragmentBinding headerBinding = chartHolder.binding;
            headerBinding.title.setText(data.title);
            // The two listeners share the same HeaderData and differ only by the number passed, 12
            // or 13.
            headerBinding.headerAssistant.setOnClickLeftListener(new TestDataClickListener(data, 12));
            headerBinding.headerAssistant.setOnClickRightListener(new TestDataClickListener(data, 13));
            // With no data the content and chart are hidden and the empty view is shown; the other
            // branch sets no visibility.
            if (data.noData) {
                headerBinding.contentLayout.setVisibility(View.GONE);
                headerBinding.chart.setVisibility(View.GONE);
                headerBinding.emptyView.setVisibility(View.VISIBLE);
            } else {
                LineChartData lineData = data.chartData;
                // A null chartData leaves the chart as it was.
                if (lineData != null) {
                    headerBinding.chart.setLineData(lineData);
                }
                headerBinding.subtitle.setText(chartHolder.itemView.getContext().getString(2131953092));
            }
        } else {
            Vo2RowViewHolder viewHolder = (Vo2RowViewHolder) v0;
            // Shifted by one for the header: position 1 shows item 0.
            Object item = this.vo2Data.get(i - 1);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            V02TestItem test = (V02TestItem) item;
            Vo2RowBinding binding = viewHolder.binding;
            String date = test.getDate();
            Context context = viewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            binding.dateView.setText(DateUtils.INSTANCE.formatDateWithMonthAndYear(context, date));
            String title = viewHolder.itemView.getContext().getString(2131953093);
            binding.labelView.setText(title);
            double value = test.getVo2();
            // The value is formatted by ScreenComposables.formatDouble with 2, and trailing zeros
            // are then trimmed.
            String formattedValue = ScreenComposables.formatDouble(2, value);
            binding.valueView.setText(ScreenComposables.trimTrailingZeros(formattedValue));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        if (i == 0) {
            LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
            int sLayoutId = 2131558516;
            boolean attachToRoot = false;
            View dynamicLayoutGeneral = inflater.inflate(sLayoutId, recyclerView, attachToRoot);
            // sMissingId tracks the ID last looked up, so the exception names the first of the six
            // children that is missing.
            int sMissingId = 2131362608;
            HeaderAssistant sHeaderAssistant;
            sHeaderAssistant = (HeaderAssistant) ViewBindings.findChildViewById(dynamicLayoutGeneral, sMissingId);
            if (sHeaderAssistant != null) {
                sMissingId = 2131362884;
                LineChartExt sChart;
                sChart = (LineChartExt) ViewBindings.findChildViewById(dynamicLayoutGeneral, sMissingId);
                if (sChart != null) {
                    sMissingId = 2131362928;
                    LinearLayout sLayoutContent;
                    sLayoutContent = (LinearLayout) ViewBindings.findChildViewById(dynamicLayoutGeneral, sMissingId);
                    if (sLayoutContent != null) {
                        sMissingId = 2131363592;
                        TextView sEmptyView;
                        sEmptyView = (TextView) ViewBindings.findChildViewById(dynamicLayoutGeneral, sMissingId);
                        if (sEmptyView != null) {
                            sMissingId = 2131363593;
                            TextView sTitleView;
                            sTitleView = (TextView) ViewBindings.findChildViewById(dynamicLayoutGeneral, sMissingId);
                            if (sTitleView != null) {
                                sMissingId = 2131363633;
                                TextView sNoDataView;
                                sNoDataView = (TextView) ViewBindings.findChildViewById(dynamicLayoutGeneral, sMissingId);
                                if (sNoDataView != null) {
                                    RockportFragmentBinding binding;
                                    // Same binding class as the Rockport header, but the layout,
                                    // the chart ID and the last child's ID differ, and the
                                    // trailing argument is 3.
                                    binding = new RockportFragmentBinding((LinearLayout) dynamicLayoutGeneral, sHeaderAssistant, sChart, sLayoutContent, sEmptyView, sTitleView, sNoDataView, 3);
                                    return new ChartHolder(binding);
                                }
                            }
                        }
                    }
                }
            }

            String resourceName;
            // Reached only when a lookup returned null.
            resourceName = dynamicLayoutGeneral.getResources().getResourceName(sMissingId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        } else {
            LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
            // Any type other than 0 gets a row holder inflated with the parent.
            Vo2RowBinding viewBinding = Vo2RowBinding.inflate(inflater, recyclerView);
            return new Vo2RowViewHolder(viewBinding);
        }
    }
}
