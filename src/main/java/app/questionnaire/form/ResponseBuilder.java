/*
 * Turns the live state of a question's option rows into the list of responses to store. Each row
 * holds a checkbox and a comment field in optionViews, index-aligned with the question's options.
 * In multi-select mode, each row is compared against the stored responses. Changed comments are
 * re-emitted with their ids, unchecked stored options come back marked deleted, and newly checked
 * rows with text become new responses. The question's update flag is set whenever anything is
 * emitted. Otherwise only checked rows with text are emitted, as new responses. CheckBoxWatcher
 * and ResultWatcher call buildResponses on each edit and store its result on the question.
 */
package app.questionnaire.form;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.CommentResponse;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.FormQuestion;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.FormResponse;

import java.util.ArrayList;
import java.util.Iterator;

public final class ResponseBuilder {
    public final boolean multiSelect;
    public final int memberQuestionnaireId;
    public final int questionIndex;
    public final FormQuestion question;
    public final ArrayList optionViews = new ArrayList();
    /**
     * Responses loaded for the question; null is treated as having none.
     */
    public ArrayList responses;

    public final ArrayList buildResponses() {
        ArrayList arrayList = new ArrayList();
        boolean isMultiSelect = this.multiSelect;
        boolean hasStoredResponse;
        if (isMultiSelect) {
            // Reset first so the flag reflects only this rebuild; each branch below that emits
            // something sets it back to true.
            this.question.setUpdate(false);
            // The loop is bounded by the row count, so the question must have at least as many
            // options as there are rows.
            int optionCount = this.optionViews.size();

            for (int index = 0; index < optionCount; ++index) {
                int idOption = this.question.getOptions().get(index).getIdOption();
                Iterable existingResponses = this.responses;
                // True when at least one stored response already targets this row's option.
                hasStoredResponse = false;
                if (existingResponses != null) {
                    for (Object o : existingResponses) {
                        FormResponse existing = (FormResponse) o;
                        Integer existingOptionId = existing.getIdOption();
                        if (existingOptionId != null && existingOptionId.intValue() == idOption) {
                            hasStoredResponse = true;
                            break;
                        }
                    }
                }

                // Both controls are looked up inside the row view by fixed view ids, so every row
                // layout must contain them.
                String commentText = ((EditText) ((View) this.optionViews.get(index)).findViewById(2131362698)).getText().toString();
                boolean checked = ((CheckBox) ((View) this.optionViews.get(index)).findViewById(2131362697)).isChecked();
                // A kept and still checked option is emitted only when its comment text changed;
                // otherwise it is left out of the returned list entirely.
                if (hasStoredResponse && checked) {
                    int selectedOptionId = this.question.getOptions().get(index).getIdOption();
                    Iterable candidates = this.responses;
                    if (candidates != null) {
                        Iterator candidateIterator = candidates.iterator();

                        // first stored response for this option whose comment differs from the typed text
                        FormResponse changed;
                        while (true) {
                            if (!candidateIterator.hasNext()) {
                                changed = null;
                                break;
                            }

                            changed = (FormResponse) candidateIterator.next();
                            Integer changedOptionId = changed.getIdOption();
                            // A stored response without a comment compares as null, so it always
                            // differs from the typed text. For example, stored "a" and typed "a"
                            // find no candidate here, and nothing is emitted for the row.
                            if (changedOptionId != null && changedOptionId.intValue() == selectedOptionId && !Intrinsics.areEqual((Object) (changed.getComment() != null ? changed.getComment().getText() : null), commentText)) {
                                break;
                            }
                        }

                        if (changed != null) {
                            Iterable matching = this.responses;
                            if (matching != null) {
                                Iterator matchingIterator = matching.iterator();

                                // Once any comment differs, every stored response for this option
                                // is re-emitted with the typed text. The emitted copies keep their
                                // ids, question id, deleted flag and the comment's member response
                                // id, which is 0 when there was no comment.
                                while (matchingIterator.hasNext()) {
                                    FormResponse match = (FormResponse) matchingIterator.next();
                                    Integer matchOptionId = match.getIdOption();
                                    int currentOptionId = this.question.getOptions().get(index).getIdOption();
                                    if (matchOptionId != null && matchOptionId.intValue() == currentOptionId) {
                                        Integer optionId = match.getIdOption();
                                        int idMemberQuestionnaire = match.getIdMemberQuestionnaire();
                                        int id = match.getId();
                                        Integer idQuestion = match.getIdQuestion();
                                        boolean deleted = match.isDeleted();
                                        CommentResponse comment = new CommentResponse(commentText, match.getComment() != null ? match.getComment().getIdMemberResponse() : 0);
                                        arrayList.add(new FormResponse(optionId, idQuestion, deleted, comment, id, idMemberQuestionnaire));
                                    }
                                }
                            }

                            this.question.setUpdate(true);
                        }
                    }
                } else if (hasStoredResponse && !checked) {
                    int uncheckedOptionId = this.question.getOptions().get(index).getIdOption();
                    Iterable storedResponses = this.responses;
                    if (storedResponses != null) {
                        for (Object element : storedResponses) {
                            FormResponse stored = (FormResponse) element;
                            Integer storedOptionId = stored.getIdOption();
                            if (storedOptionId != null && storedOptionId.intValue() == uncheckedOptionId) {
                                Integer optionId = stored.getIdOption();
                                int idMemberQuestionnaire = stored.getIdMemberQuestionnaire();
                                int id = stored.getId();
                                Integer idQuestion = stored.getIdQuestion();
                                CommentResponse comment = new CommentResponse(commentText, stored.getComment() != null ? stored.getComment().getIdMemberResponse() : 0);
                                arrayList.add(new FormResponse(optionId, idQuestion, true, comment, id, idMemberQuestionnaire));
                            }
                        }
                    }

                    this.question.setUpdate(true);
                } else if (!hasStoredResponse && checked && commentText.length() > 0) {
                    int newOptionId = this.question.getOptions().get(index).getIdOption();
                    CommentResponse comment = new CommentResponse(commentText, 0);
                    arrayList.add(new FormResponse(newOptionId, (Integer) null, false, comment, 0, this.memberQuestionnaireId));
                    this.question.setUpdate(true);
                }
            }
        } else {
            // Single-select mode ignores stored responses and never touches the update flag.
            int optionCount = this.optionViews.size();

            for (int index = 0; index < optionCount; ++index) {
                boolean checked = ((CheckBox) ((View) this.optionViews.get(index)).findViewById(2131362697)).isChecked();
                if ((checked)) {
                    String commentText = ((EditText) ((View) this.optionViews.get(index)).findViewById(2131362698)).getText().toString();
                    if (commentText.length() > 0) {
                        int optionId = this.question.getOptions().get(index).getIdOption();
                        CommentResponse comment = new CommentResponse(commentText, 0);
                        arrayList.add(new FormResponse(optionId, (Integer) null, false, comment, 0, this.memberQuestionnaireId));
                    }
                }
            }
        }

        // The list is empty when nothing is checked with text or nothing changed.
        return arrayList;
    }

    public ResponseBuilder(FormQuestion question, boolean multiSelect, int memberQuestionnaireId, int questionIndex) {
        this.question = question;
        this.multiSelect = multiSelect;
        this.memberQuestionnaireId = memberQuestionnaireId;
        this.questionIndex = questionIndex;
    }
}
