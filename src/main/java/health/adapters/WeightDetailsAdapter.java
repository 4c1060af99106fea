/*
 * Lists weight readings under a header row that holds a chart and, when there are readings, one
 * tab per WeightDataDetailsType. Position 0 binds the header from WeightHeaderData and the current
 * chart data, resetting the chart before new data goes in. Other positions bind the reading at
 * position minus one. Each reading row shows its date, its time and one metric chosen by
 * weightType, formatted with that metric's unit, plus an icon action for certain weighing types.
 * weightType and chartData are mutable fields, so a change to them shows on the next bind.
 */
package health.adapters;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chart.LineChartData;
import app.ui.DateUtils;
import app.ui.ScreenComposables;
import app.ui.bindings.ThreeTextIconBinding;
import app.ui.bindings.WeightHeaderBinding;
import app.ui.clicks.ActionClickListener;

import health.models.WeightHeaderData;

import tabs.TabSelectedHandler;

import weighthistory.ui.listeners.WeightHistoryHolder;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;

import chartdata.ChartDataContainer;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

/**
 * Raw adapter type: holders are told apart with instanceof in onBindViewHolder().
 */
public final class WeightDetailsAdapter extends RecyclerView.Adapter {
    /**
     * Raw list of WeightUnitData. Each element is cast on bind, so an element of any other type
     * fails with ClassCastException; its size plus one is the item count.
     */
    public final ArrayList weightUnits;
    /**
     * Selects the metric that every reading row shows. The switch in onBindViewHolder() throws
     * NullPointerException if it is null.
     */
    public WeightDataDetailsType weightType;
    public final WeightHeaderData headerTestData;
    public LineChartData chartData;
    public final WeightHistoryHolder listener;
    public final RegionalConfigurationDataSettings regionalConfiguration;
    /**
     * Passed to the header binding as the selected tab and to each row binding as its level.
     */
    public final int selectedTab;
    public int lastPosition;

    public WeightDetailsAdapter(ArrayList weightUnits, WeightDataDetailsType type, WeightHeaderData headerTestData, LineChartData chartData, WeightHistoryHolder listener, RegionalConfigurationDataSettings regionalConfiguration, int selectedTab) {
        super();
        this.weightUnits = weightUnits;
        this.weightType = type;
        this.headerTestData = headerTestData;
        this.chartData = chartData;
        this.listener = listener;
        this.regionalConfiguration = regionalConfiguration;
        this.selectedTab = selectedTab;
        this.lastPosition = 0;
    }

    @Override
    public final int getItemCount() {
        // Five readings give six items; an empty list still shows the header.
        return this.weightUnits.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // View type 0 is the header and 1 is a weight row. onCreateViewHolder() and onBindViewHolder() branch on this same split,
        // so the two must change together.
        return position == 0 ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            // setSelectedTab() runs once, when the holder is created, not on each bind.
            WeightHeaderBinding binding = WeightHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            binding.setSelectedTab(this.selectedTab);
            // Tabs are added only when there are readings and only at creation, so a header holder
            // reused by RecyclerView keeps the tabs it was given then.
            if (!this.weightUnits.isEmpty()) {
                TabLayout tabLayoutTabsFragment = binding.tabLayoutTabsFragment;
                // One tab per enum constant in declaration order, labelled from the constant's
                // text resource, so the tab order follows the enum order.
                for (WeightDataDetailsType weightDataDetailsType : WeightDataDetailsType.values()) {
                    TabLayout.Tab tab = tabLayoutTabsFragment.newTab();
                    tab.setText(tab.view.getContext().getString(weightDataDetailsType.getResourceText()));
                    tabLayoutTabsFragment.addTab(tab);
                }
                // The handler receives this adapter and the argument 5, and is registered once per
                // created header holder.
                tabLayoutTabsFragment.addOnTabSelectedListener(new TabSelectedHandler(5, this));
            }
            viewHolder = new WeightHeaderViewHolder(binding);
        } else {
            ThreeTextIconBinding binding2 = ThreeTextIconBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new WeightUnitViewHolder(binding2);
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String str;
        if (holder instanceof WeightHeaderViewHolder) {
            WeightHeaderViewHolder weightHeaderViewHolder = (WeightHeaderViewHolder) holder;
            WeightHeaderData weightHeaderData = this.headerTestData;
            LineChartData lineChartData = this.chartData;
            WeightHeaderBinding weightHeaderBinding = weightHeaderViewHolder.binding;
            weightHeaderBinding.titleView.setText(weightHeaderData.title);
            // The left and right actions each get a listener over the same header data, told apart
            // by the second argument, 4 or 5.
            weightHeaderBinding.headerAssistant.setOnClickLeftListener(new WeightHeaderClickListener(weightHeaderData, 4));
            weightHeaderBinding.headerAssistant.setOnClickRightListener(new WeightHeaderClickListener(weightHeaderData, 5));
            // While loading, only the visibility changes; the chart keeps the data it had.
            if (weightHeaderData.isLoading) {
                weightHeaderBinding.lineChartWeightInfo.setVisibility(View.GONE);
                weightHeaderBinding.loadingView.setVisibility(View.VISIBLE);
            } else {
                LineChartExt lineChartWeightInfo = weightHeaderBinding.lineChartWeightInfo;
                // Clears the previous data sets, formatter, highlights and touch state of the chart
                lineChartWeightInfo.fitScreen();
                // The chart's data sets are cleared. A chart with no data skips this step.
                ChartDataContainer data = lineChartWeightInfo.getData();
                if (data != null) {
                    ArrayList dataSets = data.dataSets;
                    if (dataSets != null) {
                        dataSets.clear();
                    }
                    data.notifyDataChanged();
                }
                // The old x-axis formatter is dropped before new data arrives, then the chart is
                // refreshed, cleared and redrawn empty.
                lineChartWeightInfo.getXAxis().setValueFormatter(null);
                lineChartWeightInfo.notifyDataSetChanged();
                lineChartWeightInfo.clear();
                lineChartWeightInfo.invalidate();
                // With null chart data the chart is left cleared and empty.
                if (lineChartData != null) {
                    lineChartWeightInfo.setLineData(lineChartData);
                }
            }
            return;
        }
        // Subtracting one skips the header: position 1 binds weightUnits.get(0).
        WeightUnitData weightUnitData = (WeightUnitData) this.weightUnits.get(i - 1);
        WeightDataDetailsType weightDataDetailsType = this.weightType;
        WeightHistoryHolder weightHistoryHolder = this.listener;
        RegionalConfigurationDataSettings regionalConfigurationDataSettings = this.regionalConfiguration;
        int i2 = this.selectedTab;
        WeightUnitViewHolder weightUnitViewHolder = (WeightUnitViewHolder) holder;
        weightUnitViewHolder.binding.setLevel(i2);
        TextView textView = weightUnitViewHolder.binding.titleView;
        // The same UTC date string feeds both the date title and the time subtitle, the subtitle
        // through the "%s:%s" pattern.
        String dateScaleUTC = weightUnitData.getDateScaleUTC();
        Context context = weightUnitViewHolder.itemView.getContext();
        textView.setText(DateUtils.INSTANCE.formatDateWithMonth(context, dateScaleUTC));
        weightUnitViewHolder.binding.subtitleView.setText(DateUtils.INSTANCE.formatTime(weightUnitData.getDateScaleUTC(), "%s:%s", null));
        TextView textView2 = weightUnitViewHolder.binding.valueView;
        // Every enum constant has a case, so the default throw is reached only by a constant added
        // without one.
        switch (weightDataDetailsType) {
            case WEIGHT:
                // Weight and muscle mass take the kilograms text from the regional configuration.
                // The number passes 1 as the first formatDouble argument, then has trailing zeros
                // trimmed.
                str = String.format("%s %s", Arrays.copyOf(new Object[]{ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(1, weightUnitData.getWeight())), regionalConfigurationDataSettings.getKilogramsText()}, 2));
                break;
            case BODY_FAT:
                // Body fat and water go through the percentage string resource, with the formatted
                // number as its argument.
                str = weightUnitViewHolder.itemView.getContext().getString(R.string.AppTextPlaceholderPercentageResourceString, ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(1, weightUnitData.getMassFat())));
                break;
            case MUSCLE_MASS:
                str = String.format("%s %s", Arrays.copyOf(new Object[]{ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(1, weightUnitData.getMassMuscle())), regionalConfigurationDataSettings.getKilogramsText()}, 2));
                break;
            case VISCERAL_FAT:
                // Visceral fat and bone mass pass 0 as the first formatDouble argument and carry
                // no unit.
                str = ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(0, weightUnitData.getAdiposity()));
                break;
            case BONE_MASS:
                str = ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(0, weightUnitData.getMassBone()));
                break;
            case PORCENTAGE_WATER:
                str = weightUnitViewHolder.itemView.getContext().getString(R.string.AppTextPlaceholderPercentageResourceString, ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(1, weightUnitData.getWater())));
                break;
            case BASAL_METABOLISM:
                // Basal metabolism uses the fixed text "Kcal" as its unit rather than a resource.
                str = String.format("%s %s", Arrays.copyOf(new Object[]{ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(1, weightUnitData.getTmb())), "Kcal"}, 2));
                break;
            case IMC:
                // IMC and daily calories are shown as plain numbers with no unit.
                str = ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(1, weightUnitData.getImc()));
                break;
            case DIARY_CALORIES:
                str = ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(1, weightUnitData.getDailyCalories()));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        textView2.setText(str);
        // The icon is shown for these weighing types and hidden otherwise, so a recycled holder
        // does not keep the icon from its earlier row.
        View iconView = weightUnitViewHolder.binding.iconView;
        if (weightUnitData.getWeighingType() == 5 || weightUnitData.getWeighingType() == 7) {
            iconView.setVisibility(View.VISIBLE);
            // The listener is built with the history holder, the argument 16 and this row's data.
            iconView.setOnClickListener(new ActionClickListener(weightHistoryHolder, 16, weightUnitData));
        } else {
            iconView.setVisibility(View.GONE);
            iconView.setOnClickListener(null);
        }
    }
}
