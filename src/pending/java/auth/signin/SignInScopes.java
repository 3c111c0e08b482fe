package auth.signin;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
    public static final AccountLocalState defaultOptions = new AccountLocalState(0);

    static {
        // The Scope objects are built and discarded; only their construction runs.
        new Scope("profile");
        new Scope("email");
    }
}
