/*
 * Provides ARouter's JSON serialization service under the route path, turning JSON into objects
 * and back. Each call asks createGson for a Gson and keeps no state, so init has nothing to do.
 */
package com.rendalia.common.base;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;

import app.media.ViewUtilsKt;

import java.lang.reflect.Type;

@Route(path = "/rendalia/json")
public class BaseJsonServiceImpl implements SerializationService {

    @Override
    public void init(Context context) {}

    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        return ViewUtilsKt.createGson().fromJson(text, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return ViewUtilsKt.createGson().toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // This Type overload handles generic targets such as a List of a class, which a plain
        // Class cannot express.
        return ViewUtilsKt.createGson().fromJson(input, clazz);
    }
}
