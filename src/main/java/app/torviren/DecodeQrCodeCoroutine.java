/*
 * Turns the QR image carried in a successful TOTP-generation response into a Compose painter. It
 * reads the code string, removes the PNG data-URI prefix, Base64-decodes the rest, decodes the
 * bytes to a Bitmap and wraps it in the BitmapPainter that invokeSuspend returns. The work never
 * suspends.
 */
package app.torviren;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import kotlin.Unit;

import result.Result;

import common.result.Success;

import graphics.BitmapPainter;

import com.zalnerix.common.entities.api.authentication2fa.GenerateTOTPResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import text.StringUtils;

public final class DecodeQrCodeCoroutine extends SuspendLambda implements Function2 {
    /**
     * Must be a Success whose data is a GenerateTOTPResponse; any other result makes the casts in
     * invokeSuspend throw ClassCastException.
     */
    public final Result response;

    public DecodeQrCodeCoroutine(Result response, Continuation continuation) {
        super(2, continuation);
        this.response = response;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return new DecodeQrCodeCoroutine(response, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((DecodeQrCodeCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        String qrOnlyBase64 = ((GenerateTOTPResponse) ((Success) response).data).getQrCode();
        // Strip the data URI prefix so only the Base64 payload is decoded.
        String base64 = StringUtils.replace(qrOnlyBase64, "data:image/png;base64,", "");
        // Flag 0 is Base64.DEFAULT, the standard alphabet with padding.
        byte[] decode = Base64.decode(base64, 0);
        Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        // If the bytes are not a decodable image, decodeByteArray returns null and this check
        // throws instead of building a painter around null.
        Intrinsics.checkNotNull(decodedBitmap);
        return new BitmapPainter(decodedBitmap);
    }
}
