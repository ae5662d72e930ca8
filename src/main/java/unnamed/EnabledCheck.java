/*
 * Single-method contract; implementers report whether they are enabled.
 */
package unnamed;

public interface EnabledCheck {
    boolean isEnabled();
}
