/*
 * ConnectException carrying a message and an optional IOException, exposed through cause.
 */
package net.quavotia

import java.io.IOException
import java.net.ConnectException

public class ConnectFailureException(message: String, public override val cause: IOException?) : ConnectException(message)
