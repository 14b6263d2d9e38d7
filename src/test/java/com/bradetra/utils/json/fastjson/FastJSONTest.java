/*
 * Tests FastJSONObject and FastJSONArray through their abstract types. A bean goes to JSON text
 * and back, and a string source is parsed rather than serialised. An unset object yields an empty
 * JSON container. Dates are expected as yyyy-MM-dd HH:mm:ss text, both in the JSON string and in
 * the string map.
 */
package com.bradetra.utils.json.fastjson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bradetra.utils.json.AbstractJSONArray;
import com.bradetra.utils.json.AbstractJSONObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class FastJSONTest {
    /**
     * The no-argument constructor and the setters let the JSON library rebuild instances.
     */
    public static class Bean {
        private String name;
        private Date created;

        public Bean() {
        }

        public Bean(String name, Date created) {
            this.name = name;
            this.created = created;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Date getCreated() {
            return created;
        }

        public void setCreated(Date created) {
            this.created = created;
        }
    }

    /**
     * A fixed instant with whole seconds, so formatting it to the expected text and parsing it
     * back compare equal.
     */
    private static Date date() throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2020-01-02 03:04:05");
    }

    @Test
    public void objectTurnsABeanToTextAndBack() throws Exception {
        AbstractJSONObject json = new FastJSONObject().setObject(new Bean("a", date()));
        // Checks the date is written as formatted text, not as a number of milliseconds.
        assertTrue(json.toJSONString().contains("\"created\":\"2020-01-02 03:04:05\""));
        Bean back = json.toBean(Bean.class);
        assertEquals("a", back.getName());
        assertEquals(date(), back.getCreated());
        assertEquals("a", json.toMap().get("name"));
        // toStringMap gives every value as a string, so the date appears in the same text form.
        assertEquals("2020-01-02 03:04:05", json.toStringMap().get("created"));
        assertEquals("a", ((JSONObject) json.toJSONObject()).getString("name"));
    }

    @Test
    public void objectParsesStringSourceAndGivesEmptyForNull() {
        // A String handed to setObject is parsed as JSON text, not serialised as a string value.
        JSONObject parsed = new FastJSONObject().setObject("{\"name\":\"b\"}").toJSONObject();
        assertEquals("b", parsed.getString("name"));
        // Without setObject, object stays null, and the conversion is expected to give an empty
        // JSONObject rather than null.
        assertTrue(((JSONObject) new FastJSONObject().toJSONObject()).isEmpty());
    }

    @Test
    public void arrayTurnsBeansToTextAndBack() throws Exception {
        AbstractJSONArray json = new FastJSONArray().setObject(Arrays.asList(new Bean("a", date()), new Bean("b", null)));
        // The assertion relies on created being written before name in each object.
        assertTrue(json.toJSONString().startsWith("[{\"created\":\"2020-01-02 03:04:05\""));
        List<Bean> back = json.toList(Bean.class);
        assertEquals(2, back.size());
        assertEquals(date(), back.get(0).getCreated());
        // The second bean's null date must not stop its name from coming back.
        assertEquals("b", back.get(1).getName());
        assertEquals(2, ((JSONArray) json.toJSONArray()).size());
    }

    @Test
    public void arrayParsesStringSourceAndGivesEmptyForNull() {
        List<Bean> parsed = new FastJSONArray().setObject("[{\"name\":\"c\"}]").toList(Bean.class);
        assertEquals("c", parsed.get(0).getName());
        assertTrue(((JSONArray) new FastJSONArray().toJSONArray()).isEmpty());
    }
}
