package com.mg37.texturemixer;

import com.mg37.texturemixer.preview.PreviewLevel;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TextureMixer implements ClientModInitializer {
  public static final Logger LOGGER = LoggerFactory.getLogger("texturemixer");

  @Override
  public void onInitializeClient() {
    // Built in the background, ready by the first preview.
    PreviewLevel.prepare();
  }
}
