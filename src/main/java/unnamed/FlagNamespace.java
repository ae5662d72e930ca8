/*
 * A named map of overrides; of builds a new instance on each call, so two namespaces with one name
 * share no overrides. The map rejects null keys and values.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The namespace that flags are registered in. Values that the host's configuration sets are kept
 * here by flag name; a flag with none reads its default.
 */
public final class FlagNamespace {
    public final String name;
    public final Map<String, Object> overrides = new ConcurrentHashMap<>();

    private FlagNamespace(String name) {
        this.name = name;
    }

    public static FlagNamespace of(String name) {
        return new FlagNamespace(name);
    }
}
