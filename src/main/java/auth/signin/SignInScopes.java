/*
 * Exposes the default SignInOptions and builds profile and email Scope objects once, when the
 * class loads.
 */
package auth.signin;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.signin.SignInOptions;

public abstract class SignInScopes {
    public static final SignInOptions defaultOptions = SignInOptions.zaa;

    static {
        new Scope("profile");
        new Scope("email");
    }
}
