package workout.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import androidx.fragment.app.FragmentManager;

import databinding.SerieFieldsBinding;

import app.training.series.EditSerieParameterType;
import app.training.series.SerieParameterItem;
import app.ui.ExerciseConstants;

import app.diary.mapper.DiaryActionMapper;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.series.EditSerie;

import app.workout.listeners.SerieEditListener;

import java.util.Iterator;
import java.util.List;

/**
 * Shows the editable fields of one serie, and the workout type decides which fields appear.
 */
public final class SerieFieldsViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;
    public final SerieFieldsBinding binding;

    public final FragmentManager listener;

    public final boolean editable;

    public final int position;

    /**
     * These four lists fix the order in which the fields are inflated; reordering a list reorders
     * the rows on screen.
     */
    public final List durationFields;

    public final List repetitionFields;

    public final List distanceFields;

    public final List restFields;

    public SerieFieldsViewHolder(SerieFieldsBinding serieFieldsBinding, FragmentManager host, boolean editable, int position) {
        super(serieFieldsBinding.root);

        this.binding = serieFieldsBinding;
        this.listener = host;
        this.editable = editable;
        this.position = position;
        this.durationFields = CollectionsKt.listOf(new EditSerieParameterType[]{EditSerieParameterType.REPETITIONS, EditSerieParameterType.WEIGHT, EditSerieParameterType.LOAD, EditSerieParameterType.EXECUTION_TIME, EditSerieParameterType.REST_TIME});
        this.repetitionFields = CollectionsKt.listOf(new EditSerieParameterType[]{EditSerieParameterType.REPETITIONS, EditSerieParameterType.DISTANCE, EditSerieParameterType.EXECUTION_TIME, EditSerieParameterType.REST_TIME});
        this.distanceFields = CollectionsKt.listOf(new EditSerieParameterType[]{EditSerieParameterType.DURATION, EditSerieParameterType.DISTANCE});
        this.restFields = CollectionsKt.listOf(EditSerieParameterType.DURATION);
    }

    /**
     * Sets the row label for the serie.
     */
    public final void bindTypeLabel(int workoutType, int serieNumber) {
        View itemView = this.itemView;
        SerieFieldsBinding binding = this.binding;
        // Workout types 5 to 7 show the numbered serie label
        if (5 <= workoutType && workoutType < 8) {
            binding.labelText.setText(itemView.getContext().getString(2131953494, Integer.valueOf(serieNumber)));
        } else if (workoutType == 13) {
            tvi.webrtc.OutlinedCode.setStringResource(itemView, 2131953591, binding.labelText);
        } else {
            tvi.webrtc.OutlinedCode.setStringResource(itemView, 2131952411, binding.labelText);
        }
    }

    /**
     * Clears the container first, so rebinding a recycled holder never stacks rows from the
     * previous serie.
     */
    public final void bindSeries(int workoutType, EditSerie editSerie, boolean editEnabled, RegionalConfigurationDataSettings regionalConfigurationDataSettings, TimeZoneData timeZoneData, SerieEditListener listener) {
        binding.lyContents.removeAllViews();

        DiaryActionMapper diaryActionMapper = DiaryActionMapper.INSTANCE;
        // Types 5 and 7 share one field set, 6 uses the repetition set, 13 uses the distance set,
        // and every other type falls back to duration only.
        if (workoutType == 5 || workoutType == 7) {
            bindFields(durationFields, editSerie, editEnabled, regionalConfigurationDataSettings, timeZoneData, listener);
        } else if (workoutType == 6) {
            bindFields(repetitionFields, editSerie, editEnabled, regionalConfigurationDataSettings, timeZoneData, listener);
        } else if (workoutType == 13) {
            bindFields(distanceFields, editSerie, editEnabled, regionalConfigurationDataSettings, timeZoneData, listener);
        } else {
            bindFields(restFields, editSerie, editEnabled, regionalConfigurationDataSettings, timeZoneData, listener);
        }
    }

    /**
     * Appends one row per parameter type, in list order, into lyContents.
     */
    public final void bindFields(List editSerieParameterItems, EditSerie editSerie, boolean editEnabled, RegionalConfigurationDataSettings regionalConfigurationDataSettings, TimeZoneData timeZoneData, SerieEditListener listener) {
        Iterator it = editSerieParameterItems.iterator();
        while (it.hasNext()) {
            EditSerieParameterType editSerieParameterType = (EditSerieParameterType) it.next();
            int position = this.position;
            FragmentManager host = this.listener;
            boolean editable = this.editable;
            SerieParameterItem serieParameterItem = new SerieParameterItem(editSerie, editEnabled, regionalConfigurationDataSettings, timeZoneData, editSerieParameterType, listener, host, editable, position);
            SerieFieldsBinding serieFieldsBinding = this.binding;
            Context context = serieFieldsBinding.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            LinearLayout linearLayout = serieFieldsBinding.lyContents;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "lyContents");
            serieParameterItem.renderInto(context, linearLayout);
        }
    }
}
