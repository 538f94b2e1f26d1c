/*
 * QualeTixEvent carrying a granted flag, with equality on that flag and a text form such as
 * UpdatePermissionNotify(granted=false).
 */
package app.video;

public final class PermissionNotifyState extends QualeTixEvent {
   public final boolean granted;

   public PermissionNotifyState(boolean granted) {
      this.granted = granted;
   }

   @Override
   public final boolean equals(Object other) {
      // A different reference is equal only if it is also a PermissionNotifyState with the same
      // flag.
      if (this != other) {
         if (other instanceof PermissionNotifyState) {
            if (this.granted == ((PermissionNotifyState)other).granted) {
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
      // 1231 for true, 1237 for false.
      return Boolean.hashCode(this.granted);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("UpdatePermissionNotify(granted=");
      builder.append(this.granted);
      builder.append(")");
      return builder.toString();
   }
}
