/*
 * Effect carrying a count, a start time and a duration. All three fields take part in equality,
 * hashing and the printed text.
 */
package app.viewmodel;

import c8.BuilderHashUtil;

public final class ShowSuccess extends ScreenEffect {
    public final int count;
    public final long startTime;
    public final long duration;

    public ShowSuccess(int count, long startTime, long duration) {
        this.count = count;
        this.startTime = startTime;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSuccess)) {
            return false;
        }
        ShowSuccess success = (ShowSuccess) obj;
        // Fields are compared in turn, and the first mismatch returns false.
        if (count != success.count) {
            return false;
        }
        if (startTime != success.startTime) {
            return false;
        }
        return duration == success.duration;
    }

    @Override
    public final int hashCode() {
        // count is scaled by 31 before startTime is mixed in, and duration is added last, so all
        // three compared fields feed the hash.
        return Long.hashCode(duration) + BuilderHashUtil.mixHash(Integer.hashCode(count) * 31, 31, startTime);
    }

    @Override
    public final String toString() {
        return "ShowSuccess(count=" + count + ", startTime=" + startTime + ", duration=" + duration + ")";
    }
}
