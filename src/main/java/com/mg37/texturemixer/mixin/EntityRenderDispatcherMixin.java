/*
 * Injects at the head of the dispatcher's renderer lookup. When PreviewRenderers holds a renderer
 * for the entity's type, that renderer is returned and the game's lookup is skipped. When it gives
 * null, the original method runs unchanged.
 */
package com.mg37.texturemixer.mixin;

import com.mg37.texturemixer.preview.PreviewRenderers;

import net.minecraft.class_1297;
import net.minecraft.class_897;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_898.class)
public abstract class EntityRenderDispatcherMixin {
  // The previewed entity gets its baked renderer; every other keeps the game's.
  @Inject(method = "method_3953", at = @At("HEAD"), cancellable = true)
  private void texturemixer$previewRenderer(class_1297 entity, CallbackInfoReturnable<class_897<?>> cir) {
    // The lookup is keyed by type alone, so while a renderer is active every entity of that type
    // receives it.
    class_897<?> renderer = PreviewRenderers.active(entity.method_5864());
    if (renderer != null) cir.setReturnValue(renderer);
  }
}
