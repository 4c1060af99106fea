/*
 * Shows one row per Template in the list held by objectiveState, each row with the objective's
 * picture and the template's description. onCreateViewHolder inflates the row layout and looks up
 * its three required children before building the binding. onBindViewHolder reads the pair for its
 * position, loads the picture with Glide and sets the text. A click hands the row's position to a
 * handler built with the adapter.
 */
package app.obsalin;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;

import app.ui.editor.IntakeClickHandler;

import kotlin.Pair;

import androidx.viewbinding.ViewBindings;

import android.view.ViewGroup;

import bindings.ItemTemplateBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalnerix.common.entities.api.obsalin.Objective;
import com.zalnerix.common.entities.api.obsalin.Template;

import java.util.List;

public final class TemplateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;

    public final ObsaLinActions delegate;

    /**
     * First element is cast to Objective and second to a List of Template; its list size sets the
     * row count, and each bind indexes into it.
     */
    public final Pair objectiveState;

    public TemplateListAdapter(Context context, ObsaLinActions delegate, Pair objectiveState) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        this.objectiveState=objectiveState;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558757, parent, false);
        // Id reported when a required child view is missing
        int missingId = 2131362595;
        // Children are checked in order (guideline, image, text), and missingId is moved on before
        // each lookup, so the exception names the first child that is absent. The guideline is
        // only checked, not kept in the binding.
        if ((Guideline) ViewBindings.findChildViewById(view, 2131362595) != null) {
            missingId = 2131362804;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362804);
            if (imageView != null) {
                missingId = 2131363726;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363726);
                if (textView != null) {
                    return new TemplateViewHolder(new ItemTemplateBinding((FrameLayout) view, imageView, textView, 1));
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // The resource name of the missing id makes the message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TemplateViewHolder templateViewHolder = (TemplateViewHolder) holder;
        Pair objectiveState = this.objectiveState;
        // Every row uses the same objective and therefore shows the same picture.
        Objective objective = (Objective) objectiveState.getFirst();
        Template template = (Template) ((List) objectiveState.getSecond()).get(position);
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(objective, "objective");
        Intrinsics.checkNotNullParameter(template, "template");
        String pictureUrl = objective.getPictureUrl();
        ItemTemplateBinding binding = templateViewHolder.binding;
        ImageView image = binding.ivObsaLinTemplate;
        Intrinsics.checkNotNullExpressionValue(image, "ivObsaLinTemplate");
        ((RequestBuilder) Glide.with(image).load(pictureUrl).thumbnail(Glide.with(image).load((String) null))
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(image);
        String description = template.getDescription();
        TextView text = binding.templateDescription;
        // A null or empty description falls back to a resource string.
        if (description != null && description.length() != 0) {
            text.setText(template.getDescription());
        } else {
            text.setText(context.getString(2131953177));
        }

        // The click handler gets this position, code 6 and the adapter.
        templateViewHolder.itemView.setOnClickListener(new IntakeClickHandler(position, 6, this));
    }

    @Override
    public int getItemCount() {
        return ((List) this.objectiveState.getSecond()).size();
    }
}
