/*
 * Connects RegistrationFormBinding to a 21-slot layout and applies the binding's int flags to the
 * submit button and progress bar. Construction reads the views by slot, passes twelve of them to
 * the parent, clears the tags on the root, button and progress bar, and calls G1 to mark the
 * initial update pending. B1 then consumes the pending bits under a lock and runs the branch for
 * each set bit, and E1 reports whether work remains. The pending-bit scheme matches
 * RecyclerToolbarBindingImpl, with masks 5 and 6.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.R;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import app.ui.ScreenComposables;

public final class RegistrationFormBindingImpl extends RegistrationFormBinding {
    /**
     * Assigns each layout view id a fixed slot from 3 to 20. Slots 0 (root), 1 (submit button) and
     * 2 (progress bar) are read by index instead. A slot added here needs the count in the public
     * constructor raised to cover it.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * All bits are set before the first G1, so pending work is reported from the start.
     */
    public long pendingFlags = -1L;

    static {
        viewIdIndexMap.put(R.id.appBarLayout, 3);
        viewIdIndexMap.put(R.id.toolbar, 4);
        viewIdIndexMap.put(R.id.toolbarLayout, 5);
        viewIdIndexMap.put(R.id.toolbarTitle, 6);
        viewIdIndexMap.put(R.id.editTextEmail, 7);
        viewIdIndexMap.put(R.id.editTextEmailUpload, 8);
        viewIdIndexMap.put(R.id.editTextPassword, 9);
        viewIdIndexMap.put(R.id.editTextPasswordUpload, 10);
        viewIdIndexMap.put(R.id.innerLayout, 11);
        viewIdIndexMap.put(R.id.editTextConfirmPassword, 12);
        viewIdIndexMap.put(R.id.editTextConfirmPasswordUpload, 13);
        viewIdIndexMap.put(R.id.editTextConfirmPasswordUploadLayout, 14);
        viewIdIndexMap.put(R.id.editTextConfirmPasswordLayout, 15);
        viewIdIndexMap.put(R.id.editTextPhone, 16);
        viewIdIndexMap.put(R.id.editTextPhoneUpload, 17);
        viewIdIndexMap.put(R.id.editTextPhoneUploadLayout, 18);
        viewIdIndexMap.put(R.id.editTextPhoneLayout, 19);
        viewIdIndexMap.put(R.id.frameContainer, 20);
    }

    public RegistrationFormBindingImpl(View view) {
        // 21 covers slots 0 through 20, the highest index the map assigns.
        this(view, N1.e_2.I1(view, 21, null, viewIdIndexMap));
    }

    private RegistrationFormBindingImpl(View view, Object[] bindings) {
        // Each argument is cast from the slot the map gives its view id, for example slot 4,
        // R.id.toolbar, as the ToolbarComponent. A view whose class does not match its cast throws
        // ClassCastException here, so the map, the layout and these casts must change together.
        super(null, view, (CustomButton) bindings[1], (TextInputEditText) bindings[8], (TextInputEditText) bindings[13], (TextInputEditText) bindings[15], (TextInputEditText) bindings[10], (TextInputLayout) bindings[9], (FrameLayout) bindings[20], (LinearLayout) bindings[11], (ProgressBar) bindings[2], (AppCompatAutoCompleteTextView) bindings[19], (AppCompatAutoCompleteTextView) bindings[17], (ToolbarComponent) bindings[4]);
        // These casts still run, so each of these slots must also hold a view of the class named
        // here, or construction fails.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
        CustomButton button = (CustomButton) bindings[1];
        TextInputEditText emailText = (TextInputEditText) bindings[8];
        TextInputLayout emailInputLayout = (TextInputLayout) bindings[7];
        TextInputEditText passwordText = (TextInputEditText) bindings[13];
        TextInputEditText confirmPasswordText = (TextInputEditText) bindings[15];
        TextInputEditText phoneText = (TextInputEditText) bindings[10];
        TextInputLayout passwordInputLayout = (TextInputLayout) bindings[12];
        TextInputLayout confirmPasswordInputLayout = (TextInputLayout) bindings[14];
        TextInputLayout mainInputLayout = (TextInputLayout) bindings[9];
        FrameLayout frameContainer = (FrameLayout) bindings[20];
        LinearLayout toolbarLayout = (LinearLayout) bindings[5];
        LinearLayout innerLayout = (LinearLayout) bindings[11];
        ProgressBar bar = (ProgressBar) bindings[2];
        AppCompatAutoCompleteTextView cityView = (AppCompatAutoCompleteTextView) bindings[19];
        TextInputLayout cityInputLayout = (TextInputLayout) bindings[18];
        AppCompatAutoCompleteTextView countryView = (AppCompatAutoCompleteTextView) bindings[17];
        TextInputLayout countryInputLayout = (TextInputLayout) bindings[16];
        ToolbarComponent toolbarComponent = (ToolbarComponent) bindings[4];
        TextView toolbarTitle = (TextView) bindings[6];
        this.submitButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.K1(view);
        this.G1();
    }

    @Override
    public final void B1() {
        long pendingFlags;
        // Snapshot and reset happen together under the lock. A G1 on another thread therefore
        // lands either before, and is handled in this pass, or after, and stays pending.
        synchronized(this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        int dirtyFlags = this.dirtyFlags;
        int oldDirtyFlags = this.oldDirtyFlags;
        // Mask 5 tests bits 1 and 4 and sends dirtyFlags to the button and the progress tint. Mask
        // 6 tests bits 2 and 4 and sends oldDirtyFlags to the button. The value 4 set by G1 passes
        // both tests.
        if((pendingFlags & 5L) != 0L) {
            x5.f_2.k0(this.submitButton, dirtyFlags);
            ScreenComposables.setProgressTint(this.progressBar, dirtyFlags);
        }
        if((pendingFlags & 6L) != 0L) {
            x5.f_2.l0(this.submitButton, oldDirtyFlags);
        }
    }

    @Override
    public final boolean E1() {
        // Returns false only once B1 has cleared every bit.
        synchronized(this) {
            if(this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void G1() {
        synchronized(this) {
            // Overwrites any pending bits with 4, the bit shared by both masks in B1.
            this.pendingFlags = 4L;
        }
        this.J1();
    }
}
