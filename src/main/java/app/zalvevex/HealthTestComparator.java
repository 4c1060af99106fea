/*
 * One Comparator class serves many unrelated sorts, and the selector fixed at construction picks
 * the fields and the direction. Each case casts both arguments to the type it expects, so an
 * instance must only be given elements of that type, or a ClassCastException follows. Most cases
 * hand two values to Kotlin's compareValues, which puts null before any non-null value. Where the
 * arguments are passed as (object2, object), the order is reversed: the larger value comes first,
 * and nulls then go last.
 */
package app.zalvevex;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;
import app.ui.DateUtils;
import app.ui.ListSection;
import app.workout2.HistoricalExerciseKey;

import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestDataItem;
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestItem;
import com.zalnerix.common.entities.api.notifications.PushNotification;
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuItem;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData;
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingModelUI;

import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class HealthTestComparator implements Comparator {
    // Chooses which of the orderings below this instance applies.
    public final int selector;

    /**
     * Any selector without its own case falls through to the default, which compares the pairs' second
     * values.
     */
    public HealthTestComparator(int selector) {
        this.selector = selector;
    }

    @Override
    public final int compare(Object object, Object object2) {
        // Fetched once up front, but only the map-entry cases 16 to 18 use it.
        DateUtils dateUtils = DateUtils.INSTANCE;
        // Fallback used in place of a null second value in cases 19 to 21.
        String empty = "";
        switch (this.selector) {
            // Ascending by test date value. StrengthChartLoader sorts its chart points with this
            // case.
            case 0:
                return ComparisonsKt.compareValues(((StrengthTestDataItem) object).getDateTest(), ((StrengthTestDataItem) object2).getDateTest());
            // Cases 1 to 4 all sort strength tests by test date in descending order, because the
            // arguments are swapped.
            case 1:
                return ComparisonsKt.compareValues(((StrengthTestDataItem) object2).getDateTest(), ((StrengthTestDataItem) object).getDateTest());
            case 2:
                return ComparisonsKt.compareValues(((StrengthTestDataItem) object2).getDateTest(), ((StrengthTestDataItem) object).getDateTest());
            case 3:
                return ComparisonsKt.compareValues(((StrengthTestDataItem) object2).getDateTest(), ((StrengthTestDataItem) object).getDateTest());
            case 4:
                return ComparisonsKt.compareValues(((StrengthTestDataItem) object2).getDateTest(), ((StrengthTestDataItem) object).getDateTest());
            case 5:
                // Ascending by VO2 test date. VO2ChartLoader orders its points with this case.
                return ComparisonsKt.compareValues(((V02TestItem) object).getDate(), ((V02TestItem) object2).getDate());
            case 6:
                return ComparisonsKt.compareValues(((WeightUnitData) object).getDateScaleUTC(), ((WeightUnitData) object2).getDateScaleUTC());
            case 7:
                // Cases 7 and 8 both order menu items by their order value, smallest first.
                return ComparisonsKt.compareValues(((NavCustomMenuItem) object).getOrder(), ((NavCustomMenuItem) object2).getOrder());
            case 8:
                return ComparisonsKt.compareValues(((NavCustomMenuItem) object).getOrder(), ((NavCustomMenuItem) object2).getOrder());
            case 9:
                return ComparisonsKt.compareValues(((BookingData) object).getDate(), ((BookingData) object2).getDate());
            case 10:
                // Descending by send date.
                return ComparisonsKt.compareValues(((PushNotification) object2).getDateSent(), ((PushNotification) object).getDateSent());
            case 11:
                return ComparisonsKt.compareValues(((StateQuestionnaireItem) object).getCompletedOn(),
                        ((StateQuestionnaireItem) object2).getCompletedOn());
            case 12:
                // Descending by completion date.
                return ComparisonsKt.compareValues(((HistoricalSession) object2).getDateCompleted(),
                        ((HistoricalSession) object).getDateCompleted());
            case 13:
                // Each pair's second must be a non-empty list of sessions, because
                // CollectionsKt.first throws on an empty list. Pairs are ordered by the completion
                // date of each list's first session, in descending order.
                return ComparisonsKt.compareValues(((HistoricalSession) CollectionsKt.first((List) ((Pair) object2).getSecond())).getDateCompleted(),
                        ((HistoricalSession) CollectionsKt.first((List) ((Pair) object).getSecond())).getDateCompleted());
            case 14:
                return ComparisonsKt.compareValues(((Exercise) object).getIdCircuit(), ((Exercise) object2).getIdCircuit());
            case 15:
                return ComparisonsKt.compareValues(((ListSection) object).title, ((ListSection) object2).title);
            case 16:
                // Cases 16 to 18 parse the key's date text with the pattern day/month/year and
                // 24-hour time, then sort the entries latest first. For example, a key dated one
                // day later sorts ahead of the other.
                return ComparisonsKt.compareValues(dateUtils.parseUtcDate(((HistoricalExerciseKey) ((Map.Entry) object2).getKey()).date, "dd/MM/yyyy HH:mm:ss"),
                        dateUtils.parseUtcDate(((HistoricalExerciseKey) ((Map.Entry) object).getKey()).date, "dd/MM/yyyy HH:mm:ss"));
            case 17:
                return ComparisonsKt.compareValues(dateUtils.parseUtcDate(((HistoricalExerciseKey) ((Map.Entry) object2).getKey()).date, "dd/MM/yyyy HH:mm:ss"),
                        dateUtils.parseUtcDate(((HistoricalExerciseKey) ((Map.Entry) object).getKey()).date, "dd/MM/yyyy HH:mm:ss"));
            case 18:
                return ComparisonsKt.compareValues(dateUtils.parseUtcDate(((HistoricalExerciseKey) ((Map.Entry) object2).getKey()).date, "dd/MM/yyyy HH:mm:ss"),
                        dateUtils.parseUtcDate(((HistoricalExerciseKey) ((Map.Entry) object).getKey()).date, "dd/MM/yyyy HH:mm:ss"));
            case 19: {
                // A null creation date is replaced by the empty text on both sides, so a null date
                // and an empty date compare equal and both sort first.
                String dateCreated = ((MyTrainingModelUI) object).getDateCreated();
                String first = dateCreated == null ? "" : dateCreated;
                String dateCreated2 = ((MyTrainingModelUI) object2).getDateCreated();
                return ComparisonsKt.compareValues(first, dateCreated2 != null ? dateCreated2 : empty);
            }
            case 20: {
                // Ascending by name. A null name counts as the empty text.
                String name = ((MyTrainingModelUI) object).getName();
                String first = name == null ? "" : name;
                String name2 = ((MyTrainingModelUI) object2).getName();
                return ComparisonsKt.compareValues(first, name2 != null ? name2 : empty);
            }
            case 21: {
                // The same as case 20 with the arguments swapped, so names come in descending
                // order.
                String name = ((MyTrainingModelUI) object2).getName();
                String first = name == null ? "" : name;
                String name2 = ((MyTrainingModelUI) object).getName();
                return ComparisonsKt.compareValues(first, name2 != null ? name2 : empty);
            }
            case 22:
                // Descending by creation date, without the empty-text substitution. Because of the
                // swap, compareValues puts nulls last here.
                return ComparisonsKt.compareValues(((MyTrainingModelUI) object2).getDateCreated(), ((MyTrainingModelUI) object).getDateCreated());
            case 23:
                // Charsets in ascending order of their canonical name.
                return ComparisonsKt.compareValues(((Charset) object).name(), ((Charset) object2).name());
            case 24:
                // Pairs with Float seconds, largest first. For example, (a, 2.5f) against (b,
                // 1.0f) gives compareValues(1.0f, 2.5f), which is negative, so (a, 2.5f) leads.
                return ComparisonsKt.compareValues((Float) ((Pair) object2).getSecond(), (Float) ((Pair) object).getSecond());
            case 25:
                // The descending form of the default case, for any Comparable second.
                return ComparisonsKt.compareValues((Comparable) ((Pair) object2).getSecond(), (Comparable) ((Pair) object).getSecond());
            case 26:
                // Constructors with the most parameters come first.
                return ComparisonsKt.compareValues(((Constructor) object2).getParameterTypes().length,
                        ((Constructor) object).getParameterTypes().length);
            case 27:
                // Natural order of the first argument. object2 must be a type that its compareTo
                // accepts.
                return ((Comparable) object).compareTo(object2);
            default:
                return ComparisonsKt.compareValues((Comparable) ((Pair) object).getSecond(), (Comparable) ((Pair) object2).getSecond());
        }
    }
}
