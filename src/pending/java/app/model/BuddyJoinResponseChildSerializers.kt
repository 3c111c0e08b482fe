package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

// The plugin keeps BuddyJoinResponse's child serializers in its companion, where the compiler does
// not find them in every build order (BuddyJoinResponseSerializer reads elements 3, 4 and 6); here
// they are written out, as RemoteReleaseItemsSerializer does for its own.
internal val BuddyJoinResponse.Companion.childSerializers: Array<Lazy<KSerializer<*>>>
    get() = arrayOf(
        lazyOf(Int.serializer()), lazyOf(Boolean.serializer()), lazyOf(String.serializer()),
        lazyOf(ListSerializer(BuddyRoomMemberSerializer)),
        lazyOf(ListSerializer(String.serializer())), lazyOf(String.serializer()),
        lazyOf(MapSerializer(String.serializer(), Long.serializer())),
    )
