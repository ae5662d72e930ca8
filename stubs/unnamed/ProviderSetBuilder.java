package unnamed;

import java.util.Collection;
import java.util.List;

/** Stand-in for the set factory builder under the name ApplicationComponent2 uses: a SetProviderBuilder. */
public final class ProviderSetBuilder<T> {
    private final SetProviderBuilder<T> builder;
    public final List<Provider<T>> providers;
    public final List<Provider<? extends Collection<T>>> collectionProviders;

    ProviderSetBuilder(SetProviderBuilder<T> builder) {
        this.builder = builder;
        providers = builder.individualProviders;
        collectionProviders = builder.collectionProviders;
    }

    public SetProvider<T> build() {
        return builder.build();
    }
}
