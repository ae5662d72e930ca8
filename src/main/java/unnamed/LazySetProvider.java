/*
 * Collects the values of a group of providers into one set on the first get, then returns that
 * same set, read-only, on every later call and drops the providers.
 */
package unnamed;

import dagger.internal.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LazySetProvider<T> implements Provider {
  public volatile Set<T> resolvedSet;

  public volatile Set<Provider<T>> pendingProviders;

  /**
   * Copies the providers into a concurrent set, so a duplicate provider is kept only once.
   */
  public LazySetProvider(final Collection<Provider<T>> providers) {
    this.resolvedSet = null;
    (this.pendingProviders = Collections.newSetFromMap(
        new ConcurrentHashMap<Provider<T>, Boolean>())).addAll(providers);
  }

  @Override
  public Object get() {
    // Double-checked locking on the volatile field: once resolved, the outer test skips the lock.
    if (this.resolvedSet == null) {
      synchronized (this) {
        if (this.resolvedSet == null) {
          // The set is filled before it is published, so no caller sees it partly filled.
          Set<T> set = Collections.newSetFromMap(new ConcurrentHashMap<T, Boolean>());
          for (final Provider<T> p : this.pendingProviders) {
            set.add(p.get());
          }
          resolvedSet = set;
          this.pendingProviders = null;
        }
      }
    }
    return Collections.unmodifiableSet(resolvedSet);
  }
}
