package unnamed;

import java.util.Collection;
import java.util.List;

/** Stand-in for the dependency-injection runtime's set factory builder under the names DependencyGraph uses. */
public final class ResultSetBuilder<T> {
    private final SetProviderBuilder<T> builder;
    public final List<Provider<T>> singles;
    public final List<Provider<? extends Collection<T>>> sets;

    ResultSetBuilder(int singlesSize, int setsSize) {
        builder = SetProvider.builder(singlesSize, setsSize);
        singles = builder.individualProviders;
        sets = builder.collectionProviders;
    }

    public SetProvider<T> build() {
        return builder.build();
    }
}
