package app.routine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.R;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Binding of the workout resume header (layout itemview_resume_header): the toolbar, the title,
 * the routine's goal image, the workout name and the goal description. root and rootView are the
 * same view.
 */
public final class CustomRoutinePhotoBinding implements ViewBinding {
    public final View rootView;
    public final View root;
    public final ToolbarComponent toolbar;
    public final TextView titleText;
    public final AppCompatImageView imageTraining;
    public final TextView nameText;
    public final TextView description;

    public CustomRoutinePhotoBinding(View rootView, ToolbarComponent toolbar, TextView titleText,
                                     AppCompatImageView imageTraining, TextView nameText, TextView description) {
        this.rootView = rootView;
        this.root = rootView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.imageTraining = imageTraining;
        this.nameText = nameText;
        this.description = description;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates the header into parent without attaching it. */
    public static CustomRoutinePhotoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.itemview_resume_header, parent, false);
        return new CustomRoutinePhotoBinding(root,
                (ToolbarComponent) root.findViewById(R.id.toolbar),
                (TextView) root.findViewById(R.id.title_text),
                (AppCompatImageView) root.findViewById(R.id.image_training),
                (TextView) root.findViewById(R.id.name_text),
                (TextView) root.findViewById(R.id.description));
    }
}
