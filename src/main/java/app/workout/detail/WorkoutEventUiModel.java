/*
 * Holds the display values of one program event in twenty public final fields, all set only by the
 * constructor. copy rebuilds an instance from another one with only the date replaced. equals and
 * hashCode cover all twenty fields, so two models built from the same values are equal and hash
 * alike. toString prints only a short summary.
 */
package app.workout.detail;

import com.zalnerix.common.entities.api.workout.programs.Image;
import com.zalnerix.common.entities.uimodel.workout.program.VirtualEventType;

import java.util.Calendar;
import java.util.Objects;

/**
 * UI model of one program event (activity, sport or virtual event) shown by the event detail
 * screen. ActivityUiMapper and VirtualEventUiMapper build it; BaseDetailEventViewModel publishes it
 * through DetailEventUiState. The last constructor argument is the defaults mask of the callers'
 * form; every value is passed explicitly, so it is not needed here.
 */
public final class WorkoutEventUiModel {
    /**
     * String resource id for the event's title; SportMapper passes R.string.sport.
     */
    public final int titleRes;
    public final String name;
    public final boolean isImperial;
    public final boolean isEditable;
    /**
     * The Calendar the event falls on; rawDate and rawHour are the text forms of it that the
     * mappers pass alongside.
     */
    public final Calendar date;
    public final String rawDate;
    public final String rawHour;
    /**
     * A plain int, set to 0 where the source had none, as SportMapper does; durationText is the
     * duration as text from the mapper.
     */
    public final int duration;
    public final String durationText;
    /**
     * Nullable; SportMapper leaves id and code null.
     */
    public final Integer id;
    public final String code;
    /**
     * Typed as Number so any numeric distance fits; in SportMapper only sports fill it.
     */
    public final Number distance;
    public final String technicalNotes;
    public final String description;
    public final String anotations;
    public final String imgUrl;
    /**
     * For sports, url, image, thumbnail and type are all null.
     */
    public final String url;
    public final Image image;
    public final Image imageThumbnail;
    public final VirtualEventType type;

    /**
     * No argument is checked or copied. A null name or date is stored as it is, and the Calendar
     * object stays shared with the caller.
     */
    public WorkoutEventUiModel(int titleRes, String name, boolean isImperial, boolean isEditable, Calendar date,
            String rawDate, String rawHour, int duration, String durationText, Integer id, String code,
            Number distance, String technicalNotes, String description, String anotations, String imgUrl,
            String url, Image image, Image imageThumbnail, VirtualEventType type, int mask) {
        this.titleRes = titleRes;
        this.name = name;
        this.isImperial = isImperial;
        this.isEditable = isEditable;
        this.date = date;
        this.rawDate = rawDate;
        this.rawHour = rawHour;
        this.duration = duration;
        this.durationText = durationText;
        this.id = id;
        this.code = code;
        this.distance = distance;
        this.technicalNotes = technicalNotes;
        this.description = description;
        this.anotations = anotations;
        this.imgUrl = imgUrl;
        this.url = url;
        this.image = image;
        this.imageThumbnail = imageThumbnail;
        this.type = type;
    }

    /**
     * Copy of source with a new date. ReloadEventContinuation calls it with mask 2064383, which keeps
     * every other field of source, so the remaining arguments are not read.
     */
    public static WorkoutEventUiModel copy(WorkoutEventUiModel source, Object unusedName, boolean unusedFlag,
            Object unusedRawDate, Object unusedRawHour, Calendar date, int mask) {
        // Every field except date is read from source. The new Calendar is stored by reference,
        // like any other.
        return new WorkoutEventUiModel(source.titleRes, source.name, source.isImperial, source.isEditable, date,
                source.rawDate, source.rawHour, source.duration, source.durationText, source.id, source.code,
                source.distance, source.technicalNotes, source.description, source.anotations, source.imgUrl,
                source.url, source.image, source.imageThumbnail, source.type, mask);
    }

    /**
     * Accessor returning the same value as the public name field.
     */
    public String name() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short cut before the twenty field comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(obj instanceof WorkoutEventUiModel)) {
            return false;
        }
        WorkoutEventUiModel other = (WorkoutEventUiModel) obj;
        // Primitives and the enum type are compared with ==, and every other field through
        // Objects.equals, which treats two nulls as equal. Putting the cheap int and boolean
        // checks first affects only speed.
        return this.titleRes == other.titleRes && this.isImperial == other.isImperial
                && this.isEditable == other.isEditable && this.duration == other.duration
                && Objects.equals(this.name, other.name) && Objects.equals(this.date, other.date)
                && Objects.equals(this.rawDate, other.rawDate) && Objects.equals(this.rawHour, other.rawHour)
                && Objects.equals(this.durationText, other.durationText) && Objects.equals(this.id, other.id)
                && Objects.equals(this.code, other.code) && Objects.equals(this.distance, other.distance)
                && Objects.equals(this.technicalNotes, other.technicalNotes)
                && Objects.equals(this.description, other.description)
                && Objects.equals(this.anotations, other.anotations) && Objects.equals(this.imgUrl, other.imgUrl)
                && Objects.equals(this.url, other.url) && Objects.equals(this.image, other.image)
                && Objects.equals(this.imageThumbnail, other.imageThumbnail) && this.type == other.type;
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty fields that equals compares, so equal models always hash alike.
        // Objects.hash boxes the primitives, and a null field adds 0 to the running hash.
        return Objects.hash(this.titleRes, this.name, this.isImperial, this.isEditable, this.date, this.rawDate,
                this.rawHour, this.duration, this.durationText, this.id, this.code, this.distance,
                this.technicalNotes, this.description, this.anotations, this.imgUrl, this.url, this.image,
                this.imageThumbnail, this.type);
    }

    @Override
    public String toString() {
        // Shows only the name, the raw date and hour, the duration text and the type, so models
        // that differ in any other field can print alike.
        return "WorkoutEventUiModel(name=" + this.name + ", date=" + this.rawDate + " " + this.rawHour
                + ", duration=" + this.durationText + ", type=" + this.type + ")";
    }
}
