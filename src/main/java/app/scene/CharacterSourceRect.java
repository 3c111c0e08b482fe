/*
 * Immutable width and height pair with value equality; its text form also reports a left and top
 * of 0, which are not stored.
 */
package app.scene;

public final class CharacterSourceRect {
    public final int width;
    public final int height;

    @Override
    public final boolean equals(Object object) {
        // The same reference short-circuits to true. Otherwise only another CharacterSourceRect
        // with equal width and height matches, e.g. (32, 48) equals (32, 48) but not (48, 32).
        if (this != object) {
            if (( object ) instanceof CharacterSourceRect) {
                CharacterSourceRect _this = ( ( CharacterSourceRect ) object );
                if (this.width == _this.width && this.height == _this.height) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes in a constant 0 term, so width and height are the only inputs that vary,
        // the same two fields equals compares.
        return Integer.hashCode(this.height) + qf.i_2.c(this.width, qf.i_2.c(0, Integer.hashCode(0) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // left and top are always printed as 0, e.g. CharacterSourceRect(left=0, top=0, width=32,
        // height=48).
        int _top = 0;
        int _left = 0;
        int _width = this.width;
        int _height = this.height;
        StringBuilder _sb = new StringBuilder();
        _sb.append("CharacterSourceRect(left=");
        _sb.append(_left);
        _sb.append(", top=");
        _sb.append(_top);
        _sb.append(", width=");
        _sb.append(_width);
        _sb.append(", height=");
        _sb.append(_height);
        _sb.append(")");
        return _sb.toString();
    }

    public CharacterSourceRect(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
