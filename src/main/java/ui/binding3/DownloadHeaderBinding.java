package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.commonfunctions.ui.HeaderAssistant;
import com.zalnerix.healthtest.R;

/**
 * View binding of cell_download_header.xml, the header of a list of downloadable tests: the title
 * with its buttons and the empty view.
 */
public final class DownloadHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleView;
    public final HeaderAssistant headerAssistant;
    public final TextView emptyView;

    private DownloadHeaderBinding(LinearLayout root, TextView titleView, HeaderAssistant headerAssistant, TextView emptyView) {
        this.root = root;
        this.titleView = titleView;
        this.headerAssistant = headerAssistant;
        this.emptyView = emptyView;
    }

    /** Inflates the header into parent, without attaching it. */
    public static DownloadHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.cell_download_header, parent, false);
        return new DownloadHeaderBinding((LinearLayout) view, view.findViewById(R.id.titleView),
                view.findViewById(R.id.headerAssistant), view.findViewById(R.id.emptyView));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
