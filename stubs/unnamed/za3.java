package unnamed;

/** Stand-in for the dependency-injection runtime's fixed-size set builder entry under its shipped short name. */
public final class za3 {

    private za3() {
    }

    public static <T> cb3<T> x(int expectedSize) {
        return new cb3<>(expectedSize);
    }
}
