// Stand-in.
package net.minecraft;

public interface class_2378<T> extends Iterable<T>, class_7225.class_7226<T> {
  boolean method_10250(class_2960 id);
}
