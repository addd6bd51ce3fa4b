package com.galdavel.theater.view

/**
 * What a SettingItemView shows at the end of its row. The order is the index of the endMode
 * attribute's values.
 */
enum class SettingsItemEndMode {
    /** Only the arrow. */
    NORMAL,

    /** The avatar and the arrow. */
    AVATAR,

    /** Grey text and the arrow. */
    TEXT,

    /** Dark text and the arrow. */
    BLACK_TEXT,

    /** The switch, no arrow. */
    SWITCH,

    /** Grey text (the version) and the update mark, no arrow. */
    UPDATE
}
