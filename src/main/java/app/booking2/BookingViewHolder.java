package app.booking2;

import app.list.ItemViewHolder;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Caches one inflater, so each bind can build info rows without looking it up again.
 */
public final class BookingViewHolder extends ItemViewHolder {
    /** Stability marker of the class, as the Compose compiler writes it; the click dispatcher reads it. */
    public static final int $stable = 0;
    public final LayoutInflater inflater;

    public BookingViewHolder(View itemView) {
        super(itemView);
        this.inflater = LayoutInflater.from(itemView.getContext());
    }
}
