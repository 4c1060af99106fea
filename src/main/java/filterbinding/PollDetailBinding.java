/*
 * Looks up the nine views of the poll_detail layout once, in the constructor, by findViewById on
 * the given root. Any id the layout lacks is left as a null field rather than failing, so callers
 * must not assume every field is set. inflate builds the layout without a parent and passes it to
 * bind. bind wraps a view that is already inflated, and getRoot hands back that same view.
 */
package filterbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.R;
import com.zalnerix.common.component.HeaderDoubleText;

/**
 * View binding of the poll detail dialog (layout poll_detail): the header, the two answer icons,
 * the texts, the container of the class's details and the two buttons.
 */
public final class PollDetailBinding implements ViewBinding {
    public final View root;
    public final HeaderDoubleText header;
    public final ImageView imgPollWebLink;
    public final ImageView imgPollWebLowAnswer;
    public final TextView description;
    public final TextView pollName;
    public final LinearLayout detailsContainer;
    public final Button btnFirst;
    public final Button btnSecond;

    /**
     * Private, so bind is the only way to build one, and every lookup below runs against the root
     * it is given.
     */
    private PollDetailBinding(View root) {
        this.root = root;
        this.header = root.findViewById(R.id.header);
        this.imgPollWebLink = root.findViewById(R.id.img_poll_web_link);
        this.imgPollWebLowAnswer = root.findViewById(R.id.img_poll_web_low_answer);
        this.description = root.findViewById(R.id.description);
        this.pollName = root.findViewById(R.id.pollName);
        this.detailsContainer = root.findViewById(R.id.detailsContainer);
        this.btnFirst = root.findViewById(R.id.btnFirst);
        this.btnSecond = root.findViewById(R.id.btnSecond);
    }

    public static PollDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not applied, and nothing is
        // attached, so the caller must place getRoot() itself.
        return bind(inflater.inflate(R.layout.poll_detail, null, false));
    }

    public static PollDetailBinding bind(View root) {
        return new PollDetailBinding(root);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
