/*
 * Two-valued region choice, US or EU, carrying no further data.
 */
package app.analytics2;

public enum Region {
    US,
    EU
}
