/*
 * Exercises projects, pages, chart themes and the public page service end to end, mostly as the
 * admin account and partly as the designer and viewer accounts, to show what each account sees and
 * may do. Helpers create projects and pages and look up their ids by name. The public release-data
 * and page-list endpoints are called without signing in. The publish test steps through an order
 * of calls that shows when the public data comes from a cache and when an edit, unpublish or
 * delete drops it. The JDBC template writes rows behind the application's back and reads the
 * operation log directly.
 */
package com.syveto.designer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.http.HttpMethod.DELETE;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.POST;
import static org.springframework.http.HttpMethod.PUT;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;

class ProjectsPagesThemesTest extends DesignerCalls {
    /**
     * Used to change a page row without going through the application and to read the operation
     * log table.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * A second signed-in account whose lists and themes are kept apart from those of the admin
     * account.
     */
    private TestRestTemplate designer() {
        return rest.withBasicAuth("designer", "designer123");
    }

    private String addProject(String name, String themeId) {
        // A HashMap is built because Map.of rejects null values and themeId may be null here.
        Map<String, Object> project = new HashMap<>(Map.of("proName", name));
        project.put("themeId", themeId);
        assertEquals(200, call(POST, "/engine/mxProject/addProject", project).get("code"));
        // pageSize=100 widens the page of results so that the project can be found by name in the
        // first page of rows.
        return (String) find(list(get("/engine/mxProject/list?pageNum=1&pageSize=100&proName=" + name), "rows"), "proName", name, "proId");
    }

    private String addPage(String proId, String name, String themeId) {
        // pageComponent is set to first so that the published data can later be compared against
        // it; a theme is attached only when one is given, together with isOwnChartTheme 1.
        Map<String, Object> page = new HashMap<>(Map.of("proId", proId, "pageName", name, "pageComponent", "first"));
        if (themeId != null) {
            page.putAll(Map.of("isOwnChartTheme", "1", "themeId", themeId));
        }
        assertEquals(200, call(POST, "/engine/mxPages/addPages", page).get("code"));
        return (String) find(list(get("/engine/mxPages/getPages?proId=" + proId), "data"), "pageName", name, "pageId");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> releaseData(String pageId) {
        // Sent as a form POST by the unsigned template, so the reply shows what the public side is
        // given.
        return rest.postForObject("/mxDatav_Pages/getReleaseData", new LinkedMultiValueMap<>(Map.of("pageId", List.of(pageId))), Map.class);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> shownPages(String query) {
        return list(rest.getForObject("/mxDatav_Pages/getPages" + query, Map.class), "data");
    }

    @Test
    @SuppressWarnings("unchecked")
    void projectsAreListedPerUserWithTheirPagesAndDeletedWithThem() {
        String proId = addProject(unique, null);
        // A second project with the same name is refused with code 500 in the body.
        assertEquals(500, call(POST, "/engine/mxProject/addProject", Map.of("proName", unique)).get("code"));
        addPage(proId, "one", null);
        addPage(proId, "two", null);
        // A second page with the same name in the same project is refused in the same way.
        assertEquals(500, call(POST, "/engine/mxPages/addPages", Map.of("proId", proId, "pageName", "two")).get("code"));

        List<Map<String, Object>> rows = list(get("/engine/mxProject/list?proName=" + unique), "rows");
        // Each project row carries its pages under pageInfo, here the two just added.
        assertEquals(2, ((List<Object>) rows.get(0).get("pageInfo")).size());
        // The designer account sees a total of 0 for the same name, so projects are listed only to
        // the user who made them.
        assertEquals(0, ((Number) call(designer(), GET, "/engine/mxProject/list?proName=" + unique, null).get("total")).intValue());

        call(PUT, "/engine/mxProject/updateMxProject", Map.of("proId", proId, "proName", unique + "b"));
        get("/engine/mxProject/changeProState?proId=" + proId + "&proState=1");
        // The viewer account is refused with 403 as the code in the reply body, and the project's
        // state stays as the admin set it.
        assertEquals(403, call(rest.withBasicAuth("viewer", "viewer123"), GET, "/engine/mxProject/changeProState?proId=" + proId + "&proState=0", null).get("code"));
        Map<String, Object> project = (Map<String, Object>) get("/engine/mxProject/getmxProjectKey/" + proId).get("data");
        // The read-back shows the new name, the state 1 set through the GET call, and admin as the
        // last user to change the project.
        assertEquals(List.of(unique + "b", "1", "admin"), List.of(project.get("proName"), project.get("proState"), project.get("updateBy")));

        // The public page list is read once before the delete, so the check after the delete shows
        // that the delete also reaches a list that has already been served.
        shownPages("");
        assertEquals(200, call(DELETE, "/engine/mxProject/delMxPorject/" + proId, null).get("code"));
        assertTrue(shownPages("").stream().noneMatch(p -> proId.equals(p.get("proId"))));
        assertNull(get("/engine/mxProject/getmxProjectKey/" + proId).get("data"));
        // The project's pages go with it: the page list for its id is empty.
        assertEquals(List.of(), get("/engine/mxPages/getPages?proId=" + proId).get("data"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void chartThemesArePerUser() {
        Map<String, Object> theme = Map.of("themeName", unique, "jsonText", "{\"color\":[\"#123\"]}");
        assertEquals(200, call(designer(), POST, "/engine/themeManager/addTheme", theme).get("code"));
        // The same theme name is refused for the same user a second time with code 500.
        assertEquals(500, call(designer(), POST, "/engine/themeManager/addTheme", theme).get("code"));
        Map<String, Object> page = call(designer(), GET, "/engine/themeManager/list?pageNum=1&pageSize=5&themeName=" + unique, null);
        assertEquals(1, ((Number) page.get("total")).intValue());
        String themeId = (String) list(page, "rows").get(0).get("themeId");
        // The admin account's allList shows none of the designer's themes of this name.
        assertEquals(List.of(), get("/engine/themeManager/allList?themeName=" + unique).get("data"));

        call(designer(), PUT, "/engine/themeManager/updateChartTheme", Map.of("themeId", themeId, "jsonText", "{}"));
        Map<String, Object> read = (Map<String, Object>) call(designer(), GET, "/engine/themeManager/chartThememKey/" + themeId, null).get("data");
        // The update sent only jsonText, so the name stays; userId reads as 2 for the designer
        // account.
        assertEquals(List.of(unique, "{}", 2), List.of(read.get("themeName"), read.get("jsonText"), read.get("userId")));

        call(designer(), DELETE, "/engine/themeManager/delChartTheme/" + themeId, null);
        assertEquals(List.of(), call(designer(), GET, "/engine/themeManager/allList?themeName=" + unique, null).get("data"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void publishedPageIsReadFromRedisUntilAnEditDropsIt() {
        call(POST, "/engine/themeManager/addTheme", Map.of("themeName", unique, "jsonText", "theme-json"));
        String themeId = (String) list(get("/engine/themeManager/allList?themeName=" + unique), "data").get(0).get("themeId");
        String proId = addProject(unique, themeId);
        String pageId = addPage(proId, "shown", themeId);

        // A page that has not been published has no release data; the reply code is 500.
        assertEquals(500, releaseData(pageId).get("code"));
        // A release call without a pageId is refused with 500.
        assertEquals(500, call(PUT, "/engine/mxPages/releasePage", Map.of("pagePublish", "1")).get("code"));
        assertEquals(200, call(PUT, "/engine/mxPages/releasePage", Map.of("pageId", pageId, "pagePublish", "1")).get("code"));
        Map<String, Object> data = (Map<String, Object>) releaseData(pageId).get("data");
        Map<String, Object> metadata = (Map<String, Object>) data.get("pageMetadata");
        Map<String, Object> projectInfo = (Map<String, Object>) data.get("projectInfo");
        // The page's theme reaches the page metadata and the project's theme reaches the project
        // info; both hold theme-json here.
        assertEquals(List.of("first", "theme-json", unique, "theme-json"),
                List.of(metadata.get("pageComponent"), metadata.get("jsonText"), projectInfo.get("proName"), projectInfo.get("jsonText")));

        // The SQL update bypasses the application, so the unchanged first on the next line shows
        // that the release data is served from a cache.
        jdbc.update("update mx_pages set page_component = 'changed behind the cache' where page_id = ?", pageId);
        assertEquals("first", ((Map<String, Object>) ((Map<String, Object>) releaseData(pageId).get("data")).get("pageMetadata")).get("pageComponent"));
        // An edit made through the application drops the cached copy, so the next read shows
        // edited.
        call(PUT, "/engine/mxPages/updatePages", Map.of("pageId", pageId, "pageComponent", "edited"));
        assertEquals("edited", ((Map<String, Object>) ((Map<String, Object>) releaseData(pageId).get("data")).get("pageMetadata")).get("pageComponent"));

        // The full public list is read before the new page is added, so finding the new page next
        // shows that adding a page reaches a list that has already been served.
        rest.getForObject("/mxDatav_Pages/getPages", Map.class);
        String added = addPage(proId, "added", null);
        List<Map<String, Object>> all = list(rest.getForObject("/mxDatav_Pages/getPages", Map.class), "data");
        assertTrue(all.stream().anyMatch(p -> added.equals(p.get("pageId"))));
        // Filtering by pageId narrows the public list to the one new page.
        assertEquals(1, shownPages("?pageId=" + added).size());
        call(PUT, "/engine/mxPages/updatePages", Map.of("pageId", added, "pageName", unique));
        assertEquals(unique, find(shownPages(""), "pageId", added, "pageName"));

        assertEquals(200, call(DELETE, "/engine/mxPages/mxDeletePage/" + added, null).get("code"));
        // Only the published page, shown, is left in the project after the added page is deleted.
        assertEquals(1, list(get("/engine/mxPages/getPages?proId=" + proId), "data").size());
        assertTrue(shownPages("").stream().noneMatch(p -> added.equals(p.get("pageId"))));

        // Unpublishing and deleting drop the cached release data; a deleted theme leaves the page shown.
        call(DELETE, "/engine/themeManager/delChartTheme/" + themeId, null);
        call(PUT, "/engine/mxPages/releasePage", Map.of("pageId", pageId, "pagePublish", "0"));
        assertEquals(500, releaseData(pageId).get("code"));
        call(PUT, "/engine/mxPages/releasePage", Map.of("pageId", pageId, "pagePublish", "1"));
        assertEquals(200, releaseData(pageId).get("code"));
        call(DELETE, "/engine/mxPages/mxDeletePage/" + pageId, null);
        assertEquals(500, releaseData(pageId).get("code"));
    }

    @Test
    void annotatedActionWritesOneOperationLogRow() {
        // ifnull gives 0 for an empty table, so only rows written by the call below have a larger
        // oper_id.
        long before = jdbc.queryForObject("select ifnull(max(oper_id), 0) from sys_oper_log", Long.class);
        call(designer(), POST, "/engine/themeManager/addTheme", Map.of("themeName", unique));
        // Filtering on the controller method and the designer's name keeps rows written by other
        // tests out of the count.
        List<Map<String, Object>> rows = jdbc.queryForList("select title, business_type, oper_name, status, oper_time from sys_oper_log"
                + " where oper_id > ? and method like '%ThemeManagerController.addTheme%' and oper_name = 'designer'", before);
        assertEquals(1, rows.size());
        // The title must match the Chinese text given; business_type 1 and status 0 are what this
        // add is logged with.
        assertEquals(List.of("图表主题管理", 1, 0), List.of(rows.get(0).get("title"), rows.get(0).get("business_type"), rows.get(0).get("status")));
    }

    @Test
    void designerEndpointsRefuseCallsWithoutSignInOrPermission() {
        // Without sign-in the refusal is an HTTP 401 status, while a signed-in user without
        // permission gets a normal reply with 403 as the body's code.
        assertEquals(HttpStatus.UNAUTHORIZED, rest.getForEntity("/engine/mxProject/list", String.class).getStatusCode());
        assertEquals(HttpStatus.UNAUTHORIZED, rest.getForEntity("/business/mxpagegroup/list", String.class).getStatusCode());
        TestRestTemplate viewer = rest.withBasicAuth("viewer", "viewer123");
        assertEquals(403, call(viewer, POST, "/engine/mxProject/addProject", Map.of("proName", unique)).get("code"));
        // The refused add left no project: the admin's list finds none of that name.
        assertEquals(0, ((Number) get("/engine/mxProject/list?proName=" + unique).get("total")).intValue());
    }
}
