package com.valnenia.automining;

/**
 * Declares no fields or methods.
 */
public class CompatibilityHandler {
}
