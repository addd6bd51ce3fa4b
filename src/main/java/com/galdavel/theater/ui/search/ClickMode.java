/*
 * Enum naming two click modes: a single selection or multiple selections.
 */
package com.galdavel.theater.ui.search;

public enum ClickMode {
  SELECTED,
  MULTI_SELECTED
}
