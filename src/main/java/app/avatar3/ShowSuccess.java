/*
 * Immutable action value holding a count, a start time and a duration. It is compared field by
 * field, so two actions with the same three values are equal.
 */
package app.avatar3;

import c8.BuilderHashUtil;

public final class ShowSuccess extends AvatarCreationActions {

    public final int count;
    public final long startTime;
    public final long duration;

    public ShowSuccess(final int count, final long startTime, final long duration) {
        this.count = count;
        this.startTime = startTime;
        this.duration = duration;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSuccess)) {
            return false;
        }
        ShowSuccess o = (ShowSuccess) obj;

        // Fields are compared in declaration order; the first mismatch returns false.
        if (this.count != o.count) {

            return false;
        }

        if (this.startTime != o.startTime) {
            return false;
        }
        if (this.duration != o.duration) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The count starts the hash times 31, the start time is folded in through the helper, and
        // the duration's hash is added last, so all three fields that equals checks feed the
        // result.
        int hashCode = Integer.hashCode(this.count) * 31;
        hashCode = BuilderHashUtil.hashCode(hashCode, 31, this.startTime);
        return Long.hashCode(this.duration) + hashCode;
    }


    @Override
    public String toString() {
        return "ShowSuccess(count=" + this.count + ", startTime=" + this.startTime + ", duration=" + this.duration + ")";
    }
}
