package com.rendalia.common.data.me

/**
 * One row of DailySettlementData.list. No caller reads its content yet, so it declares no fields.
 */
class DailySettlementItem
