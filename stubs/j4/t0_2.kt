// Stand-in for j4.t0_2, an unidentified value that the merged coroutine group app.pipeline.CoroutineBlock (case 6, never constructed by the project) hands to a suspend block: no library lambda of that shape takes a compose.ui.platform type, so it is any object.
package j4

typealias t0_2 = Any
