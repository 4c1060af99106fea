package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.healthtest.R;

/**
 * Binding of the questionnaire picker: its toolbar (back and close), the list of questionnaires and
 * the loading indicator, tinted with the primary colour of the app's settings.
 */
public class SelectQuestionnairesBinding extends ViewDataBinding {
    public final HeaderAssistant toolbar;
    public final RecyclerView rvQuestionnairesList;
    public final ProgressBar progressLoading;
    private int mPrimaryColor;
    // Set when the colour changed and not applied yet; starts set so the first rebind applies it.
    private boolean mDirty = true;

    protected SelectQuestionnairesBinding(View root) {
        super((Object) null, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.rvQuestionnairesList = root.findViewById(R.id.rvQuestionnairesList);
        this.progressLoading = root.findViewById(R.id.progressLoading);
        // The root keeps its binding, as ViewDataBinding finds it there to rebind once attached.
        setRootTag(root);
    }

    public static SelectQuestionnairesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SelectQuestionnairesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_questionnaires, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SelectQuestionnairesBinding bind(View root) {
        return new SelectQuestionnairesBinding(root);
    }

    public int getPrimaryColor() {
        return mPrimaryColor;
    }

    public void setPrimaryColor(int primaryColor) {
        this.mPrimaryColor = primaryColor;
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean dirty;
        synchronized (this) {
            dirty = mDirty;
            mDirty = false;
        }
        if (dirty && progressLoading != null) {
            progressLoading.setIndeterminateTintList(ColorStateList.valueOf(mPrimaryColor));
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
