// Stand-in.
package net.minecraft;

import java.util.function.Supplier;

public abstract class class_1937 implements class_1922 {
  public static final class_5321<class_1937> field_25179 = new class_5321<>(null, new class_2960("overworld"));

  protected class_1937(class_638.class_5271 properties, class_5321<class_1937> key, class_5455 registries, class_6880<class_2874> dimension,
      Supplier<?> profiler, boolean client, boolean debug, long seed, int maxUpdates) {}

  public class_2818 method_8497(int x, int z) {
    // Passes a null status; the game requests a full chunk.
    return (class_2818) method_8398().method_12121(x, z, null, true);
  }

  protected abstract class_5577<class_1297> method_31592();
}
