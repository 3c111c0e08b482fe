// Renamed com.google.firebase.encoders.proto.Protobuf (registry.RegistryUtils; its builder AtProtobuf): joined to the real annotation; RegistryUtils(tag) builds it as AtProtobuf does.
package registry

import com.google.firebase.encoders.proto.AtProtobuf
import com.google.firebase.encoders.proto.Protobuf

typealias RegistryUtils = Protobuf

/** AtProtobuf.builder().tag(tag).build(). */
fun RegistryUtils(tag: Int): Protobuf = AtProtobuf.builder().tag(tag).build()
