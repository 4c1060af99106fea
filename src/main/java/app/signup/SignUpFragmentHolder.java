/*
 * Keeps a reference to one SignUpFormFragment in a final field and has no behaviour of its own.
 */
package app.signup;

public final class SignUpFragmentHolder {
    public final SignUpFormFragment fragment;

    public SignUpFragmentHolder(SignUpFormFragment fragment) {
        this.fragment = fragment;
    }
}
