package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.questionnaires.R;

/**
 * Binding of the questionnaire screen (fragment_questionnaire): the header with the questionnaire's
 * name and toolbar, the content (pager, tabs, page title, loading view) and the buttons row, whose
 * previous button (also named completeButton, the name the screen wires it by) steps back a page
 * and whose next button steps on or sends the answers. The two colours tint the buttons.
 */
public class QuestionnaireBinding extends ViewDataBinding {
    public final QuestionnaireHeaderBinding questionnaireHeader;
    public final QuestionnaireContentBinding content;
    public final View layoutButtons;
    public final Button previousButton;
    public final Button completeButton;
    public final Button nextButton;
    private int mPrimaryColor;
    private int mSecondaryColor;
    // Set when a colour changed and is not applied yet; starts set so the first rebind applies it.
    private boolean mDirty = true;

    protected QuestionnaireBinding(View root) {
        super((Object) null, root, 0);
        this.questionnaireHeader = QuestionnaireHeaderBinding.bind(root.findViewById(R.id.questionnaireHeader));
        this.content = QuestionnaireContentBinding.bind(root.findViewById(R.id.content));
        this.layoutButtons = root.findViewById(R.id.layoutButtons);
        this.previousButton = root.findViewById(R.id.previousButton);
        this.completeButton = this.previousButton;
        this.nextButton = root.findViewById(R.id.nextButton);
        // The root keeps its binding, as ViewDataBinding finds it there to rebind once attached.
        setRootTag(root);
    }

    public static QuestionnaireBinding inflate(LayoutInflater inflater) {
        return new QuestionnaireBinding(inflater.inflate(R.layout.fragment_questionnaire, null, false));
    }

    public int getPrimaryColor() {
        return mPrimaryColor;
    }

    public void setPrimaryColor(int primaryColor) {
        this.mPrimaryColor = primaryColor;
        invalidateAll();
    }

    public int getSecondaryColor() {
        return mSecondaryColor;
    }

    public void setSecondaryColor(int secondaryColor) {
        this.mSecondaryColor = secondaryColor;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        boolean dirty;
        synchronized (this) {
            dirty = mDirty;
            mDirty = false;
        }
        if (dirty) {
            nextButton.setBackgroundTintList(ColorStateList.valueOf(mPrimaryColor));
            previousButton.setTextColor(mSecondaryColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
