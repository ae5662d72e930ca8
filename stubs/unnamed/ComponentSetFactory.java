package unnamed;

/** Stand-in for the dependency-injection runtime's set factory under the name ApplicationComponent uses. */
public final class ComponentSetFactory {

    public static <T> SetBuilder<T> of(int individualSize, int collectionSize) {
        return new SetBuilder<>(individualSize, collectionSize);
    }
}
