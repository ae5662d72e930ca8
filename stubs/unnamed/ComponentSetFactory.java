package unnamed;

import dagger.internal.Factory;

import java.util.Set;

/** Stand-in for the ad SDK's component set factory that DependencyGraph wires. */
public final class ComponentSetFactory implements Factory<Set<Dependency<Component>>> {

    ComponentSetFactory(Object... dependencies) {
    }

    @Override
    public Set<Dependency<Component>> get() {
        return Set.of(new Dependency<>(new Component(), null));
    }
}
