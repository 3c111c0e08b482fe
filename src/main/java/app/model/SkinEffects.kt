package app.model

/** The sprite item ids the avatar is drawn from: the worn outfit's items, for the user's gender. */
object SkinEffects {
    /**
     * The item ids of [outfit]'s items (from the item, else from its style), leaving out styles
     * made for the other gender; null without an outfit.
     */
    fun resolve(user: UserRow, outfit: Outfit?, styles: Map<String, EquipmentStyle>): List<Int>? {
        if (outfit == null) return null
        return outfit.items.values.mapNotNull { item ->
            val style = styles[item.slug]
            if (style?.gender != null && user.gender != null && style.gender != user.gender) null
            else item.msItemId ?: style?.msItemId
        }
    }
}
