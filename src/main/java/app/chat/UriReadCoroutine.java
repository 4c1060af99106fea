/*
 * Suspend lambda that reads file metadata for one Uri through a ContentResolver, returning
 * whatever ScreenComposables.getFileMetadata gives for them without suspending.
 */
package app.chat;

import android.content.ContentResolver;
import android.net.Uri;

import app.ui.ScreenComposables;

public final class UriReadCoroutine extends hh.i_2 implements oh.e_2 {
    public final Uri uri;
    public final ContentResolver contentResolver;

    public UriReadCoroutine(Uri uri, ContentResolver contentResolver, fh.e_2 continuation) {
        super(2, continuation);
        this.uri = uri;
        this.contentResolver = contentResolver;
    }

    @Override
    public final fh.e_2 create(Object value, fh.e_2 continuation) {
        // A fresh instance per start carries over the same uri and resolver; the value argument is
        // ignored.
        return new UriReadCoroutine(uri, contentResolver, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UriReadCoroutine) create((Ah.E_2) scope, (fh.e_2) continuation)).invokeSuspend(bh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gh.a_2 suspended = gh.a_2.COROUTINE_SUSPENDED;
        e7.a_2.n0(result);
        Uri uri = this.uri;
        // The call takes the resolver first and the uri second.
        return ScreenComposables.getFileMetadata(contentResolver, uri);
    }
}
