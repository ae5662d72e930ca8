package unnamed;

import java.util.Set;

/** Stand-in for the ad SDK's settings object: the set of contributions it was built from. */
public class ComponentSet {
    public final Set<?> entries;

    public ComponentSet(Set<?> entries) {
        this.entries = entries;
    }
}
