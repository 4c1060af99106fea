/*
 * Loads the country phone code list as a coroutine body: it reads the whole stream, closes it,
 * decodes the bytes as UTF-8 and parses the JSON with Gson into a CountryPhoneCodeList. Each run
 * gets its own instance through create, and invoke runs it once with Unit as the resume value.
 */
package auth;

import com.google.gson.Gson;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList;

import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class CountryCodesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final InputStream input;

   public CountryCodesLoader(InputStream input, Continuation continuation) {
      super(2, continuation);
      this.input = input;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new CountryCodesLoader(this.input, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((CountryCodesLoader) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         InputStream input = this.input;
         // Reads to the end before parsing, so the whole JSON is held in memory at once.
         byte[] bytes = ByteStreamsKt.readBytes(input);
         input.close();
         return new Gson().fromJson(new String(bytes, Charsets.UTF_8), CountryPhoneCodeList.class);
      } catch (Throwable thrown) {
         // Any failure, such as an IOException from reading or a JsonSyntaxException from Gson,
         // reaches the coroutine's caller unchanged, not wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so it never fails and the original exception object is what gets
      // thrown.
      throw (T) thrown;
   }
}
