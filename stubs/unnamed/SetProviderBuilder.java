package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for the dependency-injection runtime's set factory builder. */
public class SetProviderBuilder<T> {
    public final List<Provider<T>> individualProviders;
    public final List<Provider<? extends Collection<T>>> collectionProviders;

    SetProviderBuilder(int individualSize, int collectionSize) {
        individualProviders = new ArrayList<>(individualSize);
        collectionProviders = new ArrayList<>(collectionSize);
    }

    public SetProvider<T> build() {
        return new SetProvider<>(individualProviders, collectionProviders);
    }
}
