// Renamed okio.BlackholeSink (di.c_2; internal in okio, the sink Coil's DiskLruCache writes its journal to after a failed trim): made through okio's public blackholeSink().
package di

/** BlackholeSink(): a sink that drops everything written to it. */
fun c_2(): okio.Sink = okio.blackholeSink()
