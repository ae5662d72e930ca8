package unnamed;

import dagger.internal.Factory;

import java.util.Optional;

/** Stand-in for the ad SDK's provider of an absent optional binding. */
public enum Absents implements Factory<Optional<Object>> {
    INSTANCE;

    @Override
    public Optional<Object> get() {
        return Optional.empty();
    }
}
