/*
 * Keeps the toolbar and the two name texts of the questionnaire header, each looked up once in the
 * private constructor. QuestionnaireBinding builds it through bind from its questionnaireHeader
 * view. No null checks run here, so a missing id leaves that field null.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.questionnaires.R;

/**
 * The questionnaire screen's header: its toolbar (back and close) and the questionnaire's name and
 * description.
 */
public final class QuestionnaireHeaderBinding implements ViewBinding {
    public final View root;
    public final ToolbarComponent reviewQuestionnaireHeader;
    public final TextView nameTitle;
    public final TextView nameDetail;

    private QuestionnaireHeaderBinding(View root) {
        this.root = root;
        this.reviewQuestionnaireHeader = root.findViewById(R.id.reviewQuestionnaireHeader);
        this.nameTitle = root.findViewById(R.id.nameTitle);
        this.nameDetail = root.findViewById(R.id.nameDetail);
    }

    public static QuestionnaireHeaderBinding bind(View root) {
        return new QuestionnaireHeaderBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
