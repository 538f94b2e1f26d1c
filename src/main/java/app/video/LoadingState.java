/*
 * QualeTixEvent carrying a show flag, with value equality, a matching hashCode and a text form
 * such as Loading(show=true).
 */
package app.video;

public final class LoadingState extends QualeTixEvent {
   public final boolean show;

   public LoadingState(boolean show) {
      this.show = show;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LoadingState) {
            if (this.show == ((LoadingState)other).show) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Gives 1231 for true and 1237 for false, so equal events hash alike.
      return Boolean.hashCode(this.show);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Loading(show=");
      builder.append(this.show);
      builder.append(")");
      return builder.toString();
   }
}
