/*
 * Enum with two states, Initialized and Updated, carrying no further data.
 */
package app.identity2;

public enum UpdateState {
    Initialized, Updated;

    private UpdateState() {
    }
}
