package app.core

import android.graphics.Bitmap
import android.util.Base64
import io.github.jan.supabase.auth.auth
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import java.io.ByteArrayOutputStream

/**
 * Uploads a screenshot for a feedback report or a share proof: the picture goes to the app's
 * backend as Base64 data with its kind, under the user's bearer token, and the stored picture's
 * URL comes back.
 */
class ScreenshotUploader {
    private val client = HttpClientBuilder.createClient()

    suspend fun upload(bytes: ByteArray, type: FeedbackType): String {
        SupabaseHolder.refreshSessionIfNeeded()
        val token = SupabaseHolder.client.auth.currentSessionOrNull()?.accessToken
            ?: throw IllegalStateException("Missing authenticated session")
        val res = client.post(serverUrl("https://api.example/api/share-rewards/upload")) {
            contentType(ContentType.Application.Json)
            header(HttpHeaders.Authorization, "Bearer $token")
            setBody(ShareUploadRequest(Base64.encodeToString(bytes, Base64.NO_WRAP), type.name.lowercase()))
        }
        if (res.status != HttpStatusCode.OK) {
            throw IllegalStateException("Upload /api/share-rewards/upload returned HTTP ${res.status.value}")
        }
        return res.body<ShareUploadResponse>().url
    }

    suspend fun uploadScreenshot(bytes: ByteArray, kind: UploadKind): String = upload(bytes, kind)

    /** A picture is sent as JPEG at quality 85. */
    suspend fun uploadScreenshot(bitmap: Bitmap, kind: UploadKind): String =
        upload(ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) }.toByteArray(), kind)
}
