/*
 * Feeds a RecyclerView with one header row followed by one row per blood pressure reading from a
 * BloodPressureInfo. Position 0 becomes a header holder whose views are looked up one by one after
 * inflation, then filled from BloodPressureHeaderData and the info's three averages. Every other
 * position maps to reading position minus one. Each reading row shows its date and FCR value,
 * rebuilds a small table from the shared TableData, and gets a click listener over its table
 * container and arrow. Both data sources are set once in the constructor and read again on every
 * bind.
 */
package health.adapters;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chart.LineChartData;
import androidx.viewbinding.ViewBindings;
import app.ui.DateUtils;
import app.ui.bindings.BloodPressureSummaryBinding;

import health.models.BloodPressureHeaderData;

import ui.binding3.ComponentVideoCallBinding;
import ui.binding3.BloodPressureHeaderBinding;

import com.zalnerix.charts.LineChartExt;
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureInfo;
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureValue;
import com.zalnerix.common.entities.uimodel.healthtest.TableData;
import com.zalnerix.common.entities.uimodel.healthtest.TableValues;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

/**
 * Uses the raw RecyclerView.Adapter type, so holders arrive as RecyclerView.ViewHolder and
 * onBindViewHolder() picks its branch with an instanceof check rather than by view type.
 */
public final class BloodPressureAdapter extends RecyclerView.Adapter {
    /**
     * Title, loading flag, chart data and header click targets for the row at position 0; read on
     * each header bind.
     */
    public final BloodPressureHeaderData headerData;
    /**
     * Source of the reading list, the three averages and the TableData shared by every reading
     * row; the list size drives getItemCount().
     */
    public final BloodPressureInfo bloodPressureInfo;

    public BloodPressureAdapter(BloodPressureHeaderData headerData, BloodPressureInfo bloodPressureTestData) {
        super();
        this.headerData = headerData;
        this.bloodPressureInfo = bloodPressureTestData;
    }

    @Override
    public final int getItemCount() {
        // The extra item is the header: three readings give a count of 4, with the readings at
        // positions 1 to 3. An empty list still yields the header alone.
        return this.bloodPressureInfo.getValues().size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // Header is type 0 and value rows are type 1. This must stay in step with the branches in
        // onCreateViewHolder() and onBindViewHolder().
        return i == 0 ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // View type 0 builds the header by hand. The ID being looked up is kept in i2 for children
        // of the root and in i3 for children of the summary view, so the failure path can name the
        // first missing view.
        if (i == 0) {
            // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
            View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.cell_health_blood_pressure_header, recyclerView, false);
            int i2 = R.id.headerAssistant;
            HeaderAssistant headerAssistant = (HeaderAssistant) ViewBindings.findChildViewById(viewInflate, R.id.headerAssistant);
            // The labeled block lets the success path return from deep nesting. A failed check on
            // a root child, or the break below, falls to the final throw with i2 still naming that
            // child.
            rootViews:
            {
                if (headerAssistant != null) {
                    i2 = R.id.lineChartInfo;
                    LineChartExt lineChartExt = (LineChartExt) ViewBindings.findChildViewById(viewInflate, R.id.lineChartInfo);
                    if (lineChartExt != null) {
                        i2 = R.id.summaryBinding;
                        // The summary view is checked for its own children. Only the root and the
                        // three value TextViews are kept in BloodPressureSummaryBinding; the other
                        // lookups are only null-checked, so a layout lacking them fails here.
                        View viewFindChildViewById = ViewBindings.findChildViewById(viewInflate, R.id.summaryBinding);
                        if (viewFindChildViewById != null) {
                            int i3 = R.id.diastolicAverageContainer;
                            if (((RelativeLayout) ViewBindings.findChildViewById(viewFindChildViewById, R.id.diastolicAverageContainer)) != null) {
                                i3 = R.id.line_averages;
                                if (((LinearLayout) ViewBindings.findChildViewById(viewFindChildViewById, R.id.line_averages)) != null) {
                                    i3 = R.id.line_averages_1;
                                    if (((LinearLayout) ViewBindings.findChildViewById(viewFindChildViewById, R.id.line_averages_1)) != null) {
                                        i3 = R.id.line_averages_2;
                                        if (((LinearLayout) ViewBindings.findChildViewById(viewFindChildViewById, R.id.line_averages_2)) != null) {
                                            i3 = R.id.pulseAverageContainer;
                                            if (((RelativeLayout) ViewBindings.findChildViewById(viewFindChildViewById, R.id.pulseAverageContainer)) != null) {
                                                i3 = R.id.systolicAverageContainer;
                                                if (((RelativeLayout) ViewBindings.findChildViewById(viewFindChildViewById, R.id.systolicAverageContainer)) != null) {
                                                    i3 = R.id.textView_Average;
                                                    if (((TextView) ViewBindings.findChildViewById(viewFindChildViewById, R.id.textView_Average)) != null) {
                                                        i3 = R.id.textView_Average_Diastolic;
                                                        if (((TextView) ViewBindings.findChildViewById(viewFindChildViewById, R.id.textView_Average_Diastolic)) != null) {
                                                            i3 = R.id.textView_Average_Pulse;
                                                            if (((TextView) ViewBindings.findChildViewById(viewFindChildViewById, R.id.textView_Average_Pulse)) != null) {
                                                                i3 = R.id.textView_Average_Systolic;
                                                                if (((TextView) ViewBindings.findChildViewById(viewFindChildViewById, R.id.textView_Average_Systolic)) != null) {
                                                                    i3 = R.id.textView_Average_Value_Diastolic;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(viewFindChildViewById, R.id.textView_Average_Value_Diastolic);
                                                                    if (textView != null) {
                                                                        i3 = R.id.textView_Average_Value_Pulse;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewFindChildViewById, R.id.textView_Average_Value_Pulse);
                                                                        if (textView2 != null) {
                                                                            i3 = R.id.textView_Average_Value_Systolic;
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewFindChildViewById, R.id.textView_Average_Value_Systolic);
                                                                            if (textView3 != null) {
                                                                                BloodPressureSummaryBinding bloodPressureSummaryBinding = new BloodPressureSummaryBinding((LinearLayout) viewFindChildViewById, textView, textView2, textView3);
                                                                                i2 = R.id.tvEmptyView;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvEmptyView);
                                                                                if (textView4 != null) {
                                                                                    i2 = R.id.tvTitleInfo;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvTitleInfo);
                                                                                    if (textView5 != null) {
                                                                                        // All required views were found, so the root
                                                                                        // LinearLayout and its parts go into a
                                                                                        // BloodPressureHeaderBinding held by the new header
                                                                                        // holder.
                                                                                        return new BloodPressureHeaderViewHolder(new BloodPressureHeaderBinding((LinearLayout) viewInflate, headerAssistant, lineChartExt, bloodPressureSummaryBinding, textView4, textView5));
                                                                                    }
                                                                                }
                                                                                // A missing root child is reported against the root view
                                                                                break rootViews;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when a child of the summary view is missing. Copying i3
                            // into i2 and resolving the name through that view reports the nested
                            // ID.
                            i2 = i3;
                            throw new NullPointerException("Missing required view with ID: ".concat(viewFindChildViewById.getResources().getResourceName(i2)));
                        }
                    }
                }
            }
            // Reached when headerAssistant, lineChartInfo or summaryBinding is missing, or through
            // the break for tvEmptyView or tvTitleInfo. i2 holds whichever ID failed.
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
        }
        // Any other view type gets a reading row from ComponentVideoCallBinding, whose root is the
        // RelativeLayout expected by BloodPressureValueViewHolder.
        ComponentVideoCallBinding componentVideoCallBinding = ComponentVideoCallBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        return new BloodPressureValueViewHolder(componentVideoCallBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        // The holder's class selects the branch, not the position. This agrees with
        // getItemViewType() because only view type 0 creates a BloodPressureHeaderViewHolder.
        if (baseViewHolder instanceof BloodPressureHeaderViewHolder) {
            BloodPressureHeaderBinding toolbarBinding = ((BloodPressureHeaderViewHolder) baseViewHolder).binding;
            BloodPressureHeaderData bloodPressureHeaderData = this.headerData;
            BloodPressureInfo bloodPressureInfo = this.bloodPressureInfo;
            toolbarBinding.titleView.setText(bloodPressureHeaderData.title);
            // The left and right header actions get separate listeners over the same header data,
            // told apart by the second argument, 0 or 1.
            toolbarBinding.headerAssistant.setOnClickLeftListener(new BloodPressureHeaderClickListener(bloodPressureHeaderData, 0));
            toolbarBinding.headerAssistant.setOnClickRightListener(new BloodPressureHeaderClickListener(bloodPressureHeaderData, 1));
            // While loading, the averages and chart are hidden and the empty view is shown. The
            // non-loading path shows them again and hides the empty view.
            if (bloodPressureHeaderData.isLoading) {
                toolbarBinding.summaryBinding.averagesLayout.setVisibility(View.GONE);
                toolbarBinding.chartView.setVisibility(View.GONE);
                toolbarBinding.emptyView.setVisibility(View.VISIBLE);
                return;
            }
            toolbarBinding.summaryBinding.averagesLayout.setVisibility(View.VISIBLE);
            toolbarBinding.chartView.setVisibility(View.VISIBLE);
            toolbarBinding.emptyView.setVisibility(View.GONE);
            // With null chartData the chart is still shown but setLineData() is skipped, so it
            // keeps any data it already had.
            LineChartData chartData = bloodPressureHeaderData.chartData;
            if (chartData != null) {
                toolbarBinding.chartView.setLineData(chartData);
            }
            // The averages become text through String.valueOf, so they appear exactly as the info
            // returns them, with no unit or rounding added here.
            toolbarBinding.summaryBinding.systolicAverageView.setText(String.valueOf(bloodPressureInfo.getAverageSystoticPressure()));
            toolbarBinding.summaryBinding.diastolicAverageView.setText(String.valueOf(bloodPressureInfo.getAverageDiastoticPressure()));
            toolbarBinding.summaryBinding.pulseAverageView.setText(String.valueOf(bloodPressureInfo.getAveragePulsePressure()));
            return;
        }
        final BloodPressureValueViewHolder bloodPressureValueViewHolder = (BloodPressureValueViewHolder) baseViewHolder;
        // Subtracting one skips the header: position 1 binds reading 0.
        BloodPressureValue bloodPressureValue = this.bloodPressureInfo.getValues().get(i - 1);
        // The same TableData is used for every reading row, so each row builds an identical table.
        TableData tableData = this.bloodPressureInfo.getTableData();
        ((TextView) bloodPressureValueViewHolder.binding.dateView).setText(DateUtils.INSTANCE.formatDateWithMonth(bloodPressureValueViewHolder.itemView.getContext(), bloodPressureValue.getDate()));
        ((TextView) bloodPressureValueViewHolder.binding.fcrView).setText(bloodPressureValueViewHolder.itemView.getContext().getString(R.string.AppTextPlaceholderFCRResourceString, String.valueOf(bloodPressureValue.getFcr())));
        // One inflater from the row's context serves the table header line and every value line.
        // The container is emptied first so a recycled holder does not pile up rows from its
        // earlier bind.
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(bloodPressureValueViewHolder.itemView.getContext());
        ((LinearLayout) bloodPressureValueViewHolder.binding.tableContainer).removeAllViews();
        // When tableData is null the container stays empty, yet the click listener below is still
        // attached.
        if (tableData != null) {
            tableViews:
            {
                // Table lines are inflated with a null parent and added to the container by hand.
                // A missing child throws NullPointerException naming its ID, in the same way as
                // onCreateViewHolder().
                View viewInflate = layoutInflaterFrom.inflate(R.layout.cell_health_blood_header, null, false);
                int i2 = R.id.textView_Systolic;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.textView_Systolic);
                if (textView != null) {
                    i2 = R.id.textView_Diastolic;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.textView_Diastolic);
                    if (textView2 != null) {
                        i2 = R.id.textView_Pulse;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.textView_Pulse);
                        if (textView3 != null) {
                            FrameLayout frameLayout = (FrameLayout) viewInflate;
                            // Expects at least three headers, which fill the systolic, diastolic
                            // and pulse columns in that order.
                            textView.setText(tableData.getHeaders().get(0));
                            textView2.setText(tableData.getHeaders().get(1));
                            textView3.setText(tableData.getHeaders().get(2));
                            ((LinearLayout) bloodPressureValueViewHolder.binding.tableContainer).addView(frameLayout);
                            // Adds one value line per TableValues entry, each read from its first
                            // three values. An empty column list leaves only the header line.
                            for (TableValues tableValues : tableData.getColumns()) {
                                View viewInflate2 = layoutInflaterFrom.inflate(R.layout.cell_health_blood_value, null, false);
                                int i3 = R.id.textView_Systolic_Value;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate2, R.id.textView_Systolic_Value);
                                if (textView4 != null) {
                                    i3 = R.id.textView_Diastolic_Value;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate2, R.id.textView_Diastolic_Value);
                                    if (textView5 != null) {
                                        i3 = R.id.textView_Pulse_Value;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate2, R.id.textView_Pulse_Value);
                                        if (textView6 != null) {
                                            LinearLayout linearLayout = (LinearLayout) viewInflate2;
                                            textView4.setText(tableValues.getValues().get(0));
                                            textView5.setText(tableValues.getValues().get(1));
                                            textView6.setText(tableValues.getValues().get(2));
                                            ((LinearLayout) bloodPressureValueViewHolder.binding.tableContainer).addView(linearLayout);
                                            // continue moves on to the next entry, skipping the
                                            // throw that only a failed lookup reaches.
                                            continue;
                                        }
                                    }
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i3)));
                            }
                            // After all entries are added, the break leaves the labeled block and
                            // skips the header-line throw.
                            break tableViews;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
            }
        }
        // Bound on every call, whether or not a table was built, using this row's table container
        // and arrow view.
        bloodPressureValueViewHolder.itemView.setOnClickListener(new ContentToggleListener((LinearLayout) bloodPressureValueViewHolder.binding.tableContainer, (ImageView) bloodPressureValueViewHolder.binding.arrowView, 0));
    }
}
