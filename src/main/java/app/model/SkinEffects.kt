package app.model

/** The sprite item ids the avatar is drawn from (AvatarStyles.resolveEquipped). */
object SkinEffects {
    /** The skin ids, then [outfit]'s items in slot order; the defaults for the user's gender without an outfit or with an empty one. */
    fun resolve(user: UserRow, outfit: Outfit?, styles: Map<String, EquipmentStyle>): List<Int> =
        AvatarStyles.resolveEquipped(user, outfit, styles)
}
