/*
 * Base for a named resource whose content subclasses open as a stream; subclasses set the
 * protected name.
 */
package com.bradetra.utils.resource;

import java.io.IOException;
import java.io.InputStream;

public abstract class Resource {
    protected String name;

    public String getName() {
        return name;
    }

    public abstract InputStream getInputStream() throws IOException;
}
