package com.bradetra.utils.json;

import java.util.Map;

/**
 * Converts the object it is handed to and from JSON; each JSON library has its own subclass.
 */
public abstract class AbstractJSONObject {
    protected Object object;

    /**
     * Sets the object to convert. Returns this so the call can chain into a conversion.
     */
    public AbstractJSONObject setObject(Object object) {
        this.object = object;
        return this;
    }

    public abstract <T> T toJSONObject();

    public abstract String toJSONString();

    public abstract <T> T toBean(Class<T> clazz);

    public abstract Map<String, Object> toMap();

    public abstract Map<String, String> toStringMap();

    public abstract String name();
}
