package com.mg37.texturemixer.pack;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Map;
import java.util.stream.Stream;

import net.fabricmc.loader.api.FabricLoader;

public final class PreviewPack {
  private static final Path ROOT = FabricLoader.getInstance().getGameDir().resolve("texturemixer/preview");

  private PreviewPack() {}

  public static void write(Map<String, byte[]> files) throws IOException {
    for (Map.Entry<String, byte[]> file : files.entrySet()) {
      Path path = ROOT.resolve(file.getKey());
      Files.createDirectories(path.getParent());
      Files.write(path, file.getValue());
    }
  }

  public static void clearFiles() {
    // Deepest first, so each folder is empty when deleted; the pack folder stays.
    try (Stream<Path> paths = Files.walk(ROOT)) {
      paths.sorted(Comparator.reverseOrder()).filter(path -> !path.equals(ROOT)).forEach(path -> path.toFile().delete());
    } catch (IOException e) {
      // No pack folder yet: nothing to remove.
    }
  }
}
