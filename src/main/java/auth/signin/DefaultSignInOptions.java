/*
 * A single shared sign-in options value whose equality and hash use no instance data.
 */
package auth.signin;

import java.util.Arrays;

import com.google.android.gms.common.api.Api.ApiOptions;

import camera.GameSfxPlayer;

public final class DefaultSignInOptions implements ApiOptions {
  public static final DefaultSignInOptions INSTANCE = new DefaultSignInOptions();

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Every areEqual call on the right compares two nulls, so only the type check differs between
    // calls.
    return obj instanceof DefaultSignInOptions && GameSfxPlayer.areEqual(null, null) && GameSfxPlayer.areEqual(null, null) && GameSfxPlayer.areEqual(null, null) && GameSfxPlayer.areEqual(null, null) && GameSfxPlayer.areEqual(null, null);
  }

  @Override
  public final int hashCode() {
    // These fixed contents give every instance the same hash.
    Object[] objArr = {Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null};
    return Arrays.hashCode(objArr);
  }
}
