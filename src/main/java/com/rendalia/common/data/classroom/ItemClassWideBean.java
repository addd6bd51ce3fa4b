package com.rendalia.common.data.classroom;

import androidx.annotation.Keep;

@Keep
public final class  ItemClassWideBean {
}
