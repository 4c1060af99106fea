/*
 * Looks up the conversation screen's views once and keeps the main colour as its only bound value.
 * setMainColor stores it, marks the binding dirty and requests a rebind; the data binding runtime
 * later calls executeBindings, which tints both loading indicators once per change.
 */
package app.bindings;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.chat.R;
import com.zalnerix.chat.ui.components.BottomBarSendMessageComponent;
import com.zalnerix.chat.ui.components.ToolbarConversationComponent;
import com.zalnerix.chat.ui.components.VideoCallComponent;

/**
 * Binding of the conversation screen: toolbar, the incoming video call card, the messages list
 * with its loading indicators, and the send bar; the main colour tints the loading indicators.
 */
public class ConversationBinding extends ViewDataBinding {
    public final ToolbarConversationComponent toolbar;
    public final CardView cardVideocallComponent;
    public final VideoCallComponent videocallComponent;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final ProgressBar progressFile;
    public final BottomBarSendMessageComponent bottomBar;
    /**
     * Zero until setMainColor is first called, so a pass run before then tints with colour 0.
     */
    private int mMainColor;
    // Set when the colour changed and not applied yet; starts set so the first rebind applies it.
    private boolean mDirty = true;

    public ConversationBinding(View root) {
        // No binding component and zero observed fields, which is why onFieldChange has nothing to
        // handle.
        super((Object) null, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.cardVideocallComponent = root.findViewById(R.id.cardVideocallComponent);
        this.videocallComponent = root.findViewById(R.id.videocallComponent);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.progressFile = root.findViewById(R.id.progressFile);
        this.bottomBar = root.findViewById(R.id.bottomBar);
        // Tags the root with this binding so the runtime can find it from the view when a pending
        // rebind runs.
        setRootTag(root);
    }

    public static ConversationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConversationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConversationBinding bind(View root) {
        return new ConversationBinding(root);
    }

    public int getMainColor() {
        return mMainColor;
    }

    public void setMainColor(int mainColor) {
        this.mMainColor = mainColor;
        synchronized (this) {
            mDirty = true;
        }
        // Only schedules the pass; the views keep their old tint until executeBindings runs.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean dirty;
        // Reading and clearing the flag together means two changes before one pass give a single
        // tint, while a change after the clear sets the flag again for the next pass.
        synchronized (this) {
            dirty = mDirty;
            mDirty = false;
        }
        if (dirty) {
            ColorStateList tint = ColorStateList.valueOf(mMainColor);
            // Either bar may be missing from the layout, which leaves its field null, so each is
            // checked before tinting.
            if (progressBar != null) {
                progressBar.setIndeterminateTintList(tint);
            }
            if (progressFile != null) {
                progressFile.setIndeterminateTintList(tint);
            }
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

    /**
     * Returns false for every id: no layout variable is set by id, only through setMainColor.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
