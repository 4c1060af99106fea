/*
 * Header row holder that keeps its binding, the header text and onBack; binding.root is the row
 * view, and text and onBack each pass through b0_2.v.
 */
package app.workout5;

import Af.b0_2;

import O2.v0_2;

import databinding.ComposeViewBinding;

import oh.a_2;

public final class BackHeaderViewHolder extends v0_2 {
    public final ComposeViewBinding binding;
    public final a_2 onBack;
    public final String text;

    public BackHeaderViewHolder(ComposeViewBinding binding, String text, a_2 onBack) {
        super(binding.root);
        b0_2.v(text, "text");
        b0_2.v(onBack, "onBack");
        this.binding = binding;
        this.text = text;
        this.onBack = onBack;
    }
}
