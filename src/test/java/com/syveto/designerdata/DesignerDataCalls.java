package com.syveto.designerdata;

import com.syveto.IntegrationTest;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Calls of the designer endpoints as the signed-in admin, every reply read as a map; jdbc reaches
 * the application's test database.
 */
abstract class DesignerDataCalls extends IntegrationTest {
    protected final String unique = "i4-" + System.nanoTime();

    @Autowired
    protected JdbcTemplate jdbc;

    @SuppressWarnings("unchecked")
    protected Map<String, Object> call(HttpMethod method, String path, Object body) {
        return admin().exchange(path, method, body == null ? null : new HttpEntity<>(body), Map.class).getBody();
    }

    protected Map<String, Object> get(String path) {
        return call(HttpMethod.GET, path, null);
    }

    protected Map<String, Object> post(String path, Object json) {
        return call(HttpMethod.POST, path, json);
    }

    /** A form post; a byte[] value goes as a file named after its field's next value. */
    protected Map<String, Object> form(String path, Object... namesAndValues) {
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            String name = (String) namesAndValues[i];
            Object value = namesAndValues[i + 1];
            if (value instanceof byte[]) {
                String fileName = (String) namesAndValues[i + 2];
                value = file(fileName, (byte[]) value);
                i++;
            }
            form.add(name, value);
        }
        return call(HttpMethod.POST, path, form);
    }

    @SuppressWarnings("unchecked")
    protected static List<Map<String, Object>> list(Object value) {
        return (List<Map<String, Object>>) value;
    }

    @SuppressWarnings("unchecked")
    protected static Map<String, Object> map(Object value) {
        return (Map<String, Object>) value;
    }

    /** The value of field of the element of items whose match field equals value. */
    protected static Object find(List<Map<String, Object>> items, String match, Object value, String field) {
        return items.stream().filter(i -> value.equals(i.get(match))).findFirst().orElseThrow().get(field);
    }
}
