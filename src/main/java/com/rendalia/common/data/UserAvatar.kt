package com.rendalia.common.data

/**
 * Payload of UserAvatarResult. No caller reads its content yet, so it declares no fields.
 */
class UserAvatar
