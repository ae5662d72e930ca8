package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the dependency-injection runtime's set factory builder under its shipped short name:
 * a holds the single providers, b the collection providers.
 */
public final class us3<T> {
    public final List<Provider<T>> a;
    public final List<Provider<? extends Collection<T>>> b;
    private final SetProviderBuilder<T> builder;

    us3(SetProviderBuilder<T> builder) {
        this.builder = builder;
        a = builder.individualProviders;
        b = builder.collectionProviders;
    }

    public ss3<T> a() {
        return new ss3<>(builder.build());
    }
}
