// Stand-in.
package net.minecraft;

import java.util.function.Function;

public class class_1299<T extends class_1297> {
  public static final class_1299<class_1657> field_6097 = new class_1299<>("player", class_1657::new);
  public static final class_1299<class_1297> field_6093 = new class_1299<>("pig", class_1297::new);

  private final Function<class_1299<T>, T> factory;

  private class_1299(String id, Function<class_1299<T>, T> factory) {
    this.factory = factory;
    class_7923.field_41177.method_10272(class_5321.method_29180(class_7924.field_41266, new class_2960(id)), this, class_9248.field_49136);
  }

  public static class_2960 method_5890(class_1299<?> type) { return class_7923.field_41177.method_29113(type).orElseThrow().method_29177(); }
  /**
   * The world is ignored; the game's create(World) reads it and may return null.
   */
  public T method_5883(class_1937 world) { return factory.apply(this); }
}
