/*
 * Declares an empty final class with no fields or methods.
 */
package com.rendalia.common.view;

public final class ViewPlaceholder {
}
