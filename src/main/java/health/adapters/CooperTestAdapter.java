/*
 * Feeds a RecyclerView with one header row followed by one row per Cooper test. Position 0 is the
 * header, built from HeaderData: its title, its back and close listeners, and either the chart
 * with a subtitle or the empty view. Each later position maps to the test at position minus one.
 * That row shows the formatted date, the distance in meters or miles, and a legend table that a
 * tap on the row folds open. The useAlternateLabel flag set at construction picks the header
 * subtitle. Passed to each row holder as isImperial, the same flag switches distances to miles.
 */
package health.adapters;

import kotlin.jvm.internal.Intrinsics;

import headers.HeaderData;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DateUtils;
import app.ui.ScreenComposables;

import kotlin.collections.CollectionsKt;

import com.zalnerix.charts.LineChartExt;
import com.zalnerix.common.entities.api.healthtest.SingleLegend;
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData;
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestItem;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import ui.binding3.CheckRow;
import ui.binding3.ListItemBinding;
import ui.binding3.ComponentVideoCallBinding;

import app.chart.LineChartData;

import app.ui.bindings.RockportFragmentBinding;

import androidx.viewbinding.ViewBindings;

import tvi.webrtc.OutlinedCode;


import java.util.List;
import java.util.Map;

/**
 * Raw RecyclerView.Adapter, so onBindViewHolder tells holders apart with instanceof and casts them
 * itself.
 */
public final class CooperTestAdapter extends RecyclerView.Adapter {
    /**
     * Header content. The constructor does not check it, but binding the header throws if it is
     * null.
     */
    public final HeaderData data;
    /**
     * Source of both the test list and the shared legend; checked non-null in the constructor.
     */
    public final CooperTestData cooperData;
    /**
     * Chooses the header subtitle and, through each row holder, whether distances are shown in
     * miles.
     */
    public final boolean useAlternateLabel;
    /**
     * Unit label placed beside every row's value; checked non-null at construction.
     */
    public final String unit;

    public CooperTestAdapter(HeaderData data, CooperTestData cooperData, boolean useAlternateLabel, String unit) {
        Intrinsics.checkNotNullParameter(cooperData, "cooperData");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.data = data;
        this.cooperData = cooperData;
        this.useAlternateLabel = useAlternateLabel;
        this.unit = unit;
    }

    @Override
    public final int getItemCount() {
        // One row per test plus the header, so three tests give four items, and an empty list
        // still shows the header.
        return this.cooperData.getTests().size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // View type 0 marks the header at the top; every other position is a test row of type 1.
        return position == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof CooperHeaderViewHolder) {
            // Throws here when the adapter was built with null header data.
            Intrinsics.checkNotNullParameter(this.data, "data");
            RockportFragmentBinding rockportFragmentBinding = ((CooperHeaderViewHolder) viewHolder).binding;
            TextView textView = rockportFragmentBinding.title;
            HeaderData headerData = this.data;
            textView.setText(headerData.title);
            // Codes 2 and 3 make the left button call navigateBack and the right one call
            // closeActivity through TestDataClickListener.
            rockportFragmentBinding.headerAssistant.setOnClickLeftListener(new TestDataClickListener(headerData, 2));
            rockportFragmentBinding.headerAssistant.setOnClickRightListener(new TestDataClickListener(headerData, 3));
            // Without data, the content and chart leave the
            // layout and the empty view shows.
            if (headerData.noData) {
                rockportFragmentBinding.contentLayout.setVisibility(View.GONE);
                rockportFragmentBinding.chart.setVisibility(View.GONE);
                rockportFragmentBinding.emptyView.setVisibility(View.VISIBLE);
            } else {
                LineChartData lineChartData = headerData.chartData;
                // With no chart data, the chart is left as it is.
                if (lineChartData != null) {
                    rockportFragmentBinding.chart.setLineData(lineChartData);
                }
                // The subtitle string depends on useAlternateLabel, the same flag that makes the
                // rows show miles.
                rockportFragmentBinding.subtitle.setText(this.useAlternateLabel ? viewHolder.itemView.getContext().getString(2131953091) : viewHolder.itemView.getContext().getString(2131953088));
            }
        } else {
            CooperTestViewHolder cooperTestViewHolder = (CooperTestViewHolder) viewHolder;
            // Rows are shifted by one for the header, so position 1 reads test 0.
            Object test = this.cooperData.getTests().get(position - 1);
            Intrinsics.checkNotNullExpressionValue(test, "get(...)");
            CooperTestItem cooperTestItem = (CooperTestItem) test;
            // The same legend feeds every row and must not be null.
            SingleLegend table = this.cooperData.getLegend();
            Intrinsics.checkNotNullParameter(table, "table");
            ComponentVideoCallBinding componentVideoCallBinding = cooperTestViewHolder.binding;
            TextView dateView = (TextView) componentVideoCallBinding.dateView;
            String date = cooperTestItem.getDate();
            Context context = viewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The raw date string is formatted to month and year using the row's context.
            dateView.setText(DateUtils.INSTANCE.formatDateWithMonthAndYear(context, date));
            TextView valueView = (TextView) componentVideoCallBinding.valueView;
            // In imperial mode, meters become miles: 3000 meters gives 3 kilometers times
            // 0.621371, that is 1.864113, before formatDouble with 2 and trimTrailingZeros turn it
            // into text. Otherwise meters pass through unchanged. The unit label fills the format
            // string beside the number.
            String value = viewHolder.itemView.getContext().getString(2131952753, ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(2, cooperTestViewHolder.isImperial ? (cooperTestItem.getMeters() / 1000) * 0.621371d : cooperTestItem.getMeters())), cooperTestViewHolder.unit);
            valueView.setText(value);
            LayoutInflater from = LayoutInflater.from(viewHolder.itemView.getContext());
            LinearLayout linearLayout = (LinearLayout) componentVideoCallBinding.layoutContentTable;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutContentTable");
            // Holders are recycled, so the table is emptied before it is rebuilt; without this, a
            // previous row's legend would stay stacked above the new one.
            linearLayout.removeAllViews();
            // The table starts with a header row whose identifier is the legend's first
            // identifier, so the legend needs at least one identifier.
            ListItemBinding header = ListItemBinding.inflate(from);
            OutlinedCode.setStringResource(viewHolder.itemView, 2131952618, (TextView) header.titleView);
            ((TextView) header.identifierView).setText((CharSequence) table.getIdentifiers().get(0));
            linearLayout.addView(header.getRoot());
            // Adds one key-value row per legend category, in the map's iteration order, after
            // copying the entries into a list.
            for (Map.Entry entry : (List<Map.Entry>) CollectionsKt.toList((Iterable) table.getCategories().entrySet())) {
                CheckRow row = CheckRow.inflate(from);
                ((TextView) row.keyView).setText((CharSequence) entry.getKey());
                ((TextView) row.valueView).setText((CharSequence) entry.getValue());
                linearLayout.addView(row.getRoot());
            }
            // Tapping the row folds the legend table out or in, turning its arrow.
            viewHolder.itemView.setOnClickListener(new ContentToggleListener(linearLayout, (ImageView) componentVideoCallBinding.arrowView, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater from = OutlinedCode.inflaterFor(recyclerView, "parent");
        // Type 0 builds the header by looking up each required child by id, one after another.
        if (viewType == 0) {
            // Header views are bound by hand; a missing child view fails with its resource name.
            View view = from.inflate(2131558493, recyclerView, false);
            LinearLayout layout = (LinearLayout) view;
            // id always holds the id of the lookup being checked, so when one returns null the
            // message below names that exact view.
            int id = 2131362608;
            HeaderAssistant assistant = (HeaderAssistant) ViewBindings.findChildViewById(view, 2131362608);
            if (assistant != null) {
                id = 2131362878;
                LineChartExt chart = (LineChartExt) ViewBindings.findChildViewById(view, 2131362878);
                if (chart != null) {
                    id = 2131362928;
                    LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362928);
                    if (contentLayout != null) {
                        id = 2131363592;
                        TextView emptyView = (TextView) ViewBindings.findChildViewById(view, 2131363592);
                        if (emptyView != null) {
                            id = 2131363593;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131363593);
                            if (titleView != null) {
                                id = 2131363629;
                                TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, 2131363629);
                                if (subtitleView != null) {
                                    // All six children were found, so the binding is built over
                                    // the inflated LinearLayout root.
                                    RockportFragmentBinding binding = new RockportFragmentBinding(layout, assistant, chart, contentLayout, emptyView, titleView, subtitleView, 0);
                                    return new CooperHeaderViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            // A header layout lacking any required child fails at creation rather than later
            // during binding.
            throw new NullPointerException(message);
        }
        ComponentVideoCallBinding inflate = ComponentVideoCallBinding.inflate(from, recyclerView);
        // Every non-zero type builds a test row, and useAlternateLabel becomes the holder's
        // isImperial flag.
        return new CooperTestViewHolder(this.useAlternateLabel, this.unit, inflate);
    }
}
