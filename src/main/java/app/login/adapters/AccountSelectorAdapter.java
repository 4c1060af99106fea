/*
 * Shows a list of accounts under a header row and keeps one of them marked with a radio button.
 * Row 0 is always the header, so every account sits at its list index plus one; getItemViewType
 * picks header, selectable or blocked rows and onCreateViewHolder builds the matching holder.
 * onBindViewHolder gives each account row an AccountClickListener, which reports the account to
 * the listener and updates selectedPosition, the adapter row whose radio is checked.
 */
package app.login.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.ui.ToolbarComponent;

import java.util.List;

import ui.binding4.ItemAccountSelectorBinding;
import ui.binding4.ItemAccountSimpleBinding;

public final class AccountSelectorAdapter extends RecyclerView.Adapter {

    /**
     * Mutable list, cleared and refilled by setData; indexed by adapter position minus one.
     */
    public final List accounts;

    public final AccountState listener;

    /**
     * Adapter row of the chosen account, not a list index; -1 when nothing is chosen.
     */
    public int selectedPosition;

    /**
     * Copied into checkedColor of each selectable row, the colour of a checked radio button.
     */
    public final int layoutId;

    public AccountSelectorAdapter(List accounts, AccountState listener, int layoutId) {
        super();
        this.accounts = accounts;
        this.listener = listener;
        this.selectedPosition = -1;
        this.layoutId = layoutId;
    }

    /**
     * Replaces the listed accounts; the selection is cleared, since its position may now point at
     * another account.
     */
    public final void setData(List newAccounts) {
        // If newAccounts is this same list, clear() empties it first and nothing is added back.
        this.accounts.clear();
        this.accounts.addAll(newAccounts);
        this.selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; an empty list still shows it, giving a count of 1.
        return this.accounts.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: accounts [A, B] with B blocked give type 0 for the header, 1 for A at row 1 and
        // 2 for B at row 2.
        return position == 0 ? 0 : (((Account) this.accounts.get(position - 1)).isDeviceBlocked() ? 2 : 1);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // ALL keeps both the original and the resized image in the disk cache.
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
        List accounts = this.accounts;
        // The header row's EmptyViewHolder matches neither branch and so is never bound.
        if (holder instanceof AccountHeaderViewHolder) {
            AccountHeaderViewHolder viewHolder = (AccountHeaderViewHolder) holder;
            AccountClickListener clickListener = new AccountClickListener(this, position, 0);
            ItemAccountSelectorBinding binding = viewHolder.binding;
            binding.container.setOnClickListener(clickListener);
            Account account = (Account) accounts.get(position - 1);
            int selected = this.selectedPosition;
            // Requiring a value above 0 keeps -1 and the header row from counting as chosen.
            boolean isSelected = selected > 0 && selected == position;
            // With two accounts the count is 3, so only row 2 gets isLast.
            boolean isLast = position + 1 >= this.getItemCount();
            String photo = account.getPhoto();
            ShapeableImageView imageView = binding.ivLoginAccountSelector;
            Glide.with(imageView).load(photo).thumbnail(Glide.with(imageView).load((String) null))
                    .diskCacheStrategy(cacheStrategy).into(imageView);
            binding.tvAccountName.setText(account.getName());
            // The centre name is parsed as HTML, so tags in it show as styling.
            Spanned centerName = Html.fromHtml(account.getCenterName(), Html.FROM_HTML_MODE_LEGACY);
            binding.tvCenterName.setText(centerName);
            // Checked state uses the adapter colour, unchecked a fixed one
            int[][] states = {{android.R.attr.state_checked}, {-android.R.attr.state_checked}};
            int[] colors = new int[2];
            colors[0] = binding.checkedColor;
            colors[1] = ContextCompat.getColor(binding.getRoot().getContext(), 2131099822);
            ColorStateList colorStateList = new ColorStateList(states, colors);
            CompoundButton radioButton = binding.rbAccount;
            radioButton.setButtonTintList(colorStateList);
            radioButton.setChecked(isSelected);
            // The divider is hidden on the last row
            binding.divider.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
        } else if (holder instanceof AccountViewHolder) {
            AccountViewHolder viewHolder = (AccountViewHolder) holder;
            AccountClickListener clickListener = new AccountClickListener(this, position, 1);
            ItemAccountSimpleBinding binding = viewHolder.binding;
            binding.container.setOnClickListener(clickListener);
            Account account = (Account) accounts.get(position - 1);
            boolean isLast = position + 1 >= this.getItemCount();
            String photo = account.getPhoto();
            ShapeableImageView imageView = binding.ivLoginAccountSelector;
            Glide.with(imageView).load(photo).thumbnail(Glide.with(imageView).load((String) null))
                    .diskCacheStrategy(cacheStrategy).into(imageView);
            binding.tvAccountName.setText(account.getName());
            Spanned centerName = Html.fromHtml(account.getCenterName(), Html.FROM_HTML_MODE_LEGACY);
            binding.tvCenterName.setText(centerName);
            int color = ContextCompat.getColor(binding.getRoot().getContext(), 2131099822);
            // The blocked icon is tinted with the same fixed colour used for unchecked radios.
            binding.ivBlocked.setColorFilter(color);
            binding.divider.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        // The header layout is inflated by hand; each required child is looked up in turn, and
        // missingId names the first one not found, which goes into the thrown message.
        if (viewType == 0) {
            View itemView = layoutInflater.inflate(2131558664, parent, false);
            int missingId = 2131362613;
            HeaderDoubleText headerDoubleText = (HeaderDoubleText) ViewBindings.findChildViewById(itemView, 2131362613);
            if (headerDoubleText != null) {
                missingId = 2131363447;
                ToolbarComponent toolbarComponent = (ToolbarComponent) ViewBindings.findChildViewById(itemView, 2131363447);
                if (toolbarComponent != null) {
                    missingId = 2131363646;
                    TextView textView = (TextView) ViewBindings.findChildViewById(itemView, 2131363646);
                    if (textView != null) {
                        // The header layout's root must be a LinearLayout, or this cast throws.
                        LinearLayout root = (LinearLayout) itemView;
                        return new EmptyViewHolder(root);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        } else {
            // Any type other than 0 and 1, which from getItemViewType means 2, gets the
            // blocked-row holder.
            if (viewType != 1) {
                viewHolder = new AccountViewHolder(ItemAccountSimpleBinding.inflate(layoutInflater, parent, false));
            } else {
                ItemAccountSelectorBinding binding2 = ItemAccountSelectorBinding.inflate(layoutInflater, parent, false);
                // Colour of the checked radio button
                binding2.checkedColor = this.layoutId;
                viewHolder = new AccountHeaderViewHolder(binding2);
            }
        }

        return viewHolder;
    }
}
