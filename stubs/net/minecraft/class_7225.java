// Stand-in.
package net.minecraft;

import java.util.stream.Stream;

public interface class_7225 {
  interface class_7226<T> {
    class_5321<? extends class_2378<T>> method_46765();

    Stream<class_6880.class_6883<T>> method_42017();

    class_6880.class_6883<T> method_46747(class_5321<T> key);
  }

  interface class_7874 {
    Stream<class_5321<? extends class_2378<?>>> method_55282();

    <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key);
  }
}
