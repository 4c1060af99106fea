/*
 * Lists downloadable test results below a header row. Position 0 shows the HeaderData title and
 * its back and close buttons, plus the empty view when there is no data. Each later position shows
 * one DownloadTestDataItem: its date, its observation text and an icon whose click goes to the
 * listener. A null item list is allowed and leaves only the header.
 */
package health.adapters;

import app.ui.bindings.IconTextBinding;
import app.ui.bindings.IconTextBindingImpl;

import kotlin.jvm.internal.Intrinsics;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DateUtils;

import com.zalnerix.common.entities.api.healthtest.DownloadTestDataItem;

import java.util.ArrayList;


import app.ui.clicks.ActionClickListener;

import ui.dispatch.ActionDispatcher;

import ui.binding3.DownloadHeaderBinding;

import headers.HeaderData;

public final class DownloadTestAdapter extends RecyclerView.Adapter {
    /**
     * May be null; both the count and the binding step allow for that.
     */
    public final ArrayList items;
    /**
     * The ActionDispatcher given to the constructor, stored as the listener that receives icon
     * clicks.
     */
    public final AdapterListener listener;
    public final HeaderData data;
    /**
     * Passed to every row holder, where it becomes the tint of the row's icon binding.
     */
    public final int viewType;

    public DownloadTestAdapter(HeaderData data, ArrayList items, ActionDispatcher actionDispatcher, int viewType) {
        this.data = data;
        this.items = items;
        this.listener = actionDispatcher;
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        // A null list counts as empty, so the header is always present: two items give three rows,
        // and null gives one.
        return (arrayList != null ? arrayList.size() : 0) + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof DownloadHeaderViewHolder) {
            // The header requires non-null data and throws here otherwise.
            Intrinsics.checkNotNullParameter(this.data, "data");
            DownloadHeaderBinding diaryBinding = ((DownloadHeaderViewHolder) viewHolder).binding;
            diaryBinding.titleView.setText(this.data.title);
            // Codes 4 and 5 route the left button to navigateBack and the right one to
            // closeActivity.
            diaryBinding.headerAssistant.setOnClickLeftListener(new TestDataClickListener(this.data, 4));
            diaryBinding.headerAssistant.setOnClickRightListener(new TestDataClickListener(this.data, 5));
            // Only the noData case changes the empty view's visibility here.
            if (this.data.noData) {
                diaryBinding.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            ArrayList arrayList = this.items;
            // Rows are left unbound when the list is null.
            if (arrayList != null) {
                DownloadTestViewHolder downloadTestViewHolder = (DownloadTestViewHolder) viewHolder;
                // Position 1 maps to item 0 because the header takes position 0.
                Object item = arrayList.get(position - 1);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                DownloadTestDataItem downloadTestDataItem = (DownloadTestDataItem) item;
                AdapterListener adapterListener = this.listener;
                Intrinsics.checkNotNullParameter(adapterListener, "listener");
                IconTextBindingImpl bindingImpl = (IconTextBindingImpl) downloadTestViewHolder.binding;
                // The tint comes from the adapter's viewType, which the holder keeps under the
                // name position.
                bindingImpl.setTint(downloadTestViewHolder.position);
                TextView textView = downloadTestViewHolder.binding.titleView;
                String date = downloadTestDataItem.getDate();
                Context context = downloadTestViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                textView.setText(DateUtils.INSTANCE.formatDateWithMonthAndYear(context, date));
                // Icon taps send action code 15 together with this row's item to the listener.
                downloadTestViewHolder.binding.iconView.setOnClickListener(new ActionClickListener(adapterListener, 15, downloadTestDataItem));
                downloadTestViewHolder.binding.subtitleView.setText(downloadTestDataItem.getObservation());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int type) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        RecyclerView.ViewHolder holder;
        // Type 0 is the header; every other type gets an icon-and-text row, inflated without being
        // attached to the parent.
        if (type == 0) {
            holder = new DownloadHeaderViewHolder(DownloadHeaderBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
        } else {
            LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
            IconTextBinding binding = IconTextBinding.inflate(inflater, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            holder = new DownloadTestViewHolder(binding, this.viewType);
        }
        return holder;
    }
}
