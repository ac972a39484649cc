package com.syveto.designer;

import com.syveto.IntegrationTest;
import java.util.List;
import java.util.Map;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Calls of the designer endpoints as the signed-in admin; every reply is read as a map.
 */
abstract class DesignerCalls extends IntegrationTest {
    /** Makes the names of this run's rows distinct from those of other runs and other areas. */
    protected final String unique = "i3-" + System.nanoTime();

    protected Map<String, Object> call(HttpMethod method, String path, Object body) {
        return call(admin(), method, path, body);
    }

    @SuppressWarnings("unchecked")
    protected Map<String, Object> call(TestRestTemplate as, HttpMethod method, String path, Object body) {
        return as.exchange(path, method, body == null ? null : new HttpEntity<>(body), Map.class).getBody();
    }

    protected Map<String, Object> get(String path) {
        return call(HttpMethod.GET, path, null);
    }

    protected Map<String, Object> form(String path, String... namesAndValues) {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            form.add(namesAndValues[i], namesAndValues[i + 1]);
        }
        return call(HttpMethod.POST, path, form);
    }

    @SuppressWarnings("unchecked")
    protected static List<Map<String, Object>> list(Map<String, Object> reply, String key) {
        return (List<Map<String, Object>>) reply.get(key);
    }

    /** The value of field of the one element of items whose match field equals value. */
    protected static Object find(List<Map<String, Object>> items, String match, Object value, String field) {
        return items.stream().filter(i -> value.equals(i.get(match))).findFirst().orElseThrow().get(field);
    }
}
