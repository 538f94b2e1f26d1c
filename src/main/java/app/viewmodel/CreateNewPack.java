package app.viewmodel;

/**
 * Equality and hashCode depend only on the flag.
 */
public final class CreateNewPack extends ScreenEffect {
    
    public final boolean isIaCyveDex;

    public CreateNewPack(boolean isIaCyveDex) {
        this.isIaCyveDex = isIaCyveDex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateNewPack)) {
            return false;
        }
        return isIaCyveDex == ((CreateNewPack) obj).isIaCyveDex;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isIaCyveDex);
    }

    @Override
    public final String toString() {
        // The printed label is iaCyveDex, not the field name, so a rename must update both.
        return "CreateNewPack(iaCyveDex=" + isIaCyveDex + ")";
    }
}
