package com.rendalia.common.data

/**
 * Payload of AppShortcutsResult. No caller reads its content yet, so it declares no fields.
 */
class AppShortcutsData
