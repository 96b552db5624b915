// Stand-in: ABGR pixels.
package net.minecraft;

public class class_1011 {
  private final int width;
  private final int[] pixels;

  public class_1011(int width, int height, boolean useStb) {
    this.width = width;
    this.pixels = new int[width * height];
  }

  /**
   * No bounds check, unlike the game's NativeImage, which throws.
   */
  public int method_4315(int x, int y) { return pixels[x + y * width]; }
  public void method_4305(int x, int y, int color) { pixels[x + y * width] = color; }
}
