// Renamed transport-runtime persistence names as the app's copy of its DI code names them: EventStore (d_2) joined to the real interface; g_2 is the stand-in for the copy's SQLiteEventStore (transport.persistence.SQLiteEventStore), whose getDb the code calls as f().
package k8

typealias d_2 = com.google.android.datatransport.runtime.scheduling.persistence.EventStore

typealias g_2 = transport.persistence.SQLiteEventStore

/** getDb() */
fun transport.persistence.SQLiteEventStore.f(): android.database.sqlite.SQLiteDatabase = database
