// Stand-in for kotlin.metadata.jvm.KotlinClassMetadata (app.lifecycle.g1_2): kotlin-reflect's copy of the metadata library has no KotlinClassMetadata, and the app's FacadeClassInfo and StringTableLoader only extend it.
package app.lifecycle

abstract class g1_2
