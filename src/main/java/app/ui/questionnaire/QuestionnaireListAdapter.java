package app.ui.questionnaire;

import app.workout.ui.KotlinHelpers;

import recycler.ItemAdapter;
import recycler.ItemViewHolder;

import callbacks.ItemClickListener;

import app.ui.editor.IntakeClickHandler;

import bindings.QuestionItemBinding;
import bindings.QuestionItemBindingImpl;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire;
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem;

import databinding.BaseBinding;
import databinding.DataBinderRegistry;

import tvi.webrtc.BundleArgsHelper;

import graphics.TintHelper;

/**
 * Lists questionnaires by name and shows whether each has been answered, using one color for the
 * binding and the answered icon.
 */
public final class QuestionnaireListAdapter extends ItemAdapter {
    public final StateQuestionnaire questionnaires;
    public final ItemClickListener listener;
    public final int color;

    public QuestionnaireListAdapter(StateQuestionnaire stateQuestionnaire, ItemClickListener itemClickListener, int i) {
        KotlinHelpers.checkNotNullParameter(stateQuestionnaire, "listQuestionnaires");
        this.questionnaires = stateQuestionnaire;
        this.listener = itemClickListener;
        this.color = i;
    }

    @Override // recycler.ItemAdapter
    public final int getItemCount() {
        return this.questionnaires.size();
    }

    @Override // recycler.ItemAdapter
    public final void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        QuestionnaireViewHolder questionnaireViewHolder = (QuestionnaireViewHolder) itemViewHolder;
        // The click handler is replaced on every bind, so it always receives the current position
        // and this adapter.
        questionnaireViewHolder.itemView.setOnClickListener(new IntakeClickHandler(i, 4, this));
        Object obj = this.questionnaires.get(i);
        KotlinHelpers.checkNotNullExpressionValue(obj, "get(...)");
        StateQuestionnaireItem stateQuestionnaireItem = (StateQuestionnaireItem) obj;
        questionnaireViewHolder.binding.nameText.setText(stateQuestionnaireItem.getName());
        QuestionItemBinding questionItemBinding = questionnaireViewHolder.binding;
        int i2 = questionnaireViewHolder.color;
        QuestionItemBindingImpl questionItemBindingImpl = (QuestionItemBindingImpl) questionItemBinding;
        // Stores the color and marks the binding dirty under its lock, so the requested rebind
        // applies it.
        questionItemBindingImpl.color = i2;
        synchronized (questionItemBindingImpl) {
            questionItemBindingImpl.dirtyFlags |= 1L;
        }
        questionItemBindingImpl.notifyChange();
        questionItemBindingImpl.requestRebind();
        AppCompatImageView appCompatImageView = questionnaireViewHolder.binding.ivQuestionnaireAnswered;
        KotlinHelpers.checkNotNullExpressionValue(appCompatImageView, "ivQuestionnaireAnswered");
        String completedOn = stateQuestionnaireItem.getCompletedOn();
        // A non-empty completion value marks the item answered, with the icon tinted in the holder
        // color and the answered text shown. A null or empty value falls through.
        if (completedOn != null && completedOn.length() != 0) {
            appCompatImageView.setImageResource(2131231017);
            TintHelper.tint(appCompatImageView.getDrawable(), questionnaireViewHolder.color);
            QuestionItemBinding questionItemBinding2 = questionnaireViewHolder.binding;
            TextView textView = questionItemBinding2.answeredText;
            BundleArgsHelper.setText(questionItemBinding2.root, 2131953517, textView);
            // Returning here keeps the other icon and text from overwriting the answered state.
            return;
        }
        appCompatImageView.setImageResource(2131231168);
        QuestionItemBinding questionItemBinding3 = questionnaireViewHolder.binding;
        TextView textView2 = questionItemBinding3.answeredText;
        BundleArgsHelper.setText(questionItemBinding3.root, 2131952450, textView2);
    }

    @Override // recycler.ItemAdapter
    public final ItemViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        LayoutInflater inflater = BundleArgsHelper.layoutInflaterOf(recyclerView, "parent");
        // Static reads kept for class initialization
        int i2 = QuestionItemBinding.$r8$clinit;
        DataBinderMapperImpl mapper = DataBinderRegistry.mapper;
        // The row is inflated with the list as parent but not attached, because the list adds rows
        // itself.
        QuestionItemBinding questionItemBinding = (QuestionItemBinding) BaseBinding.inflateInternal(inflater, 2131558742, recyclerView, false, null);
        KotlinHelpers.checkNotNullExpressionValue(questionItemBinding, "inflate(...)");
        return new QuestionnaireViewHolder(questionItemBinding, this.color);
    }
}
