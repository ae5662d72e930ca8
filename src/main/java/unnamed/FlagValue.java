/*
 * Reads one flag: the override stored under its name in its namespace, or else the default.
 */
package unnamed;

public final class FlagValue<T> {
    public final FlagNamespace namespace;
    public final String name;
    public final T defaultValue;

    public FlagValue(FlagNamespace namespace, String name, T defaultValue) {
        this.namespace = namespace;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        // Read on every call, so an override set later applies to the next get.
        Object value = namespace.overrides.get(name);
        return value != null ? (T) value : defaultValue;
    }
}
