/*
 * Runs one of many numbered configuration blocks from a single function object: invoke casts its
 * argument to the type the chosen case expects, mutates it, and returns Unit unless the case
 * returns a value. Client cases build the plugin blocks they need by creating further ClientSetup
 * instances with a child case number. Case 0 pairs JSON negotiation (1) with 12-second timeouts
 * (2), case 6 pairs it with 8-second timeouts (8), and case 12 pairs it with 30/12/30-second
 * timeouts (14). Passing the wrong argument type for a case throws ClassCastException.
 */
package app.core

import android.content.Context
import androidx.compose.animation.core.KeyframesSpec
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import java.util.Locale
import kotlinx.serialization.json.JsonBuilder
import ab.b
import ab.c
import ab.f
import ab.g
import ab.h
import pb.a
import mc.a
import r2.h
import q4.c
import g0.h

/**
 * Shared configuration lambdas; [caseId] selects the block that [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class ClientSetup(val caseId: Int) : Function1<Any, Any> {

  /**
   * A caseId with no branch, or the empty cases 5, 22 and 25, changes nothing and returns Unit.
   */
  override fun invoke(p1: Any): Any {
    when (caseId) {
      9 -> (p1 as JsonBuilder).ignoreUnknownKeys = true
      10 -> (p1 as JsonBuilder).ignoreUnknownKeys = true
      0 -> (p1 as HttpClientConfig<*>).apply {
        install(ContentNegotiation) { ClientSetup(1)(this) }
        install(HttpTimeout) { ClientSetup(2)(this) }
      }
      // Installs only timeouts, through case 4 (30 s request and socket, 15 s connect), and adds
      // no content negotiation.
      3 -> (p1 as HttpClientConfig<*>).install(HttpTimeout) { ClientSetup(4)(this) }
      1 -> (p1 as ContentNegotiationConfig).json(ApiJson.json)
      // Picks the TV variant when the device reports the leanback feature.
      20 -> return if (!(r2.p_2.G(p1 as r2.h1_2, j4.l0_2.b) as Context).packageManager
          .hasSystemFeature("android.software.leanback")) o1.b_2.c else o1.e_2.b
      6 -> (p1 as HttpClientConfig<*>).apply {
        install(ContentNegotiation) { ClientSetup(7)(this) }
        install(HttpTimeout) { ClientSetup(8)(this) }
      }
      7 -> (p1 as ContentNegotiationConfig).json(ApiJson.json)
      12 -> (p1 as HttpClientConfig<*>).apply {
        install(ContentNegotiation) { ClientSetup(13)(this) }
        install(HttpTimeout) { ClientSetup(14)(this) }
      }
      13 -> (p1 as ContentNegotiationConfig).json(ApiJson.json)
      14 -> (p1 as HttpTimeoutConfig).apply {
        requestTimeoutMillis = 30000L
        connectTimeoutMillis = 12000L
        socketTimeoutMillis = 30000L
      }
      4 -> (p1 as HttpTimeoutConfig).apply {
        requestTimeoutMillis = 30000L
        connectTimeoutMillis = 15000L
        socketTimeoutMillis = 30000L
      }
      8 -> (p1 as HttpTimeoutConfig).apply {
        requestTimeoutMillis = 8000L
        connectTimeoutMillis = 8000L
        socketTimeoutMillis = 8000L
      }
      23 -> q4.u_2.c(p1 as q4.w_2, 0)
      // Returns true whatever the argument is.
      21 -> return true
      // Unknown keys are skipped when decoding, null properties are left out of the output, and
      // properties still at their default values are written.
      15 -> (p1 as JsonBuilder).apply {
        ignoreUnknownKeys = true
        explicitNulls = false
        encodeDefaults = true
      }
      // The callback URI uses the same scheme that case 17 assigns.
      16 -> (p1 as ab.e_2).apply {
        b = true
        c = true
        f = "dazepixel"
        g = "auth"
        h = "dazepixel://auth/callback"
      }
      17 -> (p1 as pb.b_2).a = "dazepixel"
      5 -> {}
      // A null value yields only the key: ("page", 2) gives "page=2" and ("flag", null) gives
      // "flag".
      18 -> return (p1 as Pair<String, Any?>).let { (k, v) -> v?.let { value -> "$k=$value" } ?: k }
      2 -> (p1 as HttpTimeoutConfig).apply {
        requestTimeoutMillis = 12000L
        connectTimeoutMillis = 12000L
        socketTimeoutMillis = 12000L
      }
      // Over a 6000 ms cycle, the value reaches 90 at 300 ms and then adds 90 in each 300 ms step,
      // holding every level for 1200 ms, so it ends at 360; only the 300 ms keyframe has its own
      // easing.
      24 -> (p1 as KeyframesSpec.KeyframesSpecConfig<Float>).apply {
        durationMillis = 6000
        90f at 300 using q2.i_2.a
        90f at 1500
        180f at 1800
        180f at 3000
        270f at 3300
        270f at 4500
        360f at 4800
        360f at 6000
      }
      // Only the first character changes, using English rules, so "male" becomes "Male"; an empty
      // string is returned unchanged.
      11 -> return (p1 as String).replaceFirstChar { it.titlecase(Locale.ENGLISH) }
      19 -> (p1 as ContentNegotiationConfig).json(za.j.a)
      25 -> {}
      22 -> {}
      // This case and the two below return an Int length instead of Unit.
      26 -> return (p1 as CharSequence).length
      27 -> return (p1 as mc.u_2).a.length
      28 -> return (p1 as g0.b2_2).h
    }
    return Unit
  }
}
