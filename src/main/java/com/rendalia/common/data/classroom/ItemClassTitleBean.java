package com.rendalia.common.data.classroom;

/**
 * Declares no fields or methods; an instance carries nothing but its type.
 */
public final class ItemClassTitleBean {
}
