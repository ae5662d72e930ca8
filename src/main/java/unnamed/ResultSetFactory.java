/*
 * Dagger factory that, on each get, wraps the dependency set from its provider in a new
 * ComponentSet; nothing is cached.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class ResultSetFactory implements Factory {
    public final Provider<Set<Dependency<Component>>> setProvider;

    public ResultSetFactory(Provider<Set<Dependency<Component>>> provider) {
        this.setProvider = provider;
    }

    @Override
    public final Object get() {
        return new ComponentSet(this.setProvider.get());
    }
}
