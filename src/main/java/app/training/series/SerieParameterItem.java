/*
 * Models one parameter row of a training serie and renders it as a row view. The type field picks
 * the row's title, its icon and the formatter in formatValue that turns the shared EditSerie into
 * text. Unit formatting switches on whether the regional config's centimetres text is exactly
 * "cm". renderInto appends the row to a container and wires its action icon. The date and time
 * picker listeners write into the same EditSerie, redraw the row through formatValue and call
 * notifyListener to report the change.
 */
package app.training.series;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;

import binding.EditSerieItemBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.ui.click.ClickDispatcher;
import app.ui.editor.EditSerieClickListener;
import app.workout.listeners.SerieEditListener;

import app.ui.DateUtils;
import app.ui.ScreenComposables;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.series.EditSerie;

import java.text.ParseException;
import java.util.Arrays;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

public final class SerieParameterItem {
    /**
     * This record is shared and mutable: picker listeners overwrite its datePerformed, and
     * notifyListener hands this same object to the listener.
     */
    public final EditSerie editSerie;
    public final boolean editable;
    public final FragmentManager editorHost;
    public final boolean invisible;
    public final SerieEditListener listener;
    /**
     * The constructor does not check this for null. convertDistance, formatDistance and
     * formatWeight throw when it is null, and the date branch of formatValue calls it directly.
     */
    public final RegionalConfigurationDataSettings regionalConfig;
    public final int tintColor;
    public final EditSerieParameterType type;

    /**
     * This is the defaulting constructor. When bit 32 of the mask i2 is set, the listener argument
     * is replaced by null. invisible is always false here, and i becomes tintColor.
     */
    public SerieParameterItem(EditSerie editSerie, boolean z, RegionalConfigurationDataSettings regionalConfigurationDataSettings, TimeZoneData timeZoneData, EditSerieParameterType editSerieParameterType, SerieEditListener serieEditListener, FragmentManager serieEditorHost, int i, int i2) {
        this(editSerie, z, regionalConfigurationDataSettings, timeZoneData, editSerieParameterType, (i2 & 32) != 0 ? null : serieEditListener, serieEditorHost, false, i);
    }

    /**
     * editSerie and type are the only arguments rejected when null.
     */
    public SerieParameterItem(EditSerie editSerie, boolean z, RegionalConfigurationDataSettings regionalConfig, TimeZoneData timezoneData, EditSerieParameterType type, SerieEditListener serieEditListener, FragmentManager serieEditorHost, boolean z2, int i) {
        Intrinsics.checkNotNullParameter(editSerie, "editSerie");
        Intrinsics.checkNotNullParameter(type, "type");
        this.editSerie = editSerie;
        this.editable = z;
        this.regionalConfig = regionalConfig;
        this.type = type;
        this.listener = serieEditListener;
        this.editorHost = serieEditorHost;
        this.invisible = z2;
        this.tintColor = i;
    }

    // Reads a decimal from free text: commas become dots, everything but digits and dots is dropped.
    public static double parseDecimal(String s) {
        StringBuilder builder = new StringBuilder();
        // For example, "1,5 kg" keeps "1.5" and gives 1.5, and "-3" loses its sign and gives 3.0.
        // "1.2.3", an empty string or text without digits fails to parse and gives 0.0.
        String normalized = StringsKt.replace(s, ",", ".", false);
        int length = normalized.length();
        for (int i = 0; i < length; i++) {
            char charAt = normalized.charAt(i);
            if (Character.isDigit(charAt) || charAt == '.') {
                builder.append(charAt);
            }
        }
        double value = 0.0;
        try {
            String digits = builder.toString();
            Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
            value = Double.parseDouble(digits);
        } catch (NumberFormatException e) {
            // malformed input counts as zero
        }
        return value;
    }

    public final double convertDistance(double d) {
        RegionalConfigurationDataSettings regionalConfigurationDataSettings = this.regionalConfig;
        Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfig");
        // Any centimetres text other than exactly "cm" takes the scaled branch, where d is divided
        // by 0.621371 and multiplied by 1000, so 1.0 becomes about 1609.34. With "cm", d is
        // returned unchanged.
        return !Intrinsics.areEqual(regionalConfigurationDataSettings.getCentimetersText(), "cm") ? (d / 0.621371d) * 1000 : d;
    }

    public final String formatDistance() {
        RegionalConfigurationDataSettings regionalConfigurationDataSettings = this.regionalConfig;
        Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfig");
        boolean z = !Intrinsics.areEqual(regionalConfigurationDataSettings.getCentimetersText(), "cm");
        EditSerie editSerie = this.editSerie;
        // The scaled branch divides the stored integer distance by 1000 and multiplies by
        // 0.621371, so 5000 becomes 3.106855 before formatDouble(2, ...). Both branches label the
        // number with the metres text.
        if (z) {
            String pattern = "%s " + regionalConfigurationDataSettings.getMetersText();
            return String.format(pattern, Arrays.copyOf(new Object[]{ScreenComposables.formatDouble(2, (editSerie.getDistance() / ((double) 1000)) * 0.621371d)}, 1));
        }
        String pattern2 = "%s " + regionalConfigurationDataSettings.getMetersText();
        // The unscaled branch prints the stored integer as is, so 5000 shows as "5000" followed by
        // the metres text.
        return String.format(pattern2, Arrays.copyOf(new Object[]{Integer.valueOf(editSerie.getDistance())}, 1));
    }

    public final String formatValue(EditSerieParameterType editSerieParameterType, Context context) {
        // The switch runs on the enum ordinal, so reordering the EditSerieParameterType constants
        // changes which formatter each type gets. An ordinal above 8 throws
        // NoWhenBranchMatchedException.
        int ordinal = editSerieParameterType.ordinal();
        DateUtils dateUtils = DateUtils.INSTANCE;
        // The value starts empty, so a date that fails to parse in cases 7 and 8 yields an empty
        // string.
        String value = "";
        EditSerie editSerie = this.editSerie;
        switch (ordinal) {
            case 0:
                // An empty repetition count shows as "0" rather than a blank field.
                if (editSerie.getNumberRepetition().length() == 0) {
                    value = "0";
                    break;
                }
                value = editSerie.getNumberRepetition();
                break;
            case 1:
                // The load is formatted to two places, trailing zeros are trimmed, and the result
                // is inserted into a string resource.
                value = context.getString(2131953270, ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(2, editSerie.getLoad())));
                Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
                break;
            case 2:
                value = formatWeight();
                break;
            case 3:
                value = ScreenComposables.formatDuration(editSerie.getDuration());
                break;
            case 4:
                value = ScreenComposables.formatDuration(editSerie.getRest());
                break;
            case 5:
                value = formatDistance();
                break;
            case 6:
                // This case uses the same duration field and formatter as case 3.
                value = ScreenComposables.formatDuration(editSerie.getDuration());
                break;
            case 7:
                try {
                    // makes the ParseException handler below legal for javac
                    if (false) {
                        throw (ParseException) null;
                    }
                    String datePerformed = editSerie.getDatePerformed();
                    String date = this.regionalConfig.getDate();
                    TimeZone timeZone = TimeZone.getDefault();
                    Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
                    // The stored text is read as UTC, then shown in the device's default zone with
                    // the regional config's date pattern. The shown day can therefore differ from
                    // the UTC day in the text.
                    value = dateUtils.formatDate(dateUtils.parseDate(datePerformed, "yyyy-MM-dd'T'HH:mm:ss'Z'", TimeZone.getTimeZone("UTC")), date, timeZone);
                } catch (ParseException e) {
                    // an unparsable date leaves the value empty
                }
                break;
            case 8:
                try {
                    // makes the ParseException handler below legal for javac
                    if (false) {
                        throw (ParseException) null;
                    }
                    String datePerformed = editSerie.getDatePerformed();
                    TimeZone timeZone = TimeZone.getDefault();
                    Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
                    // This is the same UTC parse as case 7, but printed as 24-hour hours and
                    // minutes in the default zone.
                    value = dateUtils.formatDate(dateUtils.parseDate(datePerformed, "yyyy-MM-dd'T'HH:mm:ss'Z'", TimeZone.getTimeZone("UTC")), "HH:mm", timeZone);
                } catch (ParseException e) {
                    // an unparsable date leaves the value empty
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return value;
    }

    public final String formatWeight() {
        double weight;
        RegionalConfigurationDataSettings regionalConfigurationDataSettings = this.regionalConfig;
        Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfig");
        Object[] objArr = new Object[2];
        // Any centimetres text other than "cm" multiplies the stored weight by 2.20462, so 10.0
        // becomes 22.0462 before two-place formatting. Both branches use the kilograms text as the
        // unit label.
        if (!Intrinsics.areEqual(regionalConfigurationDataSettings.getCentimetersText(), "cm")) {
            weight = this.editSerie.getWeight() * 2.20462d;
        } else {
            weight = this.editSerie.getWeight();
        }
        objArr[0] = ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(2, weight));
        objArr[1] = regionalConfigurationDataSettings.getKilogramsText();
        return String.format("%s %s", Arrays.copyOf(objArr, 2));
    }

    public final void notifyListener() {
        SerieEditListener serieEditListener = this.listener;
        // With no listener, the edit stays only in the shared EditSerie.
        if (serieEditListener == null) {
            return;
        }
        serieEditListener.onSerieSaved(this.editSerie);
    }

    public final void renderInto(Context context, View view) {
        // Each call inflates a fresh row and appends it to this container inside view, so calling
        // twice on the same view adds two rows.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(2131362915);
        LayoutInflater from = LayoutInflater.from(view.getContext());
        // The row is inflated without a parent and left unattached, so the addView at the end is
        // the step that actually places it.
        final EditSerieItemBinding editSerieItemBinding = EditSerieItemBinding.inflate(from, null, false);
        Intrinsics.checkNotNullExpressionValue(editSerieItemBinding, "inflate(...)");
        EditSerieParameterType editSerieParameterType = this.type;
        editSerieItemBinding.tvParameterName.setText(context.getString(editSerieParameterType.titleRes));
        editSerieItemBinding.etEditParameter.setText(formatValue(editSerieParameterType, context));
        editSerieItemBinding.ivParameterIcon.setImageResource(editSerieParameterType.iconRes);
        ImageView imageView = editSerieItemBinding.ivParameterAction;
        // Editable rows tint the action icon with tintColor and attach the editor listener, which
        // receives the binding, this item, the context and the container view. Read-only rows use
        // a fixed colour resource and a different click handler.
        if (this.editable) {
            imageView.setImageTintList(ColorStateList.valueOf(this.tintColor));
            imageView.setOnClickListener(new EditSerieClickListener(editSerieItemBinding, this, context, view, 2));
        } else {
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131099826)));
            imageView.setOnClickListener(new ClickDispatcher(5, this));
        }
        imageView.setVisibility(this.invisible ? View.INVISIBLE : View.VISIBLE);
        linearLayout.addView(editSerieItemBinding.getRoot());
    }
}
