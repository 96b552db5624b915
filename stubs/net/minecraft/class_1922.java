// Stand-in.
package net.minecraft;

import java.util.List;

/**
 * Methods that the game spreads over several world interfaces and classes sit together here; the
 * game's class_1922 itself declares only a few of them.
 */
public interface class_1922 {
  class_2680 method_8320(class_2338 pos);
  class_3610 method_8316(class_2338 pos);
  int method_8314(class_1944 layer, class_2338 pos);
  class_2802 method_8398();
  void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags);
  void method_8444(class_1657 player, int type, class_2338 pos, int data);
  void method_8465(class_1657 player, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch, long seed);
  void method_8449(class_1657 player, class_1297 source, class_6880<class_3414> sound, class_3419 category, float volume, float pitch, long seed);
  String method_31419();
  class_1297 method_8469(int id);
  void method_8517(int breakerId, class_2338 pos, int progress);
  class_8921 method_54719();
  class_22 method_17891(class_9209 id);
  void method_17890(class_9209 id, class_22 data);
  class_9209 method_17889();
  class_269 method_8428();
  class_1863 method_8433();
  class_1845 method_59547();
  void method_32888(class_6880<class_5712> event, class_243 position, class_5712.class_7397 context);
  class_6756<class_2248> method_8397();
  class_6756<class_3611> method_8405();
  class_2784 method_8621();
  float method_24852(class_2350 direction, boolean shade);
  class_7699 method_45162();
  int method_8615();
  int method_23752(class_2338 pos, class_6539 resolver);
  class_6880<class_1959> method_22387(int x, int y, int z);
  List<? extends class_1657> method_18456();
  class_2791 method_8392(int x, int z);
}
