/*
 * Holds a date string, a month string and a year as one immutable value with field-by-field
 * equality, so two instances built from the same three values compare equal and hash alike.
 */
package app.workout2;

public final class KeyHistoricalExercise {
    public final String date;
    public final String month;
    public final int year;

    public KeyHistoricalExercise(String date, String month, int year) {
        this.date = date;
        this.month = month;
        this.year = year;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyHistoricalExercise)) {
            return false;
        }
        KeyHistoricalExercise other = (KeyHistoricalExercise) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(month, other.month)) {
            return false;
        }
        return year == other.year;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences date and month, so both must be non-null. For example, date "a",
        // month "b" and year 1 give (97*31+98)*31+1 = 96256.
        int result = date.hashCode() * 31;
        result = (result + month.hashCode()) * 31;
        return Integer.hashCode(year) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("KeyHistoricalExercise(date=").append(date).append(", month=").append(month)
                .append(", year=").append(year).append(")").toString();
    }
}
