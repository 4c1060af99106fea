/*
 * Lists the staff of one professional category under a header row holding a search bar, a toolbar
 * and the category title. Position 0 is always the header (view type 1), and each later position p
 * shows staff entry p - 1 (view type 2). The staff list is copied once from the category in the
 * constructor. The search delegate is handed to both holder types, and each entry's chat button
 * reports clicks through ActionClickListener.
 */
package app.ui.adapters;

import android.view.ViewGroup;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import recycler.BaseListAdapter;
import recycler.BaseViewHolder;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.component.SearchComponent;
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat;
import com.zalnerix.common.ui.ToolbarComponent;

import app.ui.clicks.ActionClickListener;
import app.ui.clicks.SearchToolbarViewHolder;
import app.ui.clicks.SearchViewHolder;

import app.bindings.ProfessionalItemBinding;

import app.bindings.ProfessionalsHeaderBinding;

import androidx.viewbinding.ViewBindings;

import search.SearchDelegate;

import java.util.ArrayList;
import java.util.List;

public final class ProfessionalsAdapter extends BaseListAdapter {

    /**
     * Staff copied from the category. It is an empty list, not null, when the category or its
     * staff is null.
     */
    public final ArrayList staffList;
    public final ProfessionalCategory category;
    public final SearchDelegate delegate;
    public final int tintColor;

    public ProfessionalsAdapter(ProfessionalCategory category, SearchDelegate delegate, int tintColor) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.category = category;
        this.delegate = delegate;
        this.tintColor = tintColor;

        ArrayList list = new ArrayList();
        list.clear();
        List staff;

        staff = category != null ? category.getStaff() : null;
        if (staff == null) {
            staff = new ArrayList();
        }
        list.addAll(staff);

        this.staffList = list;
    }

    @Override
    public final int getItemCount() {
        // The header counts as an item, so an empty staff list still yields one row.
        return staffList.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof SearchToolbarViewHolder) {
            SearchToolbarViewHolder searchToolbarViewHolder = (SearchToolbarViewHolder) holder;
            // A null category or name shows an empty title.
            String name = category != null ? category.getName() : null;
            if (name == null) {
                name = "";
            }
            boolean staffEmpty = staffList.isEmpty();

            ProfessionalsHeaderBinding binding = searchToolbarViewHolder.binding;
            TextView nameTextView = binding.categoryTitle;
            nameTextView.setText(name);

            TextView noResultsTextView = binding.noResultsText;
            String searchText = StringsKt.trim(binding.searchBar.getText()).toString();
            // The no-results message needs both typed text and an empty list. For example, a
            // search of two spaces trims to empty and keeps it hidden even with no staff.
            boolean showNoResults = searchText.length() > 0 && staffEmpty;
            noResultsTextView.setVisibility(showNoResults ? View.VISIBLE : View.GONE);

        } else {
            SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
            // Offset by one because position 0 is the header, so position 1 shows staffList entry
            // 0.
            Object data = staffList.get(position - 1);
            Intrinsics.checkNotNullExpressionValue(data, "get(...)");

            ProfessionalForNewChat professional = (ProfessionalForNewChat) data;
            ProfessionalItemBinding binding = searchViewHolder.binding;

            String url = professional.getUrlPhoto();
            // The photo URL is loaded with Glide, using a null thumbnail request and
            // DiskCacheStrategy.ALL caching.
            ShapeableImageView imageView = binding.avatarImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivProfessionalToConversationAvatar");
            ((RequestBuilder) Glide.with(imageView).load(url)
                    .thumbnail(Glide.with(imageView).load((String) null))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);

            binding.nameText.setText(professional.getName());
            binding.categoryText.setText(professional.getCategory());

            // The chat button hands the holder and this professional to ActionClickListener.
            binding.chatButton.setOnClickListener(new ActionClickListener(searchViewHolder, 2, professional));
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558668, parent, false);

            // missingId always holds the id about to be looked up. If a lookup returns null, the
            // exception below names that first absent child.
            int missingId = 2131363266;
            SearchComponent searchBar = (SearchComponent) ViewBindings.findChildViewById(view, 2131363266);
            if (searchBar != null) {
                missingId = 2131363293;
                View searchDivider = ViewBindings.findChildViewById(view, 2131363293);
                if (searchDivider != null) {
                    missingId = 2131363448;
                    ToolbarComponent toolbar = (ToolbarComponent) ViewBindings.findChildViewById(view, 2131363448);
                    if (toolbar != null) {
                        missingId = 2131363699;
                        TextView categoryTitle = (TextView) ViewBindings.findChildViewById(view, 2131363699);
                        if (categoryTitle != null) {
                            missingId = 2131363700;
                            TextView professionalsList = (TextView) ViewBindings.findChildViewById(view, 2131363700);
                            if (professionalsList != null) {
                                // All five children were found, so the root view is used as a
                                // ConstraintLayout and wrapped with them in the header binding.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;

                                ProfessionalsHeaderBinding toolbarBinding = new ProfessionalsHeaderBinding(
                                        constraintLayout, searchBar, searchDivider, toolbar, categoryTitle, professionalsList
                                );
                                // The header holder receives the staff count as it stands when the
                                // holder is created.
                                int itemCount = staffList.size();
                                return new SearchToolbarViewHolder(toolbarBinding, delegate, itemCount);
                            }
                        }
                    }
                }
            }
            // Reached only when a required child is absent. The resource name of that id becomes
            // part of the NullPointerException message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ProfessionalItemBinding binding = ProfessionalItemBinding.inflate(
                    inflater,
                    2131558692,
                    parent,
                    false
            );
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

            ProfessionalItemBinding itemBinding = binding;
            // The chat button is tinted once at creation, since every row uses the same tint.
            ColorStateList colorStateList = ColorStateList.valueOf(tintColor);
            itemBinding.chatButton.setImageTintList(colorStateList);

            return new SearchViewHolder(itemBinding, delegate);
        }
    }
}
