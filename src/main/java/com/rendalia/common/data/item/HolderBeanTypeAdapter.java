/*
 * Converts BaseHolderBean values to and from JSON for Gson, choosing a concrete class from the
 * cell_type number through CellTypeRegistry. Both directions use one shared static Gson that has
 * no adapter for BaseHolderBean, so it never calls back into this class. Failures inside the sGson
 * calls fall back to a DefBaseHolderBean, a plain BaseHolderBean or an empty JSON string instead
 * of propagating.
 */
package com.rendalia.common.data.item;

import celltype.CellTypeRegistry;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class HolderBeanTypeAdapter implements JsonDeserializer<BaseHolderBean>,
        JsonSerializer<BaseHolderBean> {

    /**
     * Built once in the static block below. The Integer, int, Long and long adapters replace
     * Gson's built-in handling of those types.
     */
    private static Gson sGson;

    private static final String KEY_CELL_TYPE = "cell_type";

    /**
     * Has no fields of its own, so parsing into it fills only the fields inherited from
     * BaseHolderBean.
     */
    public static class DefBaseHolderBean extends BaseHolderBean {

    }
    static {
        sGson = new GsonBuilder()
                .registerTypeAdapter(Integer.class, new IntegerAdapter())
                .registerTypeAdapter(int.class, new IntegerAdapter())
                .registerTypeAdapter(Long.class, new LongAdapter())
                .registerTypeAdapter(long.class, new LongAdapter())
                .create();
    }

    private BaseHolderBean parseDefaultBaseHolderBean(JsonElement json) {

        BaseHolderBean bean = null;
        try {
            bean = sGson.fromJson(json, DefBaseHolderBean.class);
        } catch (Exception e) {
            bean = new BaseHolderBean();
        }
        return bean;
    }

    @Override
    public BaseHolderBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Stays 0 when the key is absent. A non-object json throws IllegalStateException at
        // getAsJsonObject, and a non-numeric cell_type string throws NumberFormatException;
        // neither is caught here.
        int cell_type = 0;
        if (json.getAsJsonObject().has(KEY_CELL_TYPE)) {
            cell_type = json.getAsJsonObject().get(KEY_CELL_TYPE).getAsInt();
        }

        // Look up the bean class registered for this cell type
        Class aClass = CellTypeRegistry.getInstance().getBeanClass(cell_type);
        // With {"cell_type":1007}, the registry is asked for 1007. A null class, as for a number
        // with no registered bean, sends the json to parseDefaultBaseHolderBean.
        if (aClass != null) {
            try {
                BaseHolderBean baseHolderBean = (BaseHolderBean) sGson.fromJson(json, aClass);
                return baseHolderBean;
            } catch (Exception e) {
                e.printStackTrace();
                DefBaseHolderBean defBaseHolderBean = new DefBaseHolderBean();
                defBaseHolderBean.setErrorMsg(e.getMessage());
                return defBaseHolderBean;
            }
        } else {
            return parseDefaultBaseHolderBean(json);
        }
    }

    @Override
    public JsonElement serialize(BaseHolderBean src, Type typeOfSrc, JsonSerializationContext context) {
        int cellType = src.getCellType();
        Class aClass = CellTypeRegistry.getInstance().getBeanClass(cellType);
        if (aClass != null) {
            try {
                JsonElement jsonElement = sGson.toJsonTree(src, aClass);
                return jsonElement;
            } catch (Exception e) {
                // A failure while writing puts an empty JSON string in place of the object rather
                // than aborting the whole output.
                return new JsonPrimitive("");
            }
        } else {
            try {
                JsonElement jsonElement = sGson.toJsonTree(src, DefBaseHolderBean.class);
                return jsonElement;
            } catch (Exception e) {
                return new JsonPrimitive("");
            }
        }
    }
}
