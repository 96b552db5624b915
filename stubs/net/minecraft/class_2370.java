// Stand-in.
package net.minecraft;

import com.mojang.serialization.Lifecycle;

import java.util.*;
import java.util.stream.Stream;

public class class_2370<T> implements class_2378<T> {
  private final class_5321<? extends class_2378<T>> key;
  private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

  public class_2370(class_5321<? extends class_2378<T>> key, Lifecycle lifecycle) { this.key = key; }

  /**
   * A repeated id silently replaces its entry. The game's registry throws on a duplicate key or
   * value, and once frozen.
   */
  public void method_10272(class_5321<T> id, T value, class_9248 info) { entries.put(id.method_29177(), new class_6880.class_6883<>(id, value)); }
  public class_2378<T> method_40276() { return this; }
  public Optional<class_5321<T>> method_29113(T value) { return method_42017().filter(entry -> entry.comp_349() == value).findFirst().map(class_6880.class_6883::method_40237); }
  public boolean method_10250(class_2960 id) { return entries.containsKey(id); }
  public class_5321<? extends class_2378<T>> method_46765() { return key; }
  public Stream<class_6880.class_6883<T>> method_42017() { return entries.values().stream(); }
  public class_6880.class_6883<T> method_46747(class_5321<T> id) { return Optional.ofNullable(entries.get(id.method_29177())).orElseThrow(); }
  public Iterator<T> iterator() { return method_42017().map(class_6880::comp_349).iterator(); }
}
