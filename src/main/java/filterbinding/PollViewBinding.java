package filterbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.diary.R;

/**
 * View binding of poll_view.xml, the last row of a poll: the submit button (enabled once every
 * question is answered) and the secondary button that skips the polls. formId and pollPosition
 * say which form and poll the row belongs to.
 */
public final class PollViewBinding implements ViewBinding {
    public final View content;
    public final Button submitButton;
    public final Button secondaryButton;
    public int formId;
    public int pollPosition;

    private PollViewBinding(View content, Button submitButton, Button secondaryButton) {
        this.content = content;
        this.submitButton = submitButton;
        this.secondaryButton = secondaryButton;
    }

    public static PollViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.poll_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PollViewBinding(root, root.findViewById(R.id.submitButton), root.findViewById(R.id.secondaryButton));
    }

    public void setFormId(int formId) {
        this.formId = formId;
    }

    public void setPollPosition(int pollPosition) {
        this.pollPosition = pollPosition;
    }

    @Override
    public View getRoot() {
        return content;
    }
}
