/*
 * Shows a measurement history as a RecyclerView list: row 0 is a header with the title, header
 * arrows, tabs and a line chart, and each later row is one measurement with its date and formatted
 * perimeter. Rows come from the data list of the MeasurementsCompleteData passed in, and tab
 * titles from its keys; a null object or list yields only the header. onCreateViewHolder picks the
 * holder by getItemViewType, and onBindViewHolder fills it, offsetting positions by one for the
 * header.
 */
package health.adapters;

import app.zalvevex.MeasurementsCompleteData;
import app.chart.LineChartData;
import app.ui.DateUtils;
import app.ui.ScreenComposables;
import app.ui.bindings.ChartTabsBinding;
import app.ui.bindings.ChartTabsBindingImpl;
import ui.binding3.MeasurementItemBinding;

import com.zalnerix.healthtest.interfaces.HeaderTestData;
import tabs.TabSelectedHandler;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;

import chartdata.ChartDataContainer;
import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsDataItem;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class MeasurementsAdapter extends RecyclerView.Adapter {
   public final HeaderTestData headerData;
   public final boolean isMetric;
   public final MeasurementsCompleteData measurementsData;
   public final int measurementType;
   public final String unit;

   public MeasurementsAdapter(String unit, boolean isMetric, HeaderTestData headerData, MeasurementsCompleteData measurementsData, int measurementType) {
      super();
      this.unit = unit;
      this.isMetric = isMetric;
      this.headerData = headerData;
      this.measurementsData = measurementsData;
      this.measurementType = measurementType;
   }

   @Override
   public final int getItemCount() {
      // One extra row for the header: a list of 3 gives 4 rows, and a null data object or list
      // gives 1.
      MeasurementsCompleteData data = this.measurementsData;
      int size;
      if (data != null) {
         ArrayList items = data.data;
         if (items != null) {
            size = items.size();
            return size + 1;
         }
      }

      size = 0;
      return size + 1;
   }

   @Override
   public final int getItemViewType(int position) {
      byte viewType;
      // Only position 0 is the header (type 0); every other position is a measurement row (type
      // 1).
      if (position == 0) {
         viewType = 0;
      } else {
         viewType = 1;
      }

      return viewType;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      MeasurementsCompleteData data = this.measurementsData;
      if (holder instanceof ChartTabsHolder) {
         ChartTabsHolder tabsHolder = (ChartTabsHolder) holder;
         HeaderTestData headerTestData = this.headerData;
         ChartTabsBinding binding = tabsHolder.binding;
         // headerData must be non-null whenever the header row is bound, since its title is read
         // directly.
         binding.valueView.setText(headerTestData.getTitle());
         HeaderAssistant header = binding.header;
         // The left and right header buttons each get a HeaderClickListener on the same data, told
         // apart by 0 and 1.
         header.setOnClickLeftListener(new HeaderClickListener(headerTestData, 0));
         header.setOnClickRightListener(new HeaderClickListener(headerTestData, 1));
         // A clear chart hides the chart view and shows titleView instead; otherwise the chart is
         // reset and then refilled.
         if (headerTestData.isClearChart()) {
            binding.chart.setVisibility(View.GONE);
            binding.titleView.setVisibility(View.VISIBLE);
         } else {
            LineChartExt chart = binding.chart;
            // Reset before refilling so a reused header row keeps no data sets, zoom or axis
            // formatter from an earlier bind.
            chart.fitScreen();
            ChartDataContainer chartData = chart.getData();
            if (chartData != null) {
               ArrayList dataSets = chartData.dataSets;
               if (dataSets != null) {
                  dataSets.clear();
               }
               chartData.notifyDataChanged();
            }
            chart.getXAxis().setValueFormatter(null);
            chart.notifyDataSetChanged();
            chart.clear();
            chart.invalidate();
            if (data != null) {
               LineChartData lineData = data.lineData;
               // With no data or no lineData the chart stays empty after the reset.
               if (lineData != null) {
                  chart.setLineData(lineData);
               }
            }
         }
      } else if (data != null) {
         ArrayList items = data.data;
         if (items != null) {
            // Position is at least 1 in this branch, so position - 1 indexes the list: row 1 shows
            // item 0.
            MeasurementItemHolder itemHolder = (MeasurementItemHolder) holder;
            MeasurementsDataItem item = (MeasurementsDataItem) items.get(position - 1);
            String unitText = this.unit;
            MeasurementItemBinding binding = itemHolder.binding;
            TextView dateView = binding.date;
            String date = item.getDate();
            View itemView = itemHolder.itemView;
            dateView.setText(DateUtils.INSTANCE.formatDateWithMonthAndYear(itemView.getContext(), date));
            double perimeter;
            if (this.isMetric) {
               perimeter = item.getPerimeter() / 2.54;
            } else {
               perimeter = item.getPerimeter();
            }

            // The number is formatted to two decimals by formatDouble, passed through
            // trimTrailingZeros, and joined to the unit with one space.
            String text = String.format("%s %s", Arrays.copyOf(new Object[]{ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(2, perimeter)), unitText}, 2));
            binding.value.setText(text);
            // Every measurement row shows the same resource string as its description.
            text = itemView.getContext().getString(2131953275);
            binding.descriptionText.setText(text);
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder holder;
      if (viewType == 0) {
         // Inflated without attaching to parent, since RecyclerView adds the row to the list
         // itself.
         ChartTabsBinding binding = ChartTabsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         ((ChartTabsBindingImpl) binding).setLevel(Integer.valueOf(this.measurementType));
         MeasurementsCompleteData data = this.measurementsData;
         Collection items;
         if (data != null) {
            items = data.data;
         } else {
            items = null;
         }

         // Tabs and their listener are added only when there is at least one measurement; an empty
         // list gets a header with no tabs.
         if (items != null && !items.isEmpty()) {
            TabLayout tabLayout = binding.tabs;
            data = this.measurementsData;
            if (data != null) {
               Iterable titles = data.keys;
               if (titles != null) {
                  // Each key is a string resource id, resolved through the tab's own context to
                  // its title, and tabs are added in key order.
                  for (Number number : (Iterable<Number>) titles) {
                     int titleRes = number.intValue();
                     TabLayout.Tab tab = tabLayout.newTab();
                     tab.setText(tab.view.getContext().getString(titleRes));
                     tabLayout.addTab(tab);
                  }
               }
            }

            tabLayout.addOnTabSelectedListener(new TabSelectedHandler(3, this));
         }

         holder = new ChartTabsHolder(binding);
      } else {
         // Any view type other than 0 gets a measurement row.
         holder = new MeasurementItemHolder(MeasurementItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
      }

      return holder;
   }
}
