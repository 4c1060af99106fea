/*
 * Inflates the scheduled video call layout and exposes its views. It extends ViewDataBinding, so
 * the loader's tint is applied through the data-binding rebind cycle rather than set directly.
 * setColorPrimar stores the colour and calls invalidateAll, which marks the binding dirty and
 * requests a rebind. ViewDataBinding later runs executeBindings, which clears the flag and tints
 * the progress indicator. The dirty flag is only read or written inside synchronized blocks on the
 * binding.
 */
package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnerix.chat.R;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Binding of the scheduled video call screen (layout fragment_scheduled_video_call): the session's
 * title, description, day, hour, staff and duration, the start notice and the join/share button,
 * under a pull-to-refresh. colorPrimar is the app's primary colour, which tints the loader.
 */
public class FragmentScheduledVideoCallBinding extends ViewDataBinding {
    public final ToolbarComponent toolbar;
    public final SwipeRefreshLayout lRefresh;
    public final HeaderDoubleText headerSession;
    public final View textSessionDescription;
    public final TextView textDetailView;
    public final TextView textDateSession;
    public final TextView textHourSession;
    public final TextView textDurationSession;
    public final TextView textLabelSession;
    public final TextView textDurationInfoSession;
    public final TextView textSessionDurationMinutes;
    public final TextView textStartInfo;
    public final Button buttonEntryCall;
    public final View layoutLoading;
    public final ProgressBar progressLoading;
    /**
     * Colour for the loader's indeterminate tint, 0 until setColorPrimar is called.
     */
    private int mColorPrimar;
    // Set when the colour changed and is not applied yet.
    private boolean mDirty = true;

    protected FragmentScheduledVideoCallBinding(View root) {
        // There is no binding component and there are 0 observed local fields, so onFieldChange
        // never has a field to handle.
        super((Object) null, root, 0);
        // The root carries the binding, as generated bindings tag it: a rebind asked while the view is
        // detached finds the binding through it once the view is attached.
        setRootTag(root);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.lRefresh = root.findViewById(R.id.lRefresh);
        this.headerSession = root.findViewById(R.id.headerSession);
        this.textSessionDescription = root.findViewById(R.id.textSessionDescription);
        this.textDetailView = root.findViewById(R.id.textDetailView);
        this.textDateSession = root.findViewById(R.id.textDateSession);
        this.textHourSession = root.findViewById(R.id.textHourSession);
        this.textDurationSession = root.findViewById(R.id.textDurationSession);
        this.textLabelSession = root.findViewById(R.id.textLabelSession);
        this.textDurationInfoSession = root.findViewById(R.id.textDurationInfoSession);
        this.textSessionDurationMinutes = root.findViewById(R.id.textSessionDurationMinutes);
        this.textStartInfo = root.findViewById(R.id.textStartInfo);
        this.buttonEntryCall = root.findViewById(R.id.buttonEntryCall);
        this.layoutLoading = root.findViewById(R.id.layoutLoading);
        this.progressLoading = root.findViewById(R.id.progressLoading);
    }

    public static FragmentScheduledVideoCallBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent, so it gets no parent layout params, and attaching
        // it is left to the caller.
        return new FragmentScheduledVideoCallBinding(inflater.inflate(R.layout.fragment_scheduled_video_call, null, false));
    }

    public int getColorPrimar() {
        return mColorPrimar;
    }

    public void setColorPrimar(int colorPrimar) {
        this.mColorPrimar = colorPrimar;
        // Assigning the field alone would not reach the view. invalidateAll flags the change and
        // schedules executeBindings, which applies it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        boolean dirty;
        // The flag is read and cleared under the lock, and the view is updated outside it. Because
        // mDirty starts true, the first run applies the tint even if setColorPrimar was never
        // called, using the field's value of 0.
        synchronized (this) {
            dirty = mDirty;
            mDirty = false;
        }
        if (dirty) {
            progressLoading.setIndeterminateTintList(ColorStateList.valueOf(mColorPrimar));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports whether a colour is still waiting for executeBindings, which is how
            // ViewDataBinding decides whether a pending rebind is needed.
            return mDirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        // requestRebind leaves the timing to ViewDataBinding, which later calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout declares no variables, so every id is refused with false, and the colour can
        // only be set through setColorPrimar.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
}
