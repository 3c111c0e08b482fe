package app.buddy

import app.core.ExpeditionCopy
import com.melreno.dazepixel.DazepixelApplication

/**
 * The copy of [focus]'s travel scene, in English when [english] is set (else Chinese), as
 * ExtractPaletteCoroutine's scene lookup returns it; null for an unknown scene.
 */
fun extractPalette(application: DazepixelApplication, focus: ActiveFocus, english: Boolean): ExpeditionCopy? =
    application.sceneRepository().lookup(focus.stored.sceneSlug, english)
