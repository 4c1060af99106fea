package filterbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.zalnerix.common.R;

import ui.binding3.HeaderDoubleTextBinding;

/**
 * View binding of the poll result dialog (layout poll_result): the header, the thanks text, the
 * NPS slider, the web link icon and the two buttons. The first button sends the answer, so it is
 * also reachable as sendButton.
 */
public final class PollResultBinding implements ViewBinding {
    public final View root;
    public final HeaderDoubleTextBinding header;
    public final TextView description;
    public final Slider slider;
    public final ImageView imgPollWebLink;
    public final Button btnFirst;
    public final Button btnSecond;
    public final Button sendButton;

    private PollResultBinding(View root) {
        this.root = root;
        this.header = HeaderDoubleTextBinding.bind(root.findViewById(R.id.header));
        this.description = root.findViewById(R.id.description);
        this.slider = root.findViewById(R.id.slider);
        this.imgPollWebLink = root.findViewById(R.id.img_poll_web_link);
        this.btnFirst = root.findViewById(R.id.btnFirst);
        this.btnSecond = root.findViewById(R.id.btnSecond);
        this.sendButton = this.btnFirst;
    }

    public static PollResultBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.poll_result, null, false));
    }

    public static PollResultBinding bind(View root) {
        return new PollResultBinding(root);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
