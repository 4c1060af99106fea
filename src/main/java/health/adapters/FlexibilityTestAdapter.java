/*
 * Feeds a RecyclerView with a header row and one row per flexibility test. Position 0 binds
 * HeaderData into the header, choosing between the chart with a subtitle and the empty view.
 * Position n binds test n minus one: its date, its reach in centimeters or inches, and a legend
 * table that opens when the row is tapped. The unit, gender and useAlternateLabel given at
 * construction are copied into every row holder. There, gender picks the legend's column heading,
 * and useAlternateLabel, stored as isInches, turns centimeters into inches.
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

import com.zalnerix.charts.LineChartExt;
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestData;
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestItem;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import ui.binding3.CheckRow;
import ui.binding3.ListItemBinding;
import ui.binding3.ComponentVideoCallBinding;

import app.chart.LineChartData;

import app.ui.bindings.RockportFragmentBinding;

import androidx.viewbinding.ViewBindings;

import tvi.webrtc.OutlinedCode;

import app.media.BindingAdapters;

import java.util.Locale;
import java.util.Map;

public final class FlexibilityTestAdapter extends RecyclerView.Adapter {
    /**
     * Unit label placed after each row's value; checked non-null in the constructor.
     */
    public final String unit;
    /**
     * Passed to the rows, where 0 selects one heading string for the legend's identifier column
     * and any other value selects the other.
     */
    public final int gender;
    /**
     * Picks the header subtitle and becomes each row's isInches flag.
     */
    public final boolean useAlternateLabel;
    /**
     * May be null at construction; binding the header throws if it is.
     */
    public final HeaderData data;
    public final FlexibilityTestData flexibilityData;

    public FlexibilityTestAdapter(String unit, int gender, boolean useAlternateLabel, HeaderData data, FlexibilityTestData flexibilityData) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(flexibilityData, "flexibilityData");
        this.unit = unit;
        this.gender = gender;
        this.useAlternateLabel = useAlternateLabel;
        this.data = data;
        this.flexibilityData = flexibilityData;
    }

    @Override
    public final int getItemCount() {
        // Header plus one row per test, so zero tests still give one row.
        return this.flexibilityData.getTests().size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only position 0 is the header.
        return position == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof FlexibilityHeaderViewHolder) {
            Intrinsics.checkNotNullParameter(this.data, "data");
            RockportFragmentBinding rockportFragmentBinding = ((FlexibilityHeaderViewHolder) viewHolder).binding;
            TextView textView = rockportFragmentBinding.title;
            HeaderData headerData = this.data;
            textView.setText(headerData.title);
            // Codes 6 and 7 send the left button to navigateBack and the right one to
            // closeActivity.
            rockportFragmentBinding.headerAssistant.setOnClickLeftListener(new TestDataClickListener(headerData, 6));
            rockportFragmentBinding.headerAssistant.setOnClickRightListener(new TestDataClickListener(headerData, 7));
            // With no data, the empty view shows while the content and chart leave the layout.
            if (headerData.noData) {
                rockportFragmentBinding.emptyView.setVisibility(View.VISIBLE);
                rockportFragmentBinding.contentLayout.setVisibility(View.GONE);
                rockportFragmentBinding.chart.setVisibility(View.GONE);
            } else {
                LineChartData lineChartData = headerData.chartData;
                // Without chart data, the chart is not updated.
                if (lineChartData != null) {
                    rockportFragmentBinding.chart.setLineData(lineChartData);
                }
                // The subtitle string follows useAlternateLabel, matching the inch setting of the
                // rows.
                rockportFragmentBinding.subtitle.setText(this.useAlternateLabel ? viewHolder.itemView.getContext().getString(2131952964) : viewHolder.itemView.getContext().getString(2131952619));
            }
        } else {
            FlexibilityTestViewHolder flexibilityTestViewHolder = (FlexibilityTestViewHolder) viewHolder;
            // Test index is position minus one, skipping the header.
            Object test = this.flexibilityData.getTests().get(position - 1);
            Intrinsics.checkNotNullExpressionValue(test, "get(...)");
            FlexibilityTestItem flexibilityTestItem = (FlexibilityTestItem) test;
            // Only the legend's categories are used here; the identifier heading comes from gender
            // instead.
            Map<String, String> table = this.flexibilityData.getLegend().getCategories();
            Intrinsics.checkNotNullParameter(table, "table");
            ComponentVideoCallBinding componentVideoCallBinding = flexibilityTestViewHolder.binding;
            TextView dateView = (TextView) componentVideoCallBinding.dateView;
            String date = flexibilityTestItem.getDate();
            Context context = viewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            dateView.setText(DateUtils.INSTANCE.formatDateWithMonthAndYear(context, date));
            TextView valueView = (TextView) componentVideoCallBinding.valueView;
            // When isInches is set, centimeters are divided by 2.54, so 50.8 cm becomes 20.0
            // before formatDouble with 2 and trimTrailingZeros make the text. Otherwise
            // centimeters are shown as stored, followed by the unit label.
            String value = viewHolder.itemView.getContext().getString(2131952753, ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(2, flexibilityTestViewHolder.isInches ? flexibilityTestItem.getCentimeters() / 2.54 : flexibilityTestItem.getCentimeters())), flexibilityTestViewHolder.unit);
            valueView.setText(value);
            LayoutInflater from = LayoutInflater.from(viewHolder.itemView.getContext());
            ImageView imageView = (ImageView) componentVideoCallBinding.arrowView;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivTableTestInfoArrow");
            LinearLayout linearLayout = (LinearLayout) componentVideoCallBinding.layoutContentTable;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutContentTable");
            // Emptied first because recycled holders keep the rows from their last binding.
            linearLayout.removeAllViews();
            // The header row comes first, above one row per category.
            ListItemBinding header = ListItemBinding.inflate(from);
            OutlinedCode.setStringResource(viewHolder.itemView, 2131952618, (TextView) header.titleView);
            TextView identifierView = (TextView) header.identifierView;
            // Gender 0 takes one string, and any other value takes the other.
            identifierView.setText(flexibilityTestViewHolder.gender == 0 ? viewHolder.itemView.getContext().getString(2131953076) : viewHolder.itemView.getContext().getString(2131953792));
            linearLayout.addView(header.getRoot());
            // Rows follow the map's iteration order.
            for (Map.Entry<String, String> entry : table.entrySet()) {
                CheckRow row = CheckRow.inflate(from);
                TextView keyView = (TextView) row.keyView;
                String key = entry.getKey();
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                // Keys are lowercased with the device's default locale before capitalize, so
                // "Good" and "GOOD" give the same label. The result can differ between locales;
                // Turkish, for example, lowercases "I" to a dotless i.
                String lowerCase = key.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // The lowercased key is capitalized for display, while the value is set as given.
                keyView.setText(BindingAdapters.capitalize(lowerCase));
                ((TextView) row.valueView).setText(entry.getValue());
                linearLayout.addView(row.getRoot());
            }
            // Tapping anywhere on the row hands this table and its arrow to ContentToggleListener
            // with action 0.
            viewHolder.itemView.setOnClickListener(new ContentToggleListener(linearLayout, imageView, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Header type: every required child is looked up in turn.
        if (viewType == 0) {
            // Header views are bound by hand; a missing child view fails with its resource name.
            View view = LayoutInflater.from(recyclerView.getContext()).inflate(2131558499, recyclerView, false);
            LinearLayout layout = (LinearLayout) view;
            // id tracks the lookup in progress, so the error below names whichever child was
            // missing.
            int id = 2131362608;
            HeaderAssistant assistant = (HeaderAssistant) ViewBindings.findChildViewById(view, 2131362608);
            if (assistant != null) {
                id = 2131362880;
                LineChartExt chart = (LineChartExt) ViewBindings.findChildViewById(view, 2131362880);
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
                                id = 2131363630;
                                TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, 2131363630);
                                if (subtitleView != null) {
                                    RockportFragmentBinding binding = new RockportFragmentBinding(layout, assistant, chart, contentLayout, emptyView, titleView, subtitleView, 1);
                                    return new FlexibilityHeaderViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            // A missing child fails at creation, with the resource name of that view.
            throw new NullPointerException(message);
        }
        LayoutInflater rowInflater = LayoutInflater.from(recyclerView.getContext());
        ComponentVideoCallBinding inflate = ComponentVideoCallBinding.inflate(rowInflater, recyclerView);
        // Rows receive the unit, the gender and useAlternateLabel, which the holder keeps as
        // isInches.
        return new FlexibilityTestViewHolder(this.unit, this.gender, this.useAlternateLabel, inflate);
    }
}
