/*
 * Value pair of current and total upload counts, compared and hashed by both fields.
 */
package app.viewmodel;

import qi.ListHashHelper;

public final class UploadInfo {
    
    public final int current;
    public final int total;

    public UploadInfo(int current, int total) {
        this.current = current;
        this.total = total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadInfo)) {
            return false;
        }
        UploadInfo uploadInfo = (UploadInfo) obj;
        if (current != uploadInfo.current) {
            return false;
        }
        return total == uploadInfo.total;
    }

    @Override
    public final int hashCode() {
        // The hash is current * 31 + total. For current 2 and total 5 it is 67, while current 5
        // and total 2 gives 157, so the order of the fields matters.
        return Integer.hashCode(total) + (Integer.hashCode(current) * 31);
    }

    @Override
    public final String toString() {
        return ListHashHelper.appendWithSuffix(new StringBuilder("UploadInfo(current=").append(current).append(", total="), total, ")");
    }
}
