/*
 * Lists questionnaires from a StateQuestionnaire, one row each, showing the name and whether it
 * has been answered. Each bound row gets a click handler built from its position and this adapter,
 * while the answered state is taken from completedOn: a non-empty value picks the answered icon,
 * tinted with the row color, and one string resource, and anything else picks the other icon and
 * string. The constructor's color reaches each row through its QuestionnaireViewHolder.
 */
package app.ui.questionnaire;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.navigation.NavController;

import app.ui.editor.IntakeClickHandler;

import bindings.QuestionItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire;
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem;

import tvi.webrtc.OutlinedCode;

public final class QuestionnaireListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list; its size is the row count.
     */
    public final StateQuestionnaire questionnaires;
    /** The same list, under the name the row click reads. */
    public final StateQuestionnaire items;
    /** Opens the picked questionnaire. */
    public final NavController navController;
    public final int color;

    public QuestionnaireListAdapter(StateQuestionnaire stateQuestionnaire, NavController navController, int i) {
        Intrinsics.checkNotNullParameter(stateQuestionnaire, "listQuestionnaires");
        this.questionnaires = stateQuestionnaire;
        this.items = stateQuestionnaire;
        this.navController = navController;
        this.color = i;
    }

    @Override
    public final int getItemCount() {
        return this.questionnaires.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int i) {
        QuestionnaireViewHolder questionnaireViewHolder = (QuestionnaireViewHolder) itemViewHolder;
        // The listener is replaced on every bind, so a recycled row's click carries its new
        // position.
        questionnaireViewHolder.itemView.setOnClickListener(new IntakeClickHandler(i, 4, this));
        Object obj = this.questionnaires.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        StateQuestionnaireItem stateQuestionnaireItem = (StateQuestionnaireItem) obj;
        questionnaireViewHolder.binding.nameText.setText(stateQuestionnaireItem.getName());
        QuestionItemBinding questionItemBinding = questionnaireViewHolder.binding;
        int i2 = questionnaireViewHolder.color;
        // Stores the color in the binding, which applies it to the row.
        questionItemBinding.setColor(i2);
        AppCompatImageView appCompatImageView = questionnaireViewHolder.binding.ivQuestionnaireAnswered;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivQuestionnaireAnswered");
        String completedOn = stateQuestionnaireItem.getCompletedOn();
        // Null and empty both count as not answered and fall through to the untinted branch below.
        if (completedOn != null && completedOn.length() != 0) {
            appCompatImageView.setImageResource(2131231017);
            // The drawable is wrapped and mutated before tinting so the tint applies to this
            // view's drawable rather than to state shared with other users of the same image
            // resource.
            DrawableCompat.setTint(DrawableCompat.wrap(appCompatImageView.getDrawable()).mutate(), questionnaireViewHolder.color);
            QuestionItemBinding questionItemBinding2 = questionnaireViewHolder.binding;
            OutlinedCode.setStringResource(questionItemBinding2.root, 2131953517, questionItemBinding2.answeredText);
            // Returns early so the not-answered settings below are skipped.
            return;
        }
        appCompatImageView.setImageResource(2131231168);
        QuestionItemBinding questionItemBinding3 = questionnaireViewHolder.binding;
        OutlinedCode.setStringResource(questionItemBinding3.root, 2131952450, questionItemBinding3.answeredText);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Inflates with the parent for layout parameters; the holder captures this adapter's
        // color.
        LayoutInflater inflater = OutlinedCode.inflaterFor(recyclerView, "parent");
        QuestionItemBinding questionItemBinding = QuestionItemBinding.inflate(inflater, recyclerView);
        Intrinsics.checkNotNullExpressionValue(questionItemBinding, "inflate(...)");
        return new QuestionnaireViewHolder(questionItemBinding, this.color);
    }
}
