/*
 * Lists strength test results in a RecyclerView: position 0 is a header with tabs and a line
 * chart, and each later position is one StrengthTestDataItem from testData.data.
 * onCreateViewHolder builds a TabHolder, adding one tab per key when there is data, or a
 * StrengthRowViewHolder, and onBindViewHolder fills it from the fields fixed at construction. Row
 * binding converts weights to pounds when usePounds is set and rebuilds a table of repetitions;
 * header binding resets the chart and then reloads it. testData may be null, and then only the
 * header is listed.
 */
package health.adapters;

import kotlin.jvm.internal.Intrinsics;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.ChartTabsHeaderBinding;
import bindings.ChartTabsHeaderBindingImpl;

import app.chart.LineChartData;

import com.google.android.material.tabs.TabLayout;
import tabs.TabSelectedHandler;
import com.zalnerix.charts.LineChartExt;
import chartdata.ChartDataContainer;
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthRepetition;
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestDataItem;

import headers.StrengthHeaderData;

import app.zalvevex.StrengthTestCompleteData;

import ui.binding3.ComponentVideoCallBinding;

import app.ui.DateUtils;
import app.ui.ScreenComposables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class StrengthTestAdapter extends RecyclerView.Adapter {
    /**
     * When true, weight values are multiplied by 2.20462 before display; unit is shown next to
     * them exactly as given.
     */
    public final boolean usePounds;
    public final String unit;
    public final StrengthHeaderData headerData;
    /**
     * May be null; getItemCount, the header chart and tab creation each check for that.
     */
    public final StrengthTestCompleteData testData;
    /**
     * Passed to the header binding's setLevel when the header holder is created.
     */
    public final int selectedTab;

    /**
     * Only unit is checked for null here; a null headerData fails later, when the header is bound.
     */
    public StrengthTestAdapter(boolean usePounds, String unit, StrengthHeaderData headerData, StrengthTestCompleteData testData, int selectedTab) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.usePounds = usePounds;
        this.unit = unit;
        this.headerData = headerData;
        this.testData = testData;
        this.selectedTab = selectedTab;
    }

    @Override
    public final int getItemCount() {
        StrengthTestCompleteData testData = this.testData;
        ArrayList list;
        int size = 0;
        // A null testData or a null list counts as zero rows, so the count is then 1, for the
        // header alone.
        if (testData != null && (list = testData.data) != null) {
            size = list.size();
        }
        return size + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 is the header, type 0; every later position is a row, type 1.
        return position == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder v0, int i) {
        // TabHolder is the header; every other holder is treated as a row.
        if (v0 instanceof TabHolder) {
            String unit = this.unit;
            Intrinsics.checkNotNullParameter(unit, "unit");
            StrengthHeaderData headerData = this.headerData;
            Intrinsics.checkNotNullParameter(headerData, "headerTestData");
            TabHolder tabHolder = (TabHolder) v0;
            ChartTabsHeaderBinding binding = tabHolder.binding;
            binding.valueView.setText(headerData.title);
            binding.header.setOnClickLeftListener(new HeaderTestClickListener(headerData, 2));
            binding.header.setOnClickRightListener(new HeaderTestClickListener(headerData, 3));
            LineChartExt chart = binding.chart;
            // With an empty header the tabs container and chart are hidden and the title view is
            // shown in their place.
            if (headerData.isEmpty) {
                binding.tabsContainer.setVisibility(View.GONE);
                chart.setVisibility(View.GONE);
                binding.titleView.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.checkNotNullExpressionValue(chart, "lineChartStrengthInfo");
                // Clears the previous chart data before the new lines are set.
                chart.fitScreen();
                // getData() may be null when the chart has never had data; otherwise its data sets
                // are emptied and the data is told it changed, before the chart itself is
                // notified, cleared and redrawn.
                ChartDataContainer data = chart.getData();
                if (data != null) {
                    ArrayList dataSets = data.dataSets;
                    if (dataSets != null) {
                        dataSets.clear();
                    }
                    data.notifyDataChanged();
                }
                // Removes any x-axis value formatter that was set for earlier data.
                chart.getXAxis().setValueFormatter(null);
                chart.notifyDataSetChanged();
                chart.clear();
                chart.invalidate();
                StrengthTestCompleteData testData = this.testData;
                // With no testData or no lineData the chart stays empty after the reset.
                if (testData != null) {
                    LineChartData lineData = testData.lineData;
                    if (lineData != null) {
                        chart.setLineData(lineData);
                    }
                }
                TextView textView = binding.unitView;
                View view = tabHolder.itemView;
                // The unit is inserted as the argument of a string resource.
                textView.setText(view.getContext().getString(2131953774, unit));
            }
        } else {
            StrengthTestCompleteData testData = this.testData;
            // With null data getItemCount reports only the header, so no row positions exist to
            // bind.
            if (testData == null || testData.data == null) {
                // Nothing to bind here.
            } else {
                StrengthRowViewHolder rowViewHolder = (StrengthRowViewHolder) v0;
                boolean usePounds = this.usePounds;
                String unit = this.unit;
                // Row positions are shifted by one for the header: position 2 shows data[1].
                Object element = testData.data.get(i - 1);
                Intrinsics.checkNotNullExpressionValue(element, "get(...)");
                StrengthTestDataItem item = (StrengthTestDataItem) element;
                Intrinsics.checkNotNullParameter(unit, "unit");
                View view = rowViewHolder.itemView;
                ComponentVideoCallBinding binding = rowViewHolder.binding;
                TextView dateView = (TextView) binding.dateView;
                String dateTest = item.getDateTest();
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                dateView.setText(DateUtils.INSTANCE.formatDateWithMonthAndYear(context, dateTest));
                TextView weightView = (TextView) binding.valueView;
                Object[] weightArgs = new Object[3];
                weightArgs[0] = view.getContext().getString(2131953772);
                double weight = item.getWeight();
                // In pounds the weight is multiplied by 2.20462 before formatting, so 50 becomes
                // 110.231; the formatted text then has its trailing zeros trimmed.
                String formattedWeight = ScreenComposables.formatDouble(2, usePounds ? weight * 2.20462 : weight);
                weightArgs[1] = ScreenComposables.trimTrailingZeros(formattedWeight);
                weightArgs[2] = unit;
                // Reads as label, weight and unit, separated by single spaces.
                weightView.setText(String.format("%s %s %s", Arrays.copyOf(weightArgs, 3)));
                ((TextView) binding.repsView).setText(String.format("%s %d", Arrays.copyOf(new Object[]{view.getContext().getString(2131953391), Integer.valueOf(item.getRepetitions())}, 2)));
                ImageView arrowView = (ImageView) binding.arrowView;
                Intrinsics.checkNotNullExpressionValue(arrowView, "ivTableTestInfoArrow");
                LinearLayout contentTable = (LinearLayout) binding.contentLayout;
                Intrinsics.checkNotNullExpressionValue(contentTable, "layoutContentTable");
                LayoutInflater layoutInflater = LayoutInflater.from(view.getContext());
                // The titles layout is inflated without a parent and its four TextViews are
                // checked in order; titlesMissingId keeps the ID last looked up, so the exception
                // below names the first view missing.
                View dynamicLayoutStrengthTestTitles = layoutInflater.inflate(2131558747, null, false);
                int titlesMissingId = 2131363487;
                TextView rmTitleView = (TextView) ViewBindings.findChildViewById(dynamicLayoutStrengthTestTitles, titlesMissingId);
                if (rmTitleView != null) {
                    titlesMissingId = 2131363488;
                    TextView rmWeightTitleView = (TextView) ViewBindings.findChildViewById(dynamicLayoutStrengthTestTitles, titlesMissingId);
                    if (rmWeightTitleView != null) {
                        titlesMissingId = 2131363489;
                        TextView repsTitleView = (TextView) ViewBindings.findChildViewById(dynamicLayoutStrengthTestTitles, titlesMissingId);
                        if (repsTitleView != null) {
                            titlesMissingId = 2131363490;
                            TextView repsWeightTitleView = (TextView) ViewBindings.findChildViewById(dynamicLayoutStrengthTestTitles, titlesMissingId);
                            if (repsWeightTitleView != null) {
                                FrameLayout titlesLayout = (FrameLayout) dynamicLayoutStrengthTestTitles;
                                // The first title is a fixed literal, not a resource.
                                rmTitleView.setText("%1RM");
                                // Both weight titles read the same resource followed by the unit.
                                rmWeightTitleView.setText(String.format("%s %s", Arrays.copyOf(new Object[]{view.getContext().getString(2131953770), unit}, 2)));
                                repsTitleView.setText(view.getContext().getString(2131953393));
                                repsWeightTitleView.setText(String.format("%s %s", Arrays.copyOf(new Object[]{view.getContext().getString(2131953770), unit}, 2)));
                                // Clearing first removes rows left from the previous bind of this
                                // recycled holder, so the table holds one title line plus this
                                // item's repetitions.
                                contentTable.removeAllViews();
                                contentTable.addView(titlesLayout);
                                // One content row per repetition, in list order; each is inflated
                                // and checked like the titles, and contentMissingId names the
                                // first view missing.
                                for (StrengthRepetition strengthRepetition : item.getStrengthRepetitions()) {
                                    View dynamicLayoutStrengthTestContent = LayoutInflater.from(view.getContext()).inflate(2131558746, null, false);
                                    int contentMissingId = 2131363483;
                                    TextView progressView = (TextView) ViewBindings.findChildViewById(dynamicLayoutStrengthTestContent, contentMissingId);
                                    if (progressView != null) {
                                        contentMissingId = 2131363484;
                                        TextView rmWeightView = (TextView) ViewBindings.findChildViewById(dynamicLayoutStrengthTestContent, contentMissingId);
                                        if (rmWeightView != null) {
                                            contentMissingId = 2131363485;
                                            TextView repetitionView = (TextView) ViewBindings.findChildViewById(dynamicLayoutStrengthTestContent, contentMissingId);
                                            if (repetitionView != null) {
                                                contentMissingId = 2131363486;
                                                TextView repetitionWeightView = (TextView) ViewBindings.findChildViewById(dynamicLayoutStrengthTestContent, contentMissingId);
                                                if (repetitionWeightView != null) {
                                                    LinearLayout rowLayout = (LinearLayout) dynamicLayoutStrengthTestContent;
                                                    progressView.setText(String.valueOf(strengthRepetition.getProgress()));
                                                    // Pound values are cast to int, which drops the
                                                    // fraction: a weight of 100 gives 220.462, truncated
                                                    // to 220. Progress and repetition values are shown
                                                    // as they are.
                                                    rmWeightView.setText(String.valueOf(usePounds ? (int) (strengthRepetition.getWeightRM() * 2.20462) : strengthRepetition.getWeightRM()));
                                                    repetitionView.setText(String.valueOf(strengthRepetition.getRepetition()));
                                                    repetitionWeightView.setText(String.valueOf(usePounds ? (int) (strengthRepetition.getWeightRepetition() * 2.20462) : strengthRepetition.getWeightRepetition()));
                                                    contentTable.addView(rowLayout);
                                                    // Skips the throw below, which runs only when a
                                                    // content view is missing.
                                                    continue;
                                                }
                                            }
                                        }
                                    }
                                    String resourceName = dynamicLayoutStrengthTestContent.getResources().getResourceName(contentMissingId);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                                // Reached only after every row is added; the listener receives the
                                // table and the arrow, with 2 as its last argument.
                                view.setOnClickListener(new ContentToggleListener(contentTable, arrowView, 2));
                                // Returning here keeps the title failure path below from running.
                                return;
                            }
                        }
                    }
                }

                // Reached only when one of the four title views is missing.
                String resourceName = dynamicLayoutStrengthTestTitles.getResources().getResourceName(titlesMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Header type: tabs are set up here, when the holder is created, not in onBindViewHolder.
        if (i == 0) {
            LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
            Collection collection = null;
            ChartTabsHeaderBinding binding = ChartTabsHeaderBindingImpl.inflate(layoutInflater, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            int selectedTab = this.selectedTab;
            ChartTabsHeaderBindingImpl bindingImpl = (ChartTabsHeaderBindingImpl) binding;
            // Stores the tabs' colour and marks the binding dirty so it rebinds.
            bindingImpl.setLevel(selectedTab);
            StrengthTestCompleteData testData = this.testData;
            if (testData != null) {
                collection = testData.data;
            }
            // Tabs and the selection listener are added only when there is at least one data row;
            // with null or empty data the TabLayout is left as inflated.
            if (collection != null && !collection.isEmpty()) {
                TabLayout tabLayoutTabsFragment = binding.tabs;
                Intrinsics.checkNotNullExpressionValue(tabLayoutTabsFragment, "tabLayoutTabsFragment");
                StrengthTestCompleteData testData2 = this.testData;
                if (testData2 != null) {
                    Iterable keys = testData2.keys;
                    if (keys != null) {
                        // One tab per key, labelled with the key, in iteration order.
                        for (String key : (Iterable<String>) keys) {
                            TabLayout.Tab layoutTab = tabLayoutTabsFragment.newTab();
                            layoutTab.setText(key);
                            tabLayoutTabsFragment.addTab(layoutTab);
                        }
                    }
                }
                // The handler receives this adapter and the number 4; tab selections go through
                // it.
                tabLayoutTabsFragment.addOnTabSelectedListener(new TabSelectedHandler(4, this));
            }
            return new TabHolder(binding);
        } else {
            // Any type other than 0 gets a row holder inflated with the parent.
            StrengthRowViewHolder strengthRowViewHolder = new StrengthRowViewHolder(ComponentVideoCallBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
            return strengthRowViewHolder;
        }
    }
}
