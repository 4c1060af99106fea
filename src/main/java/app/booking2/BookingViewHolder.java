package app.booking2;

import app.list.ItemViewHolder;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Caches one inflater, so each bind can build info rows without looking it up again.
 */
public final class BookingViewHolder extends ItemViewHolder {
    public final LayoutInflater inflater;

    public BookingViewHolder(View itemView) {
        super(itemView);
        this.inflater = LayoutInflater.from(itemView.getContext());
    }
}
