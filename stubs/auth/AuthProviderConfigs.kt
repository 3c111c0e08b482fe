// Renamed supabase-kt (auth-kt) sign-in provider configs, under the names the app's copy of
// auth-kt's lazy lambda group gives them: joined to the real classes and their serializers.
package auth

import io.github.jan.supabase.auth.providers.builtin.DefaultAuthProvider
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.auth.providers.builtin.IDToken
import io.github.jan.supabase.auth.providers.builtin.Phone
import kotlinx.serialization.KSerializer

typealias AuthProviderBase = DefaultAuthProvider.Config

typealias EmailProviderConfig = Email.Config

typealias PhoneProviderConfig = Phone.Config

typealias OtpProviderConfig = IDToken.Config

object EmailProviderSerializer {
    @JvmField
    val instance: KSerializer<Email.Config> = Email.Config.serializer()
}

object PhoneProviderSerializer {
    @JvmField
    val instance: KSerializer<Phone.Config> = Phone.Config.serializer()
}

object OtpProviderSerializer {
    @JvmField
    val instance: KSerializer<IDToken.Config> = IDToken.Config.serializer()
}
