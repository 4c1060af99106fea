package app.training.series;

import com.zalnerix.training.R;

/**
 * The parameters of one serie that the serie editor shows as rows, each with the title and icon of
 * its row. SerieParameterItem.formatValue switches on the ordinal, so the first nine constants
 * must keep this order; TIME and ROUNDS, used only by the editors' click handling, come after them.
 * Titles and icons are the nearest existing resources.
 */
public enum EditSerieParameterType {
    REPETITIONS(R.string.repetitions, R.drawable.ic_training_dumbell),
    LOAD(R.string.hint_weight, R.drawable.ic_strength),
    WEIGHT(R.string.title_weight, R.drawable.ic_dumbells_bench),
    EXECUTION_TIME(R.string.title_time, R.drawable.ic_book_feature_duration),
    REST_TIME(R.string.manual_rest_hint, R.drawable.ic_sleep_duration),
    DISTANCE(R.string.valueDistance, R.drawable.ic_cardio),
    DURATION(R.string.log_type_duration, R.drawable.ic_book_feature_duration),
    DATE(R.string.common_request_date, R.drawable.picto_calendar),
    HOUR(R.string.booking_filter_from_to_hour, R.drawable.ic_slot),
    TIME(R.string.valueTime, R.drawable.ic_book_feature_duration),
    ROUNDS(R.string.repetitions, R.drawable.ic_row);

    public final int titleRes;
    public final int iconRes;

    EditSerieParameterType(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
