package unnamed;

import dagger.internal.Factory;

/** Stand-in for the ad SDK's singleton factory of its default options. */
public enum Defaults implements Factory<Options> {
    INSTANCE;

    @Override
    public Options get() {
        return new Options();
    }
}
