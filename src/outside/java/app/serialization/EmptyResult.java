/*
 * Field-less ApiResult exposed as one shared static instance.
 */
package app.serialization;

public final class EmptyResult extends ApiResult {
    public static final EmptyResult instance = new EmptyResult();
}
