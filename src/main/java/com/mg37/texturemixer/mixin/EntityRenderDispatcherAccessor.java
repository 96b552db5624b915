/*
 * Mixin accessors read five private fields of class_898 by their intermediary names. Their types
 * are the parts of a class_5617.class_5618 renderer context other than the dispatcher and the
 * resource manager.
 */
package com.mg37.texturemixer.mixin;

import net.minecraft.class_327;
import net.minecraft.class_5599;
import net.minecraft.class_759;
import net.minecraft.class_776;
import net.minecraft.class_898;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_898.class)
public interface EntityRenderDispatcherAccessor {
  @Accessor("field_27759")
  class_918 texturemixer$itemRenderer();

  @Accessor("field_38886")
  class_776 texturemixer$blockRenderDispatcher();

  @Accessor("field_38887")
  class_759 texturemixer$itemInHandRenderer();

  @Accessor("field_27760")
  class_5599 texturemixer$entityModels();

  @Accessor("field_4689")
  class_327 texturemixer$font();
}
