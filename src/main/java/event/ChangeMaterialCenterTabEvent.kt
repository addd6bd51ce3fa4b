package event

/** Asks the material center to switch to a tab and sub-tab (ids as the server gives them). */
class ChangeMaterialCenterTabEvent(val tabId: String, val subTabId: String)
