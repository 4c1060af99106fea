package app.workout2;

import java.util.Objects;

/**
 * Key of one group of the exercise history: the session date as shown (dd/MM/yyyy HH:mm:ss in the
 * center's time zone), its capitalized month name and its year.
 */
public final class HistoryDateHeader {
    public final String date;
    public final String month;
    public final int year;

    public HistoryDateHeader(String date, String month, int year) {
        this.date = date;
        this.month = month;
        this.year = year;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryDateHeader)) {
            return false;
        }
        HistoryDateHeader other = (HistoryDateHeader) obj;
        return this.year == other.year && Objects.equals(this.date, other.date) && Objects.equals(this.month, other.month);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.date, this.month, this.year);
    }

    @Override
    public String toString() {
        return "HistoryDateHeader(date=" + this.date + ", month=" + this.month + ", year=" + this.year + ")";
    }
}
