package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a questionnaire row (layout 2131558742): its name, whether it was answered and
 * the answered icon. color tints the row's name.
 */
public final class QuestionItemBinding implements ViewBinding {
    public final View root;
    public final TextView nameText;
    public final TextView answeredText;
    public final AppCompatImageView ivQuestionnaireAnswered;
    public int color;

    private QuestionItemBinding(View root, TextView nameText, TextView answeredText, AppCompatImageView ivQuestionnaireAnswered) {
        this.root = root;
        this.nameText = nameText;
        this.answeredText = answeredText;
        this.ivQuestionnaireAnswered = ivQuestionnaireAnswered;
    }

    /** Inflates a row into parent, without attaching it. */
    public static QuestionItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(2131558742, parent, false);
        return new QuestionItemBinding(root, root.findViewById(com.zalnerix.questionnaires.R.id.nameText),
                root.findViewById(com.zalnerix.questionnaires.R.id.answeredText),
                root.findViewById(com.zalnerix.questionnaires.R.id.ivQuestionnaireAnswered));
    }

    /** Sets the row's colour on its name. */
    public void setColor(int color) {
        this.color = color;
        nameText.setTextColor(color);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
