// Stand-in: DataFixerUpper's Lifecycle.
package com.mojang.serialization;

/**
 * One value only; DataFixerUpper's Lifecycle is a class with more.
 */
public enum Lifecycle {
  STABLE;

  public static Lifecycle stable() { return STABLE; }
}
