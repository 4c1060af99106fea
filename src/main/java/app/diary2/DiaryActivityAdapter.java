/*
 * Binds a list of diary entries to RecyclerView rows. onCreateViewHolder inflates the row layout
 * and wraps its five views in a DiaryActivityViewHolder, which also carries the shared
 * NavController. onBindViewHolder fills the name, the zone-adjusted date and time, the image and
 * the status text from the item at the bound position. The item's action id picks the row's click
 * handler, either ShortcutClickListener or a DiaryActivityClickListener mode, and that handler
 * later navigates through the holder's NavController. The list, the controller and the time zone
 * are fixed at construction and shared by every row.
 */
package app.diary2;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.home.DiaryActivityActions;
import com.zalnerix.common.entities.api.home.DiaryActivityData;
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem;

import app.ui.DateUtils;
import app.ui.ScreenComposables;
import databinding.ItemDiaryActivityBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The row count always equals activities.size(), so rows follow whatever the list passed to the
 * constructor holds when RecyclerView asks.
 */
public final class DiaryActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final DiaryActivityData activities;
    public final NavController navController;
    public final TimeZoneData timeZoneData;

    /**
     * listActivities and navController are null-checked here, but timeZoneData is not. A null zone
     * is caught only later, when onBindViewHolder checks it for the first row bound.
     */
    public DiaryActivityAdapter(DiaryActivityData listActivities, NavController navController, TimeZoneData timeZoneData) {
        Intrinsics.checkNotNullParameter(listActivities, "listActivities");
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.activities = listActivities;
        this.navController = navController;
        this.timeZoneData = timeZoneData;
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder returns only DiaryActivityViewHolder
        // instances.
        DiaryActivityViewHolder viewHolder = (DiaryActivityViewHolder) holder;
        // Position i comes from RecyclerView and lies between 0 and getItemCount() - 1.
        DiaryActivityDataItem item = activities.get(i);
        TimeZoneData timeZoneData = this.timeZoneData;
        Intrinsics.checkNotNullParameter(item, "get(...)");
        Intrinsics.checkNotNullParameter(timeZoneData, "timeZoneData");
        ItemDiaryActivityBinding binding = viewHolder.binding;
        View itemView = viewHolder.itemView;
        binding.tvDiaryItemDiaryActivityNameText.setText(item.getName());
        // Date and time both come from the same item.getDate() value, each with its own format
        // string resource and the IANA zone id from timeZoneData, so changing the zone shifts both
        // fields together. Only the date call also passes localized labels from ScreenComposables.
        binding.tvDiaryItemDiaryActivityDateText.setText(DateUtils.INSTANCE.formatDateWithZone(item.getDate(), itemView.getContext().getString(R.string.diary_inbox_date_format), timeZoneData.getZoneIana(), ScreenComposables.getMenuLabels(binding.getRoot().getContext())));
        binding.tvDiaryItemDiaryActivityTimeText.setText(DateUtils.INSTANCE.formatTime(item.getDate(), itemView.getContext().getString(R.string.diary_inbox_hour_format), timeZoneData.getZoneIana()));
        // A null or empty URL shows the bundled placeholder drawable. Any other value is loaded
        // with Glide's default (automatic) disk caching.
        String urlImage = item.getUrlImage();
        Object obj = binding.ivDiaryItemDiaryActivityImage;
        if (urlImage == null || urlImage.length() == 0) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) obj;
            Intrinsics.checkNotNullParameter(appCompatImageView, "ivDiaryItemDiaryActivityImage");
            Glide.with(appCompatImageView).load(R.drawable.bg_messages_empty).into(appCompatImageView);
        } else {
            String imageUrl = item.getUrlImage();
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) obj;
            Intrinsics.checkNotNullParameter(appCompatImageView2, "ivDiaryItemDiaryActivityImage");
            ((RequestBuilder) Glide.with(appCompatImageView2).load(imageUrl).thumbnail(Glide.with(appCompatImageView2).load((String) null)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(appCompatImageView2);
        }
        // Only ACTIVITY_WAIT_QUEUE rows show queue text. They prefer the item's
        // getOrderBookingWaitText() and fall back to the bundled waiting-queue string when it is
        // null. Every other action shows the pending-confirmation string.
        String statusText;
        if (item.getAction() == DiaryActivityActions.ACTIVITY_WAIT_QUEUE.getId()) {
            statusText = item.getOrderBookingWaitText();
            if (statusText == null) {
                statusText = itemView.getContext().getString(R.string.induction_assistant_book_activity_waiting_queue);
            }
        } else {
            statusText = itemView.getContext().getString(R.string.text_pending_confirmation);
        }
        binding.tvDiaryItemDiaryActivityStatusText.setText(statusText);
        int action = item.getAction();
        DiaryActivityActions diaryActivityActions = DiaryActivityActions.ACTIVITY;
        // Action ids map to click handlers: ACTIVITY and ACTIVITY_WAIT_QUEUE get
        // ShortcutClickListener(0), INDUCTION_TASK gets mode 0, SERVICE mode 1, ACTIVITY_TO_WEB
        // mode 2 and VIDEO_CALL_DIARY mode 3, which DiaryActivityClickListener handles in its
        // default branch. binding.getRoot() and itemView are the same view, because the holder
        // passes the binding root to its super constructor. An id matching none of these sets no
        // listener here, so a recycled row keeps the listener from its previous binding.
        if (action == diaryActivityActions.getId() || item.getAction() == DiaryActivityActions.ACTIVITY_WAIT_QUEUE.getId()) {
            binding.getRoot().setOnClickListener(new ShortcutClickListener(0));
        } else if (item.getAction() == DiaryActivityActions.INDUCTION_TASK.getId()) {
            binding.getRoot().setOnClickListener(new DiaryActivityClickListener(item, viewHolder, 0));
        } else if (item.getAction() == DiaryActivityActions.SERVICE.getId()) {
            binding.getRoot().setOnClickListener(new DiaryActivityClickListener(item, viewHolder, 1));
        } else if (item.getAction() == DiaryActivityActions.ACTIVITY_TO_WEB.getId()) {
            itemView.setOnClickListener(new DiaryActivityClickListener(item, viewHolder, 2));
        } else if (item.getAction() == DiaryActivityActions.VIDEO_CALL_DIARY.getId()) {
            itemView.setOnClickListener(new DiaryActivityClickListener(item, viewHolder, 3));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diary_activity, parent, false);
        // i always holds the id of the view being looked up, so when a lookup returns null the
        // exception below names that view. For example, a layout without the date text throws with
        // the resource name of tv_diary_item_diary_activity_date_text.
        int i = R.id.iv_diary_item_diary_activity_image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_diary_item_diary_activity_image);
        if (appCompatImageView != null) {
            i = R.id.tv_diary_item_diary_activity_date_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_diary_item_diary_activity_date_text);
            if (textView != null) {
                i = R.id.tv_diary_item_diary_activity_name_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_diary_item_diary_activity_name_text);
                if (textView2 != null) {
                    i = R.id.tv_diary_item_diary_activity_status_text;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_diary_item_diary_activity_status_text);
                    if (textView3 != null) {
                        i = R.id.tv_diary_item_diary_activity_time_text;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_diary_item_diary_activity_time_text);
                        if (textView4 != null) {
                            // The views must be passed in the order the ItemDiaryActivityBinding constructor
                            // expects: image, date, name, status, time.
                            return new DiaryActivityViewHolder(new ItemDiaryActivityBinding((FrameLayout) inflate, appCompatImageView, textView, textView2, textView3, textView4), navController);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null. Each lookup runs only after the
        // previous one succeeded, so the message names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
