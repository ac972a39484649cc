/*
 * Drives the component, group-setting, page-introduction, page-group and cache endpoints end to
 * end through the admin account's calls. Each test makes its own rows under this run's unique name
 * and reads them back through list and get calls. The introduction and page-group tests share one
 * setup helper that creates a project with two pages and hands back their ids. Three of the tests
 * end by deleting what they made and checking that the get or list call no longer shows it. The
 * cache test writes to Redis directly and checks that an endpoint emptied it.
 */
package com.syveto.designer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.http.HttpMethod.DELETE;
import static org.springframework.http.HttpMethod.POST;
import static org.springframework.http.HttpMethod.PUT;

import com.syveto.framework.redis.RedisCache;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ComponentsAndPageGroupsTest extends DesignerCalls {
    /**
     * Lets the cache test put a key into Redis without going through the application, so only the
     * clear endpoint can have removed it.
     */
    @Autowired
    private RedisCache redisCache;

    /** A project of two pages, "one" and "two"; returns {proId, id of one, id of two}. */
    private List<String> projectWithTwoPages() {
        // The project name is this run's unique value, so the lookup on the next line finds
        // exactly this project among those left by other runs.
        call(POST, "/engine/mxProject/addProject", Map.of("proName", unique));
        String proId = (String) find(list(get("/engine/mxProject/list?proName=" + unique), "rows"), "proName", unique, "proId");
        call(POST, "/engine/mxPages/addPages", Map.of("proId", proId, "pageName", "one"));
        call(POST, "/engine/mxPages/addPages", Map.of("proId", proId, "pageName", "two"));
        // One reply carries every page of the project; the ids are then picked by page name, so
        // the order of the returned pages does not matter.
        List<Map<String, Object>> pages = list(get("/engine/mxPages/getPages?proId=" + proId), "data");
        return List.of(proId, (String) find(pages, "pageName", "one", "pageId"), (String) find(pages, "pageName", "two", "pageId"));
    }

    @Test
    void componentTypesListTheirComponentsAndDeleteThem() {
        // The reply's data is 1 for a successful add; the type's id is not returned, so the next
        // line looks it up by its unique name.
        assertEquals(1, call(POST, "/businiss/mxcomponents/addMxComponentsType", Map.of("comTypeName", unique)).get("data"));
        String typeId = (String) find(list(get("/businiss/mxcomponents/listMxComponentsType"), "data"), "comTypeName", unique, "comTypeId");
        // The rename is checked only later, after components have been added, which shows that
        // adding components leaves the type's name alone.
        call(PUT, "/businiss/mxcomponents/editMxComponentsType", Map.of("comTypeId", typeId, "comTypeName", unique + "b"));
        call(POST, "/businiss/mxcomponents/addMxComponents", Map.of("comTypeId", typeId, "comName", "bar"));
        call(POST, "/businiss/mxcomponents/addMxComponents", Map.of("comTypeId", typeId, "comName", "line"));
        // The all-components list is flat across types, so the bar component is found by its name
        // alone.
        String barId = (String) find(list(get("/businiss/mxcomponents/getAllCompinfo"), "data"), "comName", "bar", "comId");
        call(PUT, "/businiss/mxcomponents/editMxComponents", Map.of("comId", barId, "comName", "bars"));

        // Each type in the type list carries its own components under children; the one entry with
        // this type's id is picked out.
        List<Map<String, Object>> children = list(list(get("/businiss/mxcomponents/listMxComponentsType"), "data").stream()
                .filter(t -> t.get("comTypeId").equals(typeId)).findFirst().orElseThrow(), "children");
        // The names are sorted so that the check does not depend on the order of the reply, and
        // bars rather than bar shows that the component edit took effect.
        assertEquals(List.of("bars", "line"), children.stream().map(c -> c.get("comName")).sorted().toList());
        assertEquals(unique + "b", find(list(get("/businiss/mxcomponents/listMxComponentsType"), "data"), "comTypeId", typeId, "comTypeName"));

        assertEquals(1, call(DELETE, "/businiss/mxcomponents/deleteMxComponents/" + barId, null).get("data"));
        // Only bar was deleted by itself, so line is still under the type here; the check that
        // follows shows that deleting the type also removed it.
        assertEquals(1, call(DELETE, "/businiss/mxcomponents/deleteMxComponentsType/" + typeId, null).get("data"));
        assertFalse(list(get("/businiss/mxcomponents/getAllCompinfo"), "data").stream().anyMatch(c -> typeId.equals(c.get("comTypeId"))));
    }

    @Test
    @SuppressWarnings("unchecked")
    void groupSettingsAreKept() {
        // The switch values are sent as numbers and autoSwitch as a string; the read-back compares
        // the same types, for example 500 as an Integer.
        Map<String, Object> setting = Map.of("settingName", unique, "autoSwitch", "1", "switchAnimation", 500, "switchTime", 10000);
        assertEquals(200, call(POST, "/business/mxgroupsetting/add", setting).get("code"));
        String settingId = (String) list(get("/business/mxgroupsetting/list?settingName=" + unique), "data").get(0).get("settingId");
        // The edit sends only switchTime, so the read-back also shows that the name, autoSwitch
        // and animation are left as they were while the time changes from 10000 to 20000.
        call(PUT, "/business/mxgroupsetting/edit", Map.of("settingId", settingId, "switchTime", 20000));
        Map<String, Object> read = (Map<String, Object>) get("/business/mxgroupsetting/get/" + settingId).get("data");
        assertEquals(List.of(unique, "1", 500, 20000), List.of(read.get("settingName"), read.get("autoSwitch"), read.get("switchAnimation"), read.get("switchTime")));
        assertEquals(200, call(DELETE, "/business/mxgroupsetting/remove/" + settingId, null).get("code"));
        // After removal the get call still replies, but with null data.
        assertNull(get("/business/mxgroupsetting/get/" + settingId).get("data"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void pageIntroductionsAreSavedAndReadPerPage() {
        List<String> ids = projectWithTwoPages();
        // The form call sends no fields; the reply is a tree of projects, each listing its pages
        // under pages, and this project is found by its id.
        List<Map<String, Object>> tree = list(form("/businiss/mxintroduce/getProjectPage"), "data");
        assertEquals(2, ((List<Object>) find(tree, "proId", ids.get(0), "pages")).size());
        // The introduction is saved on page one, whose id is the second element of the helper's
        // list, and is read back by that page id.
        assertEquals(200, form("/businiss/mxintroduce/saveIntroduce", "pageId", ids.get(1), "introduce", "第一页").get("code"));
        assertEquals("第一页", ((Map<String, Object>) form("/businiss/mxintroduce/getIntroduceByPage", "pageId", ids.get(1)).get("data")).get("introduce"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void pageGroupsHoldOrderedPages() {
        List<String> ids = projectWithTwoPages();
        assertEquals(200, call(POST, "/business/mxpagegroup/add", Map.of("groupName", unique)).get("code"));
        String groupId = (String) list(get("/business/mxpagegroup/list?groupName=" + unique), "data").get(0).get("groupId");
        // The group's project list shows projects under their proName, so this run's project
        // appears under the unique name.
        assertEquals(unique, find(list(get("/business/mxpagegroup/getProjectList"), "data"), "proId", ids.get(0), "proName"));
        assertEquals(2, list(get("/business/mxpagegroup/getPagesList/" + ids.get(0)), "data").size());

        // Pages go into the group as entries of themeManagers, with the page id under themeId;
        // each call here adds one page, one after the other.
        call(POST, "/business/mxpagegroup/addPageToGroup", Map.of("groupId", groupId, "themeManagers", List.of(Map.of("themeId", ids.get(1)))));
        call(POST, "/business/mxpagegroup/addPageToGroup", Map.of("groupId", groupId, "themeManagers", List.of(Map.of("themeId", ids.get(2)))));
        // Pages are listed in the order they were added, one before two.
        assertEquals(List.of("one", "two"), pageNames(groupId));
        // editOrderNum takes the full list in its new order; sending two before one reverses the
        // listing.
        call(POST, "/business/mxpagegroup/editOrderNum", Map.of("groupId", groupId, "themeManagers", List.of(Map.of("themeId", ids.get(2)), Map.of("themeId", ids.get(1)))));
        assertEquals(List.of("two", "one"), pageNames(groupId));
        call(DELETE, "/business/mxpagegroup/removePageInGroup/" + groupId + "/" + ids.get(2), null);
        call(PUT, "/business/mxpagegroup/edit", Map.of("groupId", groupId, "groupName", unique + "b"));
        // After two is removed only one is left, and the rename made in between has not changed
        // the group's pages.
        assertEquals(List.of("one"), pageNames(groupId));
        assertEquals(unique + "b", ((Map<String, Object>) get("/business/mxpagegroup/get/" + groupId).get("data")).get("groupName"));

        assertEquals(200, call(DELETE, "/business/mxpagegroup/remove/" + groupId, null).get("code"));
        assertNull(get("/business/mxpagegroup/get/" + groupId).get("data"));
    }

    @SuppressWarnings("unchecked")
    private List<Object> pageNames(String groupId) {
        // Each entry of the group's themeManagers carries the page's name under themeName.
        Map<String, Object> group = (Map<String, Object>) get("/business/mxpagegroup/get/" + groupId).get("data");
        return list(group, "themeManagers").stream().map(p -> p.get("themeName")).toList();
    }

    @Test
    void clearingTheCacheDropsEveryKey() {
        redisCache.setCacheList(unique, List.of("cached"));
        assertEquals(200, get("/business/redis/clear").get("code"));
        // A key that is gone reads back as an empty list rather than null.
        assertEquals(List.of(), redisCache.getCacheList(unique));
    }
}
