/*
 * Value that pairs a current position with a total for upload progress; equality and hashing use
 * both numbers.
 */
package app.avatar3;

import qi.ListHashHelper;

public final class UploadInfo {

    public final int current;
    public final int total;

    public UploadInfo(int current, int total) {

        this.current = current;
        this.total = total;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadInfo)) {
            return false;
        }
        UploadInfo uploadInfo = (UploadInfo) obj;
        // Both numbers must match, so (2, 5) and (5, 2) are not equal.
        if (this.current != uploadInfo.current || this.total != uploadInfo.total) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: current 2 and total 5 give 2 * 31 + 5 = 67. Order matters, so (5, 2) gives 157.
        return (Integer.hashCode(this.current) * 31) + Integer.hashCode(this.total);
    }

    @Override
    public String toString() {
        return ListHashHelper.buildString(
                (new StringBuilder("UploadInfo(current="))
                        .append(this.current)
                        .append(", total="),
                this.total,
                ")");
    }
}
