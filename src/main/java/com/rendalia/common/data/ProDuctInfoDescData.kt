package com.rendalia.common.data

/**
 * Payload of ProductInfoDescResult. No caller reads its content yet, so it declares no fields.
 */
class ProDuctInfoDescData
