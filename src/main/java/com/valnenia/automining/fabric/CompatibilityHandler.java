/*
 * Declares an empty class with no fields or methods, so nothing in it runs.
 */
package com.valnenia.automining.fabric;

public class CompatibilityHandler {

}
