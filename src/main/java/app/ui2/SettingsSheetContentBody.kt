package app.ui2

import android.content.Context
import app.model.InboxMessage
import app.scene.PixelSheetDetentController
import com.melreno.dazepixel.DazepixelApplication

/**
 * The settings sheet's body: ContentScreen's settings-panel branch (1), its arguments in the same order.
 * The sheet holds the states as r2.u0<*> and the power-saving state as r2.j2_2; the panel casts their values.
 */
@Suppress("UNCHECKED_CAST")
fun SettingsSheetContentBody(
    sheetState: PixelSheetDetentController, onDoneClick: () -> Unit, heightState: r2.a1_2, onPremiumClick: () -> Unit,
    accountName: String?, onAccountClick: () -> Unit, messages: List<*>, onInboxClick: () -> Unit, onGiftClick: () -> Unit,
    context: Context, navigator: j4.u0, application: DazepixelApplication, soundPlayer: data.SettingsRepository,
    preferences: config.AppTheme, premium: Boolean, inboxShown: r2.u0<*>, shareShown: r2.u0<*>, feedbackShown: r2.u0<*>,
    powerSaving: r2.j2_2, soundEnabled: r2.u0<*>, keepScreenOn: r2.u0<*>, languageCode: r2.u0<*>,
    languagePickerShown: r2.u0<*>, documentShown: r2.u0<*>,
) = ContentScreen(
    sheetState, onDoneClick, heightState, onPremiumClick, accountName, onAccountClick, messages as List<InboxMessage>,
    onInboxClick, onGiftClick, context, navigator, application, soundPlayer, preferences, premium,
    inboxShown as r2.d1_2, shareShown as r2.d1_2, feedbackShown as r2.d1_2, powerSaving,
    soundEnabled as r2.d1_2, keepScreenOn as r2.d1_2, languageCode as r2.d1_2, languagePickerShown as r2.d1_2,
    documentShown as r2.d1_2,
)
