// Stand-in.
package net.minecraft;

public class class_3611 {
  /**
   * A new state per call; the game returns one shared default state.
   */
  public class_3610 method_15785() { return new class_3610(this); }
}
