/*
 * Five plain ordered constants with no fields or behaviour.
 */
package unnamed;

public enum Mode {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH
}
