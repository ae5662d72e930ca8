/*
 * Makes typed FlagValue definitions in the namespace given at construction; each call returns a
 * new object, and two made with one name read the same override.
 */
package unnamed;

/** Registers flags with their defaults in one namespace. */
public final class FlagBuilder {
    public final FlagNamespace namespace;

    public FlagBuilder(FlagNamespace namespace) {
        this.namespace = namespace;
    }

    public FlagValue<Boolean> createBoolean(String name, boolean defaultValue) {
        return new FlagValue<>(namespace, name, defaultValue);
    }

    public FlagValue<Long> createLong(String name, long defaultValue) {
        return new FlagValue<>(namespace, name, defaultValue);
    }
}
