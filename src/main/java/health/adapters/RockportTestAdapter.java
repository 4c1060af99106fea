/*
 * Shows Rockport test results as a RecyclerView list: position 0 is a chart header built from
 * HeaderData, and each later position is one RockportTestItem from rockportData.getTests().
 * getItemViewType splits positions into header type 0 and row type 1, onCreateViewHolder inflates
 * a ChartHolder or a RockportRowViewHolder for that type, and onBindViewHolder fills it. Each row
 * shows a date and VO2max and rebuilds a legend table from the legend all rows share. The header
 * shows a title, left and right listeners, and either the chart or an empty view.
 */
package health.adapters;

import kotlin.jvm.internal.Intrinsics;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.bindings.RockportFragmentBinding;

import app.chart.LineChartData;

import com.zalnerix.charts.LineChartExt;
import com.zalnerix.common.entities.api.healthtest.SingleLegend;
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestData;
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestItem;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import headers.HeaderData;

import ui.binding3.CheckRow;
import ui.binding3.ComponentVideoCallBinding;
import ui.binding3.ListItemBinding;

import app.ui.DateUtils;
import app.ui.ScreenComposables;

import java.util.Arrays;
import java.util.Map;

public final class RockportTestAdapter extends RecyclerView.Adapter {

    public final HeaderData header;
    public final RockportTestData rockportData;

    /**
     * header may be null here, but binding the header checks it and throws if it is null;
     * rockportData must be non-null.
     */
    public RockportTestAdapter(HeaderData header, RockportTestData rockportData) {
        Intrinsics.checkNotNullParameter(rockportData, "rockportData");
        this.header = header;
        this.rockportData = rockportData;
    }

    @Override
    public final int getItemCount() {
        // One extra position holds the header, so an empty test list still yields 1 item and 3
        // tests yield 4.
        return this.rockportData.getTests().size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // Only position 0 is the header; every other position is a test row.
        return i == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder v0, int i) {
        // Row holders are told apart by type; any other holder is treated as the header
        // ChartHolder below.
        if (v0 instanceof RockportRowViewHolder) {
            RockportRowViewHolder rockportRowViewHolder = (RockportRowViewHolder) v0;
            // Positions are shifted by one for the header: position 1 shows tests[0] and position
            // 3 shows tests[2].
            Object element = this.rockportData.getTests().get(i - 1);
            Intrinsics.checkNotNullExpressionValue(element, "get(...)");
            RockportTestItem rt = (RockportTestItem) element;
            SingleLegend table = this.rockportData.getLegend();
            // Every row uses the same legend, and it must not be null.
            Intrinsics.checkNotNullParameter(table, "table");
            ComponentVideoCallBinding binding = rockportRowViewHolder.binding;
            TextView dateView = (TextView) binding.dateView;
            String date = rt.getDate();
            View view = rockportRowViewHolder.itemView;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            dateView.setText(DateUtils.INSTANCE.formatDateWithMonthAndYear(context, date));
            TextView valueView = (TextView) binding.valueView;
            // The VO2max, formatted by ScreenComposables.formatDouble with 2, fills one string
            // resource; the text is that string, a space, then a second string resource.
            Object[] valueArgs = {ScreenComposables.formatDouble(2, rt.getVo2max())};
            valueView.setText(String.format("%s %s", Arrays.copyOf(new Object[]{view.getContext().getString(2131953745, valueArgs), view.getContext().getString(2131953835)}, 2)));
            LayoutInflater layoutInflater = LayoutInflater.from(view.getContext());
            ImageView ivTableTestInfoArrow = (ImageView) binding.arrowView;
            Intrinsics.checkNotNullExpressionValue(ivTableTestInfoArrow, "ivTableTestInfoArrow");
            LinearLayout layoutContentTable = (LinearLayout) binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(layoutContentTable, "layoutContentTable");
            // The table is rebuilt on each bind: a header line first, then one row per legend
            // category.
            ListItemBinding dynamicLayoutHeaderBinding = ListItemBinding.inflate(layoutInflater);
            // Fills the header title from a string resource.
            tvi.webrtc.OutlinedCode.setStringResource(view, 2131952618, (TextView) dynamicLayoutHeaderBinding.headerTitle);
            ((TextView) dynamicLayoutHeaderBinding.headerValue).setText((CharSequence) table.getIdentifiers().get(0));

            // A recycled holder still holds the rows from its previous bind, so clearing first
            // stops rows from piling up.
            layoutContentTable.removeAllViews();
            layoutContentTable.addView(dynamicLayoutHeaderBinding.getRoot());
            // One CheckRow per category, with the key as label and the value as value, in the
            // map's iteration order.
            for (Map.Entry<String, String> entry : table.getCategories().entrySet()) {
                CheckRow checkRowBinding = CheckRow.inflate(layoutInflater);
                ((TextView) checkRowBinding.labelView).setText(entry.getKey());
                ((TextView) checkRowBinding.valueView).setText(entry.getValue());
                layoutContentTable.addView(checkRowBinding.getRoot());
            }
            // The toggle listener receives the table and the arrow, so a click anywhere on the row
            // drives both.
            view.setOnClickListener(new ContentToggleListener(layoutContentTable, ivTableTestInfoArrow, 1));
        } else {
            HeaderData header = this.header;
            Intrinsics.checkNotNullParameter(header, "data");
            // Throws ClassCastException if a holder of any other type reaches this branch.
            RockportFragmentBinding binding = ((ChartHolder) v0).binding;

            binding.title.setText(header.title);
            // Both header listeners get the same HeaderData and differ only by the number passed,
            // 10 or 11.
            binding.headerAssistant.setOnClickLeftListener(new TestDataClickListener(header, 10));
            binding.headerAssistant.setOnClickRightListener(new TestDataClickListener(header, 11));

            // With no data the content and chart are hidden and the empty view is shown; the other
            // branch changes no visibility.
            if (header.noData) {
                binding.contentLayout.setVisibility(View.GONE);
                binding.chart.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                LineChartData lineData = header.chartData;
                // A null chartData leaves the chart showing whatever it already had.
                if (lineData != null) {
                    binding.chart.setLineData(lineData);
                }
                TextView textView = binding.subtitle;
                View itemView = ((ChartHolder) v0).itemView;
                textView.setText(itemView.getContext().getString(2131953746));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Header type: the layout is inflated and each required child is looked up by ID in a
        // fixed order.
        if (i == 0) {
            View inflated = LayoutInflater.from(recyclerView.getContext()).inflate(2131558507, recyclerView, false);
            LinearLayout linearLayout = (LinearLayout) inflated;
            // missingId always holds the ID of the last lookup, so a failed check reports the
            // first missing child; for example, a missing chart reports the chart's ID, not the
            // header assistant's.
            int missingId = 2131362608;
            HeaderAssistant headerAssistant = (HeaderAssistant) ViewBindings.findChildViewById(inflated, missingId);
            if (headerAssistant != null) {
                missingId = 2131362882;
                LineChartExt lineChart = (LineChartExt) ViewBindings.findChildViewById(inflated, missingId);
                if (lineChart != null) {
                    missingId = 2131362928;
                    LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(inflated, missingId);
                    if (contentLayout != null) {
                        missingId = 2131363592;
                        TextView emptyView = (TextView) ViewBindings.findChildViewById(inflated, missingId);
                        if (emptyView != null) {
                            missingId = 2131363593;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(inflated, missingId);
                            if (titleView != null) {
                                missingId = 2131363632;
                                TextView noDataView = (TextView) ViewBindings.findChildViewById(inflated, missingId);
                                if (noDataView != null) {
                                    // All six children were found, so the binding is built from
                                    // the root LinearLayout and the children, with a trailing 2.
                                    RockportFragmentBinding binding = new RockportFragmentBinding(linearLayout, headerAssistant, lineChart, contentLayout, emptyView, titleView, noDataView, 2);
                                    return new ChartHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the resource name of missingId goes into
            // the NullPointerException.
            String ex = inflated.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(ex));
        }
        // Any type other than 0 gets a row holder inflated with the parent.
        RockportRowViewHolder rowViewHolder = new RockportRowViewHolder(ComponentVideoCallBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
        return rowViewHolder;
    }
}
