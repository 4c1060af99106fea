/*
 * Kotlin coroutine continuation for FaceRecognitionUploader.uploadFaceImage, holding the owner,
 * the resumed result and the state label in suspendFlags.
 */
package app.facerecognition;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int suspendFlags;
    public Object result;
    public final FaceRecognitionUploader owner;

    public SuspendContinuation(FaceRecognitionUploader faceRecognitionUploader, Continuation continuation) {
        super(continuation);
        this.owner = faceRecognitionUploader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as resumed
        this.suspendFlags |= Integer.MIN_VALUE;
        // Re-enters uploadFaceImage with this object as continuation and returns whatever it
        // yields, including a further suspension marker, unchanged.
        return this.owner.uploadFaceImage(null, this);
    }
}
