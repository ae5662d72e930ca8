package unnamed;

/** Stand-in for the dependency-injection runtime's set factory builder under the name ApplicationComponent uses. */
public final class SetBuilder<T> extends SetProviderBuilder<T> {

    SetBuilder(int individualSize, int collectionSize) {
        super(individualSize, collectionSize);
    }
}
