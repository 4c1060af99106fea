package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.settings.R;

import app.ui.ScreenComposables;
import ui.binding5.RecyclerToolbarBinding;

/**
 * Binding of fragment_change_language.xml, the language screen (ChangeLanguageFragment): the
 * toolbar-and-list views of RecyclerToolbarBinding, which the screen's click listener and observer
 * read, and the same views under the fragment's names (toolbarTop; emptyView, the overlay covering
 * the list while it loads; buttonDone). Nothing is bound from variables: the two colours are set
 * on the views as they come.
 */
public final class FragmentChangeLanguageBinding extends RecyclerToolbarBinding {
    public final ToolbarComponent toolbarTop;
    public final FrameLayout emptyView;
    public final CustomButton buttonDone;

    private int animateClickComponent;
    private int authType;

    private FragmentChangeLanguageBinding(View root) {
        super(null, root, root.findViewById(R.id.submitButton), root.findViewById(R.id.frameContainer),
                root.findViewById(R.id.progressBar), root.findViewById(R.id.configFormRecyclerView),
                root.findViewById(R.id.toolbar));
        toolbarTop = toolbar;
        emptyView = frameContainer;
        buttonDone = submitButton;
    }

    public int getAnimateClickComponent() {
        return animateClickComponent;
    }

    /** The primary colour: the done button's and the progress bar's. */
    public void setAnimateClickComponent(int color) {
        animateClickComponent = color;
        submitButton.setCustomColor(color);
        submitButton.updateColors();
        ScreenComposables.setProgressTint(progressBar, color);
    }

    public int getAuthType() {
        return authType;
    }

    /** The secondary colour: the done button's text. */
    public void setAuthType(int color) {
        authType = color;
        submitButton.setCustomTextColor(color);
        submitButton.updateColors();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    public static FragmentChangeLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChangeLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentChangeLanguageBinding(root);
    }
}
