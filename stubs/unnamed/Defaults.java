package unnamed;

/** Stand-in for the dependency-injection runtime's singleton factory of the ad SDK's default options. */
public enum Defaults implements Factory<Options> {
    INSTANCE;

    @Override
    public Options get() {
        return new Options();
    }
}
