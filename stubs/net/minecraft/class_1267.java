// Stand-in.
package net.minecraft;

/**
 * One constant; the game's difficulty enum has four.
 */
public enum class_1267 { field_5802 }
