package unnamed;

public final class ModeSwitchMap {
  /**
   * The table is sized to the number of Mode constants. Any slot not set below stays 0.
   */
  public static final int[] $SwitchMap$unnamed$Mode = new int[Mode.values().length];

  static {
    // Each write is guarded on its own, so one failure leaves the others in place.
    try {
      $SwitchMap$unnamed$Mode[1] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$unnamed$Mode[3] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$unnamed$Mode[4] = 3;
    } catch (NoSuchFieldError e) {
    }
  }
}
