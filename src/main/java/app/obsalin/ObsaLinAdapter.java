/*
 * Drives a list with a header at position 0, followed by one row per objective from
 * obsaLinModel.getRows() or, when expanded is true, one row per entry in templates.
 * getItemViewType() and getItemCount() both read expanded, so they agree on which list follows the
 * header. onCreateViewHolder() binds each layout by hand and names the first missing child in a
 * NullPointerException. The header holder receives a map of the objectives that have templates,
 * and its click listeners use that map to offer an objective selector. Objective and template rows
 * both read their list at position − 1.
 */
package app.obsalin;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;


import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;

import app.dialog.ItemClickListener;
import listeners.SendMessageTextWatcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemTemplateBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalnerix.common.entities.api.obsalin.Objective;
import com.zalnerix.common.entities.api.obsalin.Template;
import com.zalnerix.common.entities.uimodel.obsalin.ObsaLinModel;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import ui.binding3.CheckRow;
import ui.binding3.ListItemBinding;
import ui.binding3.ObsaLinHeaderBinding;
import bindings.ItemObsaLinHeaderBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class ObsaLinAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ObsaLinModel obsaLinModel;
    /**
     * Passed to the header holder, which shows the objective selector dialog through it.
     */
    public final FragmentManager fragmentManager;
    public final ObsaLinActions actions;
    /**
     * Chooses which list follows the header; it is false at construction, so objective rows show
     * first. Changing it changes getItemCount() and the view type of every row after the header.
     */
    public boolean expanded;
    /**
     * Entries are Pairs of a Template and an Objective, read by the template branch of
     * onBindViewHolder(); the list starts empty.
     */
    public final ArrayList templates;
    /**
     * Passed to the header holder as selectorId, which becomes the first argument of
     * SingleSelectorDialog.newInstance().
     */
    public final int obsaLinId;

    public ObsaLinAdapter(Context context, ObsaLinModel obsaLinModel,
                               FragmentManager fragmentManager, ObsaLinFragment actions, int obsaLinId) {
        Intrinsics.checkNotNullParameter(obsaLinModel, "obsaLinModel");
        this.context = context;
        this.obsaLinModel = obsaLinModel;
        this.fragmentManager = fragmentManager;
        this.actions = actions;
        this.expanded = false;
        this.templates = new ArrayList<>();
        this.obsaLinId = obsaLinId;
    }


    @Override
    public final int getItemViewType(int position) {
        // With expanded false and 3 objective rows, position 0 is HEADER and positions 1 to 3 are
        // OBJECTIVE.
        if (position == 0) return HEADER;
        else return expanded ? TEMPLATE : OBJECTIVE;
    }

    @Override
    public final int getItemCount() {
        // One extra row for the header.
        int adapterItems;
        // For example, 4 templates while expanded gives 5 rows.
        if (expanded) adapterItems = templates.size() + 1;
        else adapterItems = obsaLinModel.getRows().size() + 1;
        return adapterItems;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ObsaLinHeaderViewHolder) {

            ObsaLinHeaderViewHolder header = ((ObsaLinHeaderViewHolder) holder);
            ItemObsaLinHeaderBinding toolbarBinding = header.binding;
            toolbarBinding.toolbar.getToolbarBinding().backButton
                    .setOnClickListener(new ObsaLinClickListener(header, 0));

            ObsaLinHeaderBinding headerBinding = toolbarBinding.content;

            // Id 1 takes the objective-selector branch of ObsaLinClickListener; id 0 on the
            // back button takes the back branch.
            headerBinding.addButton.setOnClickListener(new ObsaLinClickListener(header, 1));
            TextView titleView = headerBinding.titleView;
            View itemView = header.itemView;
            // The title and icon come from fixed resources, so the header looks the same whatever
            // the model holds.
            tvi.webrtc.OutlinedCode.setStringResource(itemView, 2131951722, titleView);
            AppCompatImageView iconView = headerBinding.iconView;
            Context itemContext = itemView.getContext();
            iconView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(itemContext, 2131231075));

            // The input's SendMessageTextWatcher is built with this header holder, which carries
            // the current objective selection.
            header.obsaLinInput.addTextChangedListener(new SendMessageTextWatcher(14, header));

        } else if (holder instanceof ObjectiveViewHolder) {
            ObjectiveViewHolder objectiveHolder = (ObjectiveViewHolder) holder;
            // Each row is a Pair of an Objective and its collection of templates; position 1 reads
            // row 0.
            Object item = obsaLinModel.getRows().get(position - 1);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            Pair row = (Pair) item;
            Intrinsics.checkNotNullParameter(context, "context");
            // Both branches set the visibility of the title and the list, so a recycled holder
            // never keeps its previous row's state; objectives without templates collapse with
            // GONE and take no space.
            boolean hasTemplates = !((Collection) row.getSecond()).isEmpty();
            CheckRow binding = objectiveHolder.binding;
            if (hasTemplates) {
                ((TextView) binding.title).setText(((Objective) row.getFirst()).getObjective());
                ((TextView) binding.title).setVisibility(View.VISIBLE);
                RecyclerView list = (RecyclerView) binding.list;
                list.setHasFixedSize(true);
                // A new nested adapter is built for this row's pair on every bind.
                list.setAdapter(new TemplateListAdapter(context, objectiveHolder.delegate, row));
                list.setVisibility(View.VISIBLE);
            } else {
                ((TextView) binding.title).setVisibility(View.GONE);
                ((RecyclerView) binding.list).setVisibility(View.GONE);
            }
        } else if (holder instanceof TemplateViewHolder) {
            // The click listener receives this adapter, the position at bind time and the holder.
            holder.itemView.setOnClickListener(new ItemClickListener(this, position, holder));
            TemplateViewHolder templateHolder = (TemplateViewHolder) holder;
            // In template mode the pair's first element is the Template and its second is the
            // Objective whose picture is shown.
            Object item = templates.get(position - 1);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            Pair row = (Pair) item;
            Intrinsics.checkNotNullParameter(context, "context");
            Template template = (Template) row.getFirst();
            String description = template.getDescription();
            ItemTemplateBinding binding = templateHolder.binding;
            // A null or empty description falls back to a fixed string resource.
            if (description != null && description.length() != 0) {
                binding.templateDescription.setText(template.getDescription());
            } else {
                binding.templateDescription.setText(context.getString(2131953177));
            }
            String pictureUrl = ((Objective) row.getSecond()).getPictureUrl();
            // The image comes from the objective's picture URL, not the template's, and Glide
            // caches it on disk with DiskCacheStrategy.ALL.
            ImageView imageView = binding.ivObsaLinTemplate;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivObsaLinTemplate");
            ((RequestBuilder) Glide.with(imageView).load(pictureUrl)
                    .thumbnail(Glide.with(imageView).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
        }
    }


    /**
     * Each required child is looked up in turn, and missingId is first set to the id about to be
     * looked up, so a failure names the first child that was not found.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, final int viewType) {
        LayoutInflater inflater = tvi.webrtc.OutlinedCode.inflaterFor(parent, "parent");
        if (viewType == HEADER) {
            View view = inflater.inflate(2131558510, parent, false);
            int missingId = 2131362113;
            View contentView = ViewBindings.findChildViewById(view, 2131362113);
            if (contentView != null) {
                ObsaLinHeaderBinding content = ObsaLinHeaderBinding.bind(contentView);
                missingId = 2131362707;
                View inputView = ViewBindings.findChildViewById(view, 2131362707);
                if (inputView != null) {
                    ListItemBinding input = ListItemBinding.bind(inputView);
                    missingId = 2131363448;
                    ToolbarComponent toolbar = (ToolbarComponent) ViewBindings.findChildViewById(view, 2131363448);
                    if (toolbar != null) {
                        missingId = 2131363772;
                        TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131363772);
                        if (firstText != null) {
                            missingId = 2131363773;
                            TextView showingRoutines = (TextView) ViewBindings.findChildViewById(view, 2131363773);
                            if (showingRoutines != null) {
                                LinearLayout layout = (LinearLayout) view;
                                final ItemObsaLinHeaderBinding toolbarBinding = new ItemObsaLinHeaderBinding(layout, content, input, toolbar, firstText, showingRoutines);
                                // Only objectives with at least one template go into the selector
                                // map, matching the rows onBindViewHolder() shows. A HashMap keeps
                                // no insertion order, so the selector lists them in hash order
                                // rather than row order, and a repeated id keeps its last name.
                                HashMap<Integer, String> objectiveMap = new HashMap<>();
                                for (Pair data : (Iterable<? extends Pair>) obsaLinModel.getRows()) {
                                    Objective objective = (Objective) data.getFirst();
                                    if (!((ArrayList) data.getSecond()).isEmpty()) {
                                        objectiveMap.put(objective.getIdObjective(), objective.getObjective());
                                    }
                                }
                                return new ObsaLinHeaderViewHolder(actions, objectiveMap, fragmentManager, toolbarBinding, obsaLinId);
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Declared before the branch because the objective and template layouts both look up the
        // guideline first, so this is the id reported if that lookup fails.
        int missingId = 2131362595;
        if (viewType == OBJECTIVE) {
            View view = inflater.inflate(2131558755, parent, false);
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131362595);
            if (guideline != null) {
                missingId = 2131363240;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, 2131363240);
                if (list != null) {
                    missingId = 2131363686;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, 2131363686);
                    if (title != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        final CheckRow objectiveInput = new CheckRow(layout, guideline, list, title, 13);
                        return new ObjectiveViewHolder(actions, objectiveInput);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Any view type other than HEADER and OBJECTIVE gets the template layout.
        View view = inflater.inflate(2131558756, parent, false);
        // The guideline must exist, but the template binding does not keep it.
        if ((Guideline) ViewBindings.findChildViewById(view, 2131362595) != null) {
            missingId = 2131362804;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362804);
            if (imageView != null) {
                missingId = 2131363726;
                TextView description = (TextView) ViewBindings.findChildViewById(view, 2131363726);
                if (description != null) {
                    FrameLayout layout = (FrameLayout) view;
                    return new TemplateViewHolder(new ItemTemplateBinding(layout, imageView, description, 0));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    /**
     * getItemViewType() returns these values and onCreateViewHolder() dispatches on them, so the
     * two must stay in step.
     */
    private static final int HEADER = 0;
    /**
     * TEMPLATE rows show while expanded is true, and OBJECTIVE rows while it is false.
     */
    private static final int TEMPLATE = 1;
    private static final int OBJECTIVE = 2;
}
