package com.bradetra.utils.json;

import java.util.List;

/**
 * Converts the array or collection it is handed to and from JSON; each JSON library has its own
 * subclass.
 */
public abstract class AbstractJSONArray {
    protected Object object;

    /**
     * Sets the object to convert. Returns this so the call can chain into a conversion.
     */
    public AbstractJSONArray setObject(Object object) {
        this.object = object;
        return this;
    }

    public abstract <T> T toJSONArray();

    public abstract String toJSONString();

    public abstract <T> List<T> toList(Class<T> clazz);

    public abstract String name();
}
