// Stand-in.
package net.minecraft;

/**
 * Path only, unchecked; the game's identifier adds a namespace and validates characters.
 */
public record class_2960(String path) {}
