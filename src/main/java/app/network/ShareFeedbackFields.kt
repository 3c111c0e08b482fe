package app.network

import app.buddy.AppUiState
import app.model.AvatarStyles
import app.model.EquipmentStyle
import app.model.Outfit
import app.model.ProfilePayload
import app.model.UserRow

/*
 * The names ActionDispatcher's share and feedback variants read the state, outfit and profile
 * under, joined to the fields that hold them.
 */

/** A share submission is running. */
internal val AppUiState.isSubmittingShareReward: Boolean get() = shareRewardSubmitting

/** The one-line notice the screen shows (statusMessage). */
internal fun AppUiState.copy(toastMessage: String?): AppUiState = copy(statusMessage = toastMessage)

/** The style table the owned items resolve through. */
internal val AppUiState.ownedItems: Map<String, EquipmentStyle> get() = styles

/** The outfit worn now. */
internal val Outfit.isSelected: Boolean get() = isActive

/** The user row the avatar is built from. */
internal val ProfilePayload.avatar: UserRow get() = user

/** The avatar's equipment ids for the user and outfit (resolveEquipped). */
internal fun AvatarStyles.resolve(user: UserRow, outfit: Outfit?, styles: Map<String, EquipmentStyle>): List<Int> =
    resolveEquipped(user, outfit, styles)
