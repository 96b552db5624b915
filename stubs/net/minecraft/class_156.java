// Stand-in.
package net.minecraft;

import java.util.concurrent.*;

public class class_156 {
  /**
   * Uses the common pool; the game uses its own worker pool.
   */
  public static ExecutorService method_18349() { return ForkJoinPool.commonPool(); }
}
