package app.scene

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** A settings row with a switch (the call form of SceneOverlay.LabeledToggle). */
@Composable
fun SettingSwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) =
    SceneOverlay.LabeledToggle(label, checked, onChange, currentComposer, 0)
