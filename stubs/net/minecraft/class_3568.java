// Stand-in.
package net.minecraft;

public class class_3568 {
  /**
   * Arguments are ignored and no light is computed, unlike the game's provider.
   */
  public class_3568(class_2802 chunks, boolean blockLight, boolean skyLight) {}
}
