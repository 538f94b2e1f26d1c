/*
 * Seven field-less ProcessStep constants; without an equals override they differ only by
 * reference, so a freshly built ProcessStep equals none of them.
 */
package app.video;

public final class ProcessStep extends QualeTixEvent {
   public static final ProcessStep empty = new ProcessStep();
   public static final ProcessStep failure = new ProcessStep();
   public static final ProcessStep idle = new ProcessStep();
   public static final ProcessStep loading = new ProcessStep();
   public static final ProcessStep refresh = new ProcessStep();
   public static final ProcessStep retry = new ProcessStep();
   public static final ProcessStep success = new ProcessStep();
}
