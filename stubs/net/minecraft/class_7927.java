// Stand-in.
package net.minecraft;

public interface class_7927<T> {}
