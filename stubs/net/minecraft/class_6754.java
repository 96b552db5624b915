// Stand-in.
package net.minecraft;

public class class_6754 {
  /**
   * A new scheduler per call; the game returns shared empty ones.
   */
  public static <T> class_6756<T> method_39362() { return new class_6756<>() {}; }
}
