package app.scene

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.EquipmentStyle
import app.ui.pixel.slotEmoji
import com.melreno.dazepixel.DazepixelApplication

/** The name of the bundled drawable that stands for an equipment [slot] ("equip_slot_hat"). */
fun resolveResName(slot: String): String = "equip_slot_$slot"

/**
 * The icon of one equipment style: loaded from the tile atlas, else from the server
 * (loadEquipmentIcon), with the spinner while it loads. Until a bitmap arrives, or when none
 * does, the bundled [localResName] drawable stands in, or the slot's emoji when there is no such
 * drawable. A ghost (an item not owned) is drawn faint.
 */
@SuppressLint("DiscouragedApi")
@Composable
fun ItemSlot(styleSlug: EquipmentStyle, localResName: String?, modifier: Modifier = Modifier, isGhost: Boolean = false) {
    val context = LocalContext.current
    val application = context.applicationContext as DazepixelApplication
    val icon = produceState(EquipmentIconLoadState(FocusSheetState.LOCAL), styleSlug) {
        loadEquipmentIcon(this, styleSlug, true, application, 0)
    }
    val localRes = remember(localResName) {
        if (localResName == null) 0 else context.resources.getIdentifier(localResName, "drawable", context.packageName)
    }
    val state = icon.value
    Box(modifier.alpha(if (isGhost) 0.35f else 1f), contentAlignment = Alignment.Center) {
        val bitmap = state.bitmap
        when {
            bitmap != null && !bitmap.isRecycled -> Image(
                bitmap.asImageBitmap(), styleSlug.displayName, Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit, filterQuality = FilterQuality.None,
            )
            localRes != 0 -> Image(painterResource(localRes), styleSlug.displayName, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            else -> Text(slotEmoji(styleSlug.slot), fontSize = 18.sp)
        }
        if (state.loading) {
            SceneOverlay(state.source, null, 14.dp)
        }
    }
}
