/*
 * Checks the radio buttons of a question so they match stored responses, and remembers the
 * response that matched.
 */
package app.questionnaire.form;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.FormQuestion;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.FormResponse;

import java.util.ArrayList;

public final class RadioSelector {
    public final boolean allowsNone;
    public final int groupIndex;
    public final FormQuestion question;
    /**
     * Set by checkRadios to the last response that matched a button; stays null if none matched.
     */
    public FormResponse selectedResponse;

    /**
     * radioViews is index-aligned with question.getOptions(), so button i stands for option i.
     * Each response resets every button, so only the last response's match stays checked. For
     * example, responses for options 5 then 7 leave only option 7 checked and selectedResponse set
     * to the response for 7. A response with a null option id unchecks all buttons and leaves
     * selectedResponse unchanged.
     */
    public final void checkRadios(ArrayList radioViews, ArrayList responses) {
        for (FormResponse response : (ArrayList<FormResponse>) responses) {
            int size = radioViews.size();
            for (int i = 0; i < size; i++) {
                CompoundButton button = (RadioButton) radioViews.get(i);
                Integer idOption = response.getIdOption();
                int optionId = this.question.getOptions().get(i).getIdOption();
                boolean checked;
                if (idOption == null || idOption.intValue() != optionId) {
                    checked = false;
                } else {
                    this.selectedResponse = response;
                    checked = true;
                }

                button.setChecked(checked);
            }
        }
    }

    public RadioSelector(FormQuestion question, boolean allowsNone, int groupIndex) {
        this.question = question;
        this.allowsNone = allowsNone;
        this.groupIndex = groupIndex;
    }
}
