/*
 * Unchecked exception that carries a message and no cause.
 */
package app.request;

public final class ImageRequestException extends java.lang.RuntimeException {
    public ImageRequestException(String message) {
        super(message);
    }
}
