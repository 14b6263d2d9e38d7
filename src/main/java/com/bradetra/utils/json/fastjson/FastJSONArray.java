/*
 * Adapts the inherited object value to fastjson arrays; a String counts as JSON text already,
 * other values are serialized. toString and toList both pass through toJSONString.
 */
package com.bradetra.utils.json.fastjson;

import com.alibaba.fastjson.JSONArray;
import com.bradetra.utils.json.AbstractJSONArray;

import java.util.List;

/**
 * 基于阿里FastJSON库实现的SIXD_JSONArray
 */
public class FastJSONArray extends AbstractJSONArray {

    @Override
    public String toString() {
        return toJSONString();
    }

    @Override
    public <T> T toJSONArray() {
        // A null value yields an empty array rather than a parse.
        if(object == null){
            return (T)new JSONArray();
        }
        if(object instanceof String){
            return (T) JSONArray.parseArray(String.valueOf(object));
        }
        return (T) JSONArray.toJSON(object);
    }

    @Override
    public String toJSONString() {
        if(object instanceof String){
            return String.valueOf(object);
        }
        // Date fields are written with the pattern below instead of fastjson's default.
        return JSONArray.toJSONStringWithDateFormat(object,"yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public <T> List<T> toList(Class<T> clazz) {
        return JSONArray.parseArray(toJSONString(),clazz);
    }

    @Override
    public String name() {
        return "fastjson";
    }
}
