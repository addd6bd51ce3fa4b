package model

import androidx.annotation.DrawableRes

/** One tab of the bottom navigation: its title, its icons and whether it is the raised middle tab. */
class TabConfig(
    val title: String,
    @DrawableRes val selectedIcon: Int,
    @DrawableRes val unselectedIcon: Int,
    val isSpecial: Boolean = false,
)
