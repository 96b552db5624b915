// Stand-in.
package net.minecraft;

public class class_638 {
  public record class_5271(class_1267 difficulty, boolean hardcore, boolean flat) {}
}
