/*
 * Immutable rectangle of four ints with value equality over all of them.
 */
package app.focus;

import app.util2.CommonUtils;

import app.util.FloatMath;

/**
 * 通知区域中伙伴形象的摆放位置与尺寸。
 */
public final class NotificationBuddyPlacement {
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    public NotificationBuddyPlacement(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotificationBuddyPlacement)) return false;
        NotificationBuddyPlacement note = (NotificationBuddyPlacement) o;
        if (this.left != note.left) return false;
        if (this.top != note.top) return false;
        if (this.width != note.width) return false;
        return this.height == note.height;
    }

    @Override
    public final int hashCode() {
        // The hash folds left, top and width in that order through FloatMath.combineHash with 31,
        // then adds height's hash. Equal placements get equal hashes because both equals and
        // hashCode use all four fields.
        return Integer.hashCode(this.height) + FloatMath.combineHash(this.width, FloatMath.combineHash(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Left and top go to CommonUtils.newStringBuilder together with their labels and the width
        // label; width and height are appended here.
        return CommonUtils.newStringBuilder(this.left, this.top, "NotificationBuddyPlacement(left=", ", top=", ", width=").append(this.width).append(", height=").append(this.height).append(")").toString();
    }
}
