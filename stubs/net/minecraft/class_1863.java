// Stand-in.
package net.minecraft;

public class class_1863 {
  /**
   * Drops the registries argument in this stub, unlike Minecraft, which keeps it.
   */
  public class_1863(class_7225.class_7874 registries) {}
}
