/*
 * HomeEvent carrying two flags that HomeEventHandler writes into the my_avatars route, with value
 * equality over both flags.
 */
package app.home;

public final class OpenMyAvatarsEvent extends HomeEvent {
   public final boolean showAvatar;
   public final boolean showCyveDex;

   public OpenMyAvatarsEvent(boolean showAvatar, boolean showCyveDex) {
      this.showAvatar = showAvatar;
      this.showCyveDex = showCyveDex;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; otherwise the other object must be an
      // OpenMyAvatarsEvent with both flags matching.
      if (this != other) {
         if (other instanceof OpenMyAvatarsEvent) {
            OpenMyAvatarsEvent event = (OpenMyAvatarsEvent)other;
            if (this.showAvatar != event.showAvatar || this.showCyveDex != event.showCyveDex) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 1231 *
      // 31 + 1237 = 39398.
      return Boolean.hashCode(this.showAvatar) * 31 + Boolean.hashCode(this.showCyveDex);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("OpenMyAvatars(showAvatar=");
      builder.append(this.showAvatar);
      builder.append(", showCyveDex=");
      builder.append(this.showCyveDex);
      builder.append(")");
      return builder.toString();
   }
}
