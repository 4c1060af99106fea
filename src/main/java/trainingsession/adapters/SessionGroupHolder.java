/*
 * View holder for one month group of HistoricalSessionsAdapter. It keeps the binding whose content
 * layout receives the rows, the context used to read the month names, and the column count copied
 * into each row.
 */
package trainingsession.adapters;

import kotlin.jvm.internal.Intrinsics;

import recycler.BaseViewHolder;

import ui.binding3.CheckRow;

import android.content.Context;

public final class SessionGroupHolder extends BaseViewHolder {
    public final CheckRow binding;
    public final Context context;
    /**
     * Comes from the adapter's holderWidth.
     */
    public final int columnCount;

    public SessionGroupHolder(CheckRow checkRow, Context context, int columnCount) {
        super(checkRow.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = checkRow;
        this.context = context;
        this.columnCount = columnCount;
    }
}
