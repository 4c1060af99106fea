/*
 * Changes the logged-in member's password as a coroutine body and reports the outcome as a Result
 * instead of throwing. It takes the PasswordChangeStore from the given view model, builds the
 * request URL from resources and the stored user id, sends the access token and center id as
 * parameters with the new password as the body, and returns Success with Unit or Error wrapping
 * the exception.
 */
package auth;

import android.content.Context;

import com.zalnerix.common.entities.api.Password;

import java.util.Map;

import app.account.usecase.PasswordChangeStore;
import app.prefs2.LoginPrefs;
import app.support.UrlResolver;
import common.result.Error;
import common.result.Result;
import common.result.Success;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoginPasswordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ObserveEventCoroutine viewModel;
   public final String password;

   public LoginPasswordCoroutine(ObserveEventCoroutine viewModel, String password, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.password = password;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new LoginPasswordCoroutine(this.viewModel, this.password, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((LoginPasswordCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Preferences, context, center store and api client are all taken from this one store.
      PasswordChangeStore store = this.viewModel.passwordChangeStore;
      LoginPrefs loginPrefs = store.loginPrefs;
      Context context = store.context;
      String newPassword = this.password;
      Result outcome;
      try {
         // The base URL comes from one resource and the path from another, formatted with the
         // numeric user id.
         String url = UrlResolver.resolve(context, 2131953847) + context.getString(2131951980, Integer.valueOf(loginPrefs.getUserId()));
         String accessToken = loginPrefs.getAccessToken();
         String centerId = store.centerStore.getCenterId();
         // The server receives the parameter names exactly as written, "accessToken" and
         // "idCentro".
         Map params = MapsKt.mapOf(new Pair("accessToken", accessToken), new Pair("idCentro", centerId));
         Password body = new Password(newPassword);
         store.api.changePassword(url, params, body);
         outcome = new Success(Unit.INSTANCE);
      } catch (Exception e) {
         outcome = new Error(e);
      }
      return outcome;
   }
}
