// Stand-in for supabase-kt's io.github.jan.supabase.auth.jwt.JwtHeader.Algorithm, which the served auth-kt 3.2.4 does not have: the JWT signing algorithms GoTrue issues, by their serial names.
package jwt

enum class JwtAlgorithm {
    RS256,
    ES256,
    HS256,
}
