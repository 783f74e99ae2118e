// Stand-in for Minecraft's DefaultedList (util/collection/DefaultedList).
package net.minecraft;

import java.util.ArrayList;

/**
 * A plain ArrayList here, so null elements are accepted, unlike Minecraft's DefaultedList, which
 * rejects them.
 */
public class class_2371<E> extends ArrayList<E> {
}
