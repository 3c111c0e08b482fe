package app.util2;

import app.camera.StringBuilders;
import app.encoding.BiActionHandler;
import app.encoding.DataEncodingContext;

/**
 * Handler whose handle always throws. Loading the class binds a single level.
 */
public final class SingleTypeChain implements BiActionHandler {
	public static final SingleTypeChain INSTANCE = new SingleTypeChain();

	@Override
	public final void handle(Object value, Object encoderContext) {
		// Null throws NullPointerException; other values throw ClassCastException.
		if (value == null) {
			DataEncodingContext context = (DataEncodingContext) encoderContext;
			throw null;
		} else {
			throw new ClassCastException();
		}
	}

	static {
		CommonUtils.unmodifiableCopy(StringBuilders.bind(TypeKey.class, new ArityTag(1)));
	}
}
