// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package fitclient;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** What a Google Fit client is built with: the context and the signed-in Google account it reads for. */
public final class FitClientOptions {
    public final Context context;
    public final GoogleSignInAccount account;

    public FitClientOptions(Context context, GoogleSignInAccount account) {
        this.context = context;
        this.account = account;
    }
}
