/*
 * Single-method contract; implementers return a name as a String.
 */
package unnamed;

public interface NameProvider {
    String getName();
}
