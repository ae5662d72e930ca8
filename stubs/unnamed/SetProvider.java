package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the dependency-injection runtime's set factory: each get gives a new read-only set
 * of every single provider's value and every member of every collection provider's value.
 */
public final class SetProvider<T> implements Factory<Set<T>> {
    private final List<Provider<T>> individualProviders;
    private final List<Provider<? extends Collection<T>>> collectionProviders;

    SetProvider(List<Provider<T>> individualProviders,
            List<Provider<? extends Collection<T>>> collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    /** A builder sized for the given numbers of single and collection providers. */
    public static <T> SetProviderBuilder<T> builder(int individualSize, int collectionSize) {
        return new SetProviderBuilder<>(individualSize, collectionSize);
    }

    @Override
    public Set<T> get() {
        Set<T> values = new LinkedHashSet<>();
        for (Provider<T> provider : individualProviders) {
            values.add(Checks.checkNotNull(provider.get()));
        }
        for (Provider<? extends Collection<T>> provider : collectionProviders) {
            for (T value : provider.get()) {
                values.add(Checks.checkNotNull(value));
            }
        }
        return Collections.unmodifiableSet(values);
    }
}
