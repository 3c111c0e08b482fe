package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalContext
import app.location.WeatherKind
import app.ui.pixel.SceneWeather
import com.melreno.dazepixel.DazepixelApplication

/** The onboarding pages in order: the beats of the dialogue script. */
@Suppress("UNCHECKED_CAST")
val onboardingBeats: List<OnboardingBeat>
    get() = DialogueScript.dialogues as List<OnboardingBeat>

/** The place a beat is shown at (a scene id), null for the room at home. */
val OnboardingBeat.locationId: String? get() = sceneId

/** The setting-out beat: the buddy travels to a place picked at random, its day passing fast. */
val OnboardingBeat.isTravel: Boolean get() = kind == BeatKind.START

/**
 * The key of the scene a page shows: pages at the same place share it and do not cross-fade; the
 * name beat has its own compact scene.
 */
fun sceneKey(page: Int): Any {
    val beat = onboardingBeats[page]
    return if (beat.kind == BeatKind.NAME) "name" else beat.locationId ?: "home"
}

/**
 * The scene behind an onboarding beat: the place's sky at the weather's hour (the night room at
 * home), dimmed under clouds, rain and snow, the lamp's warm glow rising with [lampGlow], and the
 * buddy wearing [items] standing in it.
 */
@Composable
fun SceneBackdrop(
    locationId: String?,
    weather: SceneWeather,
    beat: OnboardingBeat,
    page: Int,
    lampGlow: Float,
    items: List<Int>,
) {
    val application = LocalContext.current.applicationContext as DazepixelApplication
    val location = remember(locationId) { application.locations().find(locationId) }
    val base = location?.skyColor?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }
        ?: Color(0xFF2A2F4A)
    val hour = weather.hour
    // Full light from 8 to 17, dark from 20 to 5, ramps between.
    val daylight = when {
        hour < 5.0 || hour >= 20.0 -> 0f
        hour < 8.0 -> ((hour - 5.0) / 3.0).toFloat()
        hour < 17.0 -> 1f
        else -> ((20.0 - hour) / 3.0).toFloat()
    }
    val night = Color(0xFF0B0F24)
    val sky = lerp(night, base, daylight)
    val shaded = when (weather.condition) {
        WeatherKind.CLOUDY -> lerp(sky, Color(0xFF7A7F8C), 0.35f)
        WeatherKind.RAIN -> lerp(sky, Color(0xFF4A5060), 0.45f)
        WeatherKind.SNOW -> lerp(sky, Color(0xFFDDE3EA), 0.35f)
        WeatherKind.CLEAR, null -> sky
    }
    Box(
        Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(shaded, lerp(shaded, Color.Black, 0.35f)))),
        contentAlignment = Alignment.BottomCenter,
    ) {
        if (lampGlow > 0f) {
            Box(
                Modifier.fillMaxSize().background(
                    Brush.radialGradient(listOf(Color(0xFFFFC86B).copy(alpha = 0.45f * lampGlow), Color.Transparent)),
                ),
            )
        }
        AvatarPreview(items, Modifier.fillMaxWidth(0.5f).fillMaxHeight(0.6f))
    }
}
