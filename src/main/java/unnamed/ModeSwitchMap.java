/*
 * Maps Mode ordinals to case numbers 1 to 3 for SECOND, FOURTH and FIFTH; other modes or absent
 * constants stay 0.
 */
package unnamed;

public final class ModeSwitchMap {
  public static final int[] CASE_BY_MODE_ORDINAL = new int[Mode.values().length];

  static {
    try {
      CASE_BY_MODE_ORDINAL[Mode.SECOND.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      CASE_BY_MODE_ORDINAL[Mode.FOURTH.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      CASE_BY_MODE_ORDINAL[Mode.FIFTH.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
  }
}
