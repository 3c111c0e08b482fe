/*
 * Renders one of three layouts picked by kind, as a composable content slot. Kind 0 sizes a bottom
 * panel from the box constraints and the navigation bar inset, then renders a new kind 1 instance
 * inside a PixelPanel, passing the computed PanelHeights as its subject. Kind 1 lays out the audio
 * settings: handle, title, two switches, a volume card and an audio pad, with a tappable locked
 * overlay when not enabled. Kind 2 draws the equipment screen or a scene image, an optional scene
 * layer and then the caller's content. Each constructor leaves the other mode's fields null, and
 * the !! reads depend on kind matching the constructor used.
 */
package app.scene

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import app.audio.FocusAudioLevels
import app.audio.FocusAudioPlayer
import app.audio.FocusAudioState
import app.util2.LocaleText
import app.core.SceneDefinition
import app.theme.PixelTheme
import app.ui2.EquipmentScreen
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.melreno.dazepixel.R
import androidx.compose.ui.unit.sp

internal class SceneContent : (Any?, Composer, Int) -> Unit {
    /**
     * 0 is the outer panel, 1 the panel body, and any other value the scene mode; the second
     * constructor always sets 2.
     */
    private val kind: Int

    // Density for kind 0, PanelHeights for kind 1, the scene image text for kind 2.
    private val subject: Any?
    private val modifier: Modifier
    /**
     * Non-null only through the first constructor; kinds 0 and 1 read it with !!.
     */
    private val viewModel: FocusAudioPlayer?
    private val audioState: State<FocusAudioState>?
    private val enabled: Boolean
    /**
     * Run by the volume row and by a tap on the locked pad overlay.
     */
    private val onAction: (() -> Unit)?
    private val levels: State<FocusAudioLevels>?
    private val sceneState: TravelSceneState?
    private val definition: SceneDefinition?
    private val sceneActions: ActionCallback?
    private val content: (@Composable BoxScope.(TravelSceneState, ActionCallback) -> Unit)?
    private val onDismiss: ActionCallback?

    constructor(
        subject: Any?,
        modifier: Modifier,
        viewModel: FocusAudioPlayer,
        audioState: State<FocusAudioState>,
        enabled: Boolean,
        onAction: () -> Unit,
        levels: State<FocusAudioLevels>,
        kind: Int
    ) {
        // Callers must pass 0 or 1 here; any other value reaches the scene branch, whose
        // sceneState!! then throws because this constructor stores null.
        this.kind = kind
        this.subject = subject
        this.modifier = modifier
        this.viewModel = viewModel
        this.audioState = audioState
        this.enabled = enabled
        this.onAction = onAction
        this.levels = levels
        this.sceneState = null
        this.definition = null
        this.sceneActions = null
        this.content = null
        this.onDismiss = null
    }

    /**
     * A null text makes the scene branch show the equipment screen instead of a scene image.
     */
    constructor(
        text: String?,
        canEdit: Boolean,
        state: TravelSceneState,
        definition: SceneDefinition?,
        onAction: ActionCallback,
        content: @Composable BoxScope.(TravelSceneState, ActionCallback) -> Unit,
        onDismiss: ActionCallback
    ) {
        this.kind = 2
        this.subject = text
        this.modifier = Modifier
        this.viewModel = null
        this.audioState = null
        // canEdit is stored as enabled and handed to both EquipmentScreen and SceneLayer.
        this.enabled = canEdit
        this.onAction = null
        this.levels = null
        this.sceneState = state
        this.definition = definition
        this.sceneActions = onAction
        this.content = content
        this.onDismiss = onDismiss
    }

    /** As the content slot of a lowered layout (a composable lambda with a scope): runs [Content] with [composer]. */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) { Content(scope) }

    /**
     * The scope must be a BoxWithConstraintsScope for kind 0 and a BoxScope for the scene branch,
     * or the cast throws; kind 1 ignores it.
     */
    @Composable
    fun Content(scope: Any?) {
        when (kind) {
            0 -> with(scope as BoxWithConstraintsScope) {
                val density = subject as Density
                // Converts the bottom inset from pixels to dp with the given density; the result
                // is clamped so it is never negative.
                val navigationBarHeight = with(density) {
                    WindowInsets.navigationBars.getBottom(density).toDp()
                }.coerceAtLeast(0.dp)
                // The panel takes the room above the navigation bar, capped relative to the width.
                val panelHeight = minOf(
                    (maxHeight - navigationBarHeight).coerceAtLeast(0.dp),
                    maxWidth.coerceAtLeast(0.dp) + 249.dp
                )
                // The panel's total height adds the bar back, e.g. maxHeight 800, bar 48 and
                // maxWidth 360 give min(752, 609) = 609 dp and a total of 657 dp.
                val totalHeight = navigationBarHeight + panelHeight
                val heights = PanelHeights(panelHeight, totalHeight)
                // Bottom-aligned and full width at the total height.
                PixelPanel(
                    Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(totalHeight),
                    Color(0xFF515057),
                    0,
                    PixelPanelDefaults.Decoration
                ) {
                    // The nested kind 1 instance reuses this instance's audio fields and is drawn
                    // by calling Content directly inside the panel's content lambda.
                    SceneContent(heights, modifier, viewModel!!, audioState!!, enabled, onAction!!, levels!!, 1)
                        .Content(this)
                }
            }
            1 -> {
                // Only kind 0 builds this subject, so kind 1 must be created from that path or the
                // cast fails.
                val heights = subject as PanelHeights
                val player = viewModel!!
                val state = audioState!!
                // Height comes from the heights computed by kind 0; the 8 dp spacing applies
                // between every child row.
                Column(
                    modifier = Modifier.fillMaxWidth().height(heights.contentHeight)
                        .padding(horizontal = 24.dp).padding(bottom = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The caller's modifier is appended to the handle and title rows only, not to
                    // the column.
                    Box(
                        Modifier.fillMaxWidth().height(21.dp).then(modifier),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        // Drag handle
                        Box(
                            Modifier.width(40.dp).height(5.dp)
                                .background(Color.White.copy(alpha = 0.4f), RoundedCornerShape(50))
                        )
                    }
                    Box(
                        Modifier.fillMaxWidth().height(32.dp).then(modifier),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Text(
                            LocaleText.get("音乐"),
                            color = PixelTheme.textColor,
                            fontSize = PixelTheme.scaledDp(20).sp
                        )
                    }
                    // Both switches read their checked value from audioState and send changes
                    // straight to the player's setters.
                    SettingSwitchRow(LocaleText.get("音乐"), state.value.musicEnabled, { player.setMusicEnabled(it) })
                    SettingSwitchRow(LocaleText.get("音效"), state.value.soundEffectsEnabled, { player.setSoundEffectsEnabled(it) })
                    // The volume card and the pad below it fade to 40% alpha while music is off.
                    PixelCard(
                        Modifier.fillMaxWidth().height(60.dp).alpha(if (state.value.musicEnabled) 1.0f else 0.4f),
                        PaddingValues(horizontal = 16.dp)
                    ) {
                        MusicVolumeRow(enabled, onAction!!, state, player)
                    }
                    Box(Modifier.alpha(if (state.value.musicEnabled) 1.0f else 0.4f)) {
                        // The pad accepts input only when music is on and editing is enabled;
                        // moves go to player::setPad.
                        AudioPad(
                            state.value.padX,
                            state.value.padY,
                            levels!!.value,
                            player::setPad,
                            state.value.musicEnabled && enabled
                        )
                        // When not enabled, the overlay covers the pad through matchParentSize,
                        // and taps run onAction only while music is on.
                        if (!enabled) {
                            // Locked pad: a tappable overlay marked with a crown.
                            Box(
                                Modifier.matchParentSize()
                                    .clickable(enabled = state.value.musicEnabled, onClick = onAction!!),
                                contentAlignment = Alignment.TopEnd
                            ) {
                                Icon(
                                    painterResource(R.drawable.icon_crown_fill),
                                    contentDescription = null,
                                    modifier = Modifier.padding(16.dp).size(PixelTheme.scaledDp(12).dp),
                                    tint = PixelTheme.accentColor
                                )
                            }
                        }
                    }
                }
            }
            else -> with(scope as BoxScope) {
                // Kind 2 is always built by the second constructor, so sceneState and the
                // callbacks are set.
                val text = subject as String?
                val state = sceneState!!
                if (text == null) {
                    EquipmentScreen(enabled, state, Modifier.fillMaxSize())
                } else {
                    SceneImage(text, Modifier.fillMaxSize())
                }
                // The scene layer is drawn above the background only when a definition was given.
                if (definition != null) {
                    SceneLayer(definition, enabled, false, state, Modifier.fillMaxSize(), sceneActions!!, true)
                }
                // Drawn last so the caller's content sits on top; it receives this BoxScope, the
                // scene state and the dismiss callback.
                content!!.invoke(this, state, onDismiss!!)
            }
        }
    }
}
