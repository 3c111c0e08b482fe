package h9

import app.holder.TaggedHolder

/** A new entry of the named toString helper (TaggedHolder kind 24), as R8 outlined its constructor call. */
fun bb_2(kind: Int, marker: Boolean): TaggedHolder = TaggedHolder(kind, marker)
