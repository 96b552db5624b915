// Stand-in.
package net.minecraft;

public interface class_5617<T extends class_1297> {
  class_897<T> create(class_5618 context);

  record class_5618(class_898 dispatcher, class_918 itemRenderer, class_776 blockRenderManager, class_759 heldItemRenderer,
      class_3300 resourceManager, class_5599 modelLoader, class_327 textRenderer) {}
}
