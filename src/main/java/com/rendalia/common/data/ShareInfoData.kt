package com.rendalia.common.data

/**
 * Entry of UserPageData.shareAreaInfo. No caller reads its content yet, so it declares no fields.
 */
class ShareInfoData
