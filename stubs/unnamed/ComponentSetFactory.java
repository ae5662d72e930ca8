package unnamed;

import java.util.Set;

/**
 * Stand-in for the dependency-injection runtime's set factory under the name ApplicationComponent
 * uses, and for the ad SDK's component set factory of the same name that DependencyGraph wires.
 */
public final class ComponentSetFactory implements Factory<Set<Dependency<Component>>> {

    ComponentSetFactory(Object... dependencies) {
    }

    public static <T> SetBuilder<T> of(int individualSize, int collectionSize) {
        return new SetBuilder<>(individualSize, collectionSize);
    }

    @Override
    public Set<Dependency<Component>> get() {
        return Set.of(new Dependency<>(new Component(), null));
    }
}
