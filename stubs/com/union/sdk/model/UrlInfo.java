// Stands in for the Vipshop union SDK (com.union.sdk), which no registry serves.
package com.union.sdk.model;

import java.io.Serializable;

/**
 * Authorisation link data of the Vipshop SDK, carried by UserVipUrl and handed back to the SDK
 * unread, so the stand-in declares no fields.
 */
public class UrlInfo implements Serializable {
}
