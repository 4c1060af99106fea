/*
 * Coroutine body that turns a captured or picked image into a base64 JPEG string stored on the
 * view model's shared workoutTemplate. For a camera capture it looks up the file by the uri's last
 * path segment in the pictures directory; for any other source it first copies the uri's content
 * to a temp file. The decoded bitmap is re-encoded as JPEG at quality 100 and base64 encoded, and
 * only then are the photo string and imageUri set together. It publishes no new state itself; the
 * photo shows once updateState next runs.
 */
package app.workout3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import app.ui.ScreenComposables;
import kotlin.ResultKt;

import ui.ImageSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class SavePhotoAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ImageSource source;
    public final Uri uri;
    public final TemplateViewModel viewModel;

    public SavePhotoAction(TemplateViewModel templateViewModel, ImageSource imageSource, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.viewModel = templateViewModel;
        this.source = imageSource;
        this.uri = uri;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SavePhotoAction(this.viewModel, this.source, this.uri, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // create copies the captured fields into a new instance bound to the given continuation,
        // and the body runs on that copy.
        return ((SavePhotoAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            File picturesDir = ScreenComposables.getPicturesDir(this.viewModel.context);
            File file;
            if (this.source == ImageSource.TakePhotoAction) {
                // getLastPathSegment gives null for a uri with no path, and then no file is
                // chosen.
                String lastPathSegment = this.uri.getLastPathSegment();
                file = lastPathSegment != null ? new File(picturesDir, lastPathSegment) : null;
            } else {
                // A null path from the copy is treated as no file.
                String path = ScreenComposables.copyUriToTempFile(this.viewModel.context, this.uri);
                file = path != null ? new File(path) : null;
            }
            // If no file could be resolved, a null path is decoded, which gives a null bitmap; then
            // the previous photo and uri are kept.
            Bitmap decodeFile = BitmapFactory.decodeFile(file != null ? file.getAbsolutePath() : null);
            if (decodeFile == null) {
                return Unit.INSTANCE;
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Whatever the source format, the image is re-encoded as JPEG; quality 100 keeps the
            // most detail and gives the largest output.
            decodeFile.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            // Base64.DEFAULT inserts line breaks in the output.
            String encodeToString = Base64.encodeToString(byteArray, Base64.DEFAULT);
            // Both fields live on the shared view model, so a later updateState copies this photo
            // and uri into the emitted state.
            this.viewModel.workoutTemplate.setBase64photo(encodeToString);
            this.viewModel.imageUri = this.uri;
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any failure, including an IOException from the stream calls, reaches the launching
            // coroutine unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions of the stream calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
