package onboarding;

import Af.b0_2;

import Ah.E_2;

import android.content.Context;

import bh.A_2;

import hh.i_2;

import app.ui.ScreenComposables;

/**
 * Coroutine body that loads a named asset file through ScreenComposables.readAsset and returns its
 * contents as the result.
 */
public final class FileReadCoroutine extends i_2 implements oh.e_2 {
    public final Context context;
    public final String fileName;

    public FileReadCoroutine(Context context, String fileName, fh.e_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final fh.e_2 create(Object obj, fh.e_2 continuation) {
        return new FileReadCoroutine(this.context, this.fileName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance for this continuation, then runs it with the unit value as
        // input.
        return ((FileReadCoroutine) create((E_2) obj, (fh.e_2) continuation)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gh.a_2 suspended = gh.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in from the previous step before any work is done.
        e7.a_2.n0(obj);
        String name = this.fileName;
        b0_2.u(name, "$fileName");
        return ScreenComposables.readAsset(this.context, name);
    }
}
