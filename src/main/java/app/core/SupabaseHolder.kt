package app.core

import app.ui2.SharedLambda
import app.common.ClientInitializer
import kotlinx.serialization.json.Json
import ab.a
import ab.g
import ab.x
import pb.a
import vb.a

object SupabaseHolder {
    /**
     * Unknown response keys are skipped rather than failing. Lenient mode also accepts loosely
     * quoted JSON.
     */
    val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    /**
     * Assigned once in init, when the object is first accessed.
     */
    @JvmField
    val client: za.f_2

    init {
        val builder = za.d_2()
        builder.e = wb.a_2(json)
        builder.a(ab.d_2.a, ClientSetup(16))
        builder.a(pb.a_2.a, ClientSetup(17))
        builder.a(vb.b_2.a, SharedLambda(22))
        // Splits the project URL at the scheme separator.
        val baseUrl = fd.q_2.O(rg.j.Q(serverUrl("https://backend.example").also { builder.c = !it.startsWith("http://") }, arrayOf("//"))) as String
        // Built from the builder fields after all three registrations above, so they take effect.
        client = za.f_2(
            za.e_2(
                baseUrl,
                za.g_2(builder.c, builder.d),
                za.h_2(builder.b, builder.h, builder.a),
                builder.e,
                builder.f,
                builder.i,
                builder.g,
            )
        )
    }

    suspend fun initialize() {
        yg.d0_2.L(ClientInitializer(2, null, 2))
    }

    /** Returns once the client has loaded its stored session. */
    suspend fun awaitReady() = initialize()

    // Runs initialization; when no session is present afterwards, hands over
    // to the auth implementation to set one up.
    suspend fun refreshSessionIfNeeded() {
        initialize()
        // Checked after initialize() so that a session restored during startup is not replaced.
        if (ae.d_2.b(client).g() == null) {
            (ae.d_2.b(client) as ab.c0_2).x()
        }
    }
}
