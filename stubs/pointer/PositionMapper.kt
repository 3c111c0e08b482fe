// Renamed androidx.compose.ui.text.platform.style.ShaderBrushSpan (its shaderState lambda; internal in ui-text, so named through its public supertype CharacterStyle): joined to the real class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package pointer

import android.graphics.Shader
import android.text.style.CharacterStyle
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.platform.style.ShaderBrushSpan

typealias PositionMapper = CharacterStyle

/** The span's size state; reading value reads the real size state (so derived states observe it). */
val CharacterStyle.position: State<Size>
    get() {
        val span = this as ShaderBrushSpan
        return object : State<Size> {
            override val value: Size get() = span.size
        }
    }

/** Size.packedValue. */
val Size.packed: Long get() = packedValue

/** The span's shader brush. */
val CharacterStyle.transform: ShaderBrush get() = (this as ShaderBrushSpan).shaderBrush

/** ShaderBrush.createShader(Size(packed)). */
fun ShaderBrush.map(packed: Long): Shader = createShader(Size(packed))
