/*
 * One shared instance whose FlagReader returns each flag's override from its namespace, or its
 * default.
 */
package unnamed;

/** The ad SDK's flags, read through one shared reader. */
public final class ExperimentFlags {
    public static final ExperimentFlags instance = new ExperimentFlags();

    public final FlagReader flagReader = new FlagReader();

    public static final class FlagReader {
        public <T> T get(FlagValue<T> flag) {
            return flag.get();
        }
    }
}
