// Stand-in: the game's start. It creates the client, drives the mod as its menu would and prints each result.
package net.minecraft.client.main;

import com.mg37.texturemixer.preview.*;
import com.mg37.texturemixer.util.Images;

import java.io.File;
import java.nio.file.*;
import java.util.*;

import net.minecraft.*;

/**
 * The game's real entry point parses named launch options and then runs the client until it
 * closes, whereas this one returns as soon as its printing is done.
 */
public final class Main {
  // Arguments: an entity type id, a model folder (paths there are pack paths), an ARGB colour.
  public static void main(String[] args) throws Exception {
    class_898 dispatcher = class_310.method_1551().method_1561();
    while (PreviewLevel.get() == null && PreviewLevel.isLoading()) Thread.sleep(10);
    PreviewLevel level = PreviewLevel.get();
    class_2338 pos = new class_2338(0, 0, 0);
    System.out.println("world: y -1 " + level.method_8320(new class_2338(0, -1, 0)) + ", y 0 " + level.method_8320(pos) + ", biome "
        + level.method_22387(0, 0, 0) + ", light " + level.method_8314(class_1944.field_9284, pos));

    class_1299<?> type = class_7923.field_41177.method_46747(class_5321.method_29180(class_7924.field_41266, new class_2960(args[0]))).comp_349();
    Path folder = Path.of(args[1]);
    Map<String, byte[]> files = new HashMap<>();
    for (Path path : Files.walk(folder).filter(Files::isRegularFile).toList()) files.put(folder.relativize(path).toString(), Files.readAllBytes(path));
    class_897<?> baked = PreviewRenderers.bake(type, "a", files);
    System.out.println("bake a: " + baked + ", again: " + PreviewRenderers.bake(type, "a", files) + ", b: " + PreviewRenderers.bake(type, "b", files));
    class_1297 entity = type.method_5883(level);
    PreviewRenderers.begin(type, baked);
    System.out.println("in begin: " + dispatcher.method_3953(entity));
    PreviewRenderers.end();
    System.out.println("after end: " + dispatcher.method_3953(entity));

    File pack = new File("texturemixer/preview");
    PreviewRenderers.withModelFiles(files, () -> System.out.println("pack during: " + Arrays.toString(pack.list())));
    System.out.println("after: " + Arrays.toString(pack.list()));

    class_1011 image = new class_1011(1, 1, false);
    Images.setArgb(image, 0, 0, Integer.parseUnsignedInt(args[2], 16));
    System.out.printf("colour: argb %08X, stored %08X%n", Images.argb(image, 0, 0), image.method_4315(0, 0));
  }
}
