/*
 * Adapts the inherited object value to fastjson objects: a String counts as JSON text already, and
 * any other value is serialized with a fixed date pattern. toString, toBean, toMap and toStringMap
 * all return or parse toJSONString, so every conversion goes through that text.
 */
package com.bradetra.utils.json.fastjson;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bradetra.utils.json.AbstractJSONObject;

import java.util.Map;

/**
 * 基于阿里FastJSON库实现的SIXD_JSONObject
 */
public class FastJSONObject extends AbstractJSONObject {

    @Override
    public String toString() {
        return toJSONString();
    }

    @Override
    public <T> T toJSONObject() {
        // Null yields an empty JSONObject rather than a parse.
        if(object == null){
            return (T)new JSONObject();
        }
        if(object instanceof String){
            return (T) JSONObject.parseObject(String.valueOf(object));
        }
        return (T) JSONObject.toJSON(object);
    }

    @Override
    public String toJSONString() {
        if(object instanceof String){
            return String.valueOf(object);
        }
        return JSONObject.toJSONStringWithDateFormat(object,"yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public <T> T toBean(Class<T> clazz) {
        return JSONObject.parseObject(toJSONString(),clazz);
    }

    @Override
    public Map<String, Object> toMap() {
        // The anonymous TypeReference subclass keeps the generic Map type at runtime so fastjson
        // can target it.
        return JSONObject.parseObject(toJSONString(), new TypeReference<Map<String, Object>>() {});
    }

    @Override
    public Map<String, String> toStringMap() {
        return JSONObject.parseObject(toJSONString(), new TypeReference<Map<String, String>>() {});
    }

    @Override
    public String name() {
        return "fastjson";
    }
}
