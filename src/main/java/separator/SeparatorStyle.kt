package separator

/** What a separator bar is filled with: [color] is a packed ARGB colour value. */
class SeparatorStyle(val color: Long)
