/*
 * Drives the designer's data-source and data-set endpoints against two databases that are seeded
 * again before each test. Each test registers a data source through the admin calls it inherits,
 * then checks previews, saved data sets and the display side against the seeded rows. The base
 * class's unique name is how added sources and groups are found again in list replies. SQL's
 * #{min} placeholder is filled from the JSON param, so {"min":15} keeps four of the five rows of
 * designerdata_a and the one row of designerdata_b.
 */
package com.syveto.designerdata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.druid.filter.config.ConfigTools;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** The user's data sources are two more databases on the same MariaDB server. */
class DataSourceDataSetTest extends DesignerDataCalls {
    /**
     * With min 15, designerdata_a matches amounts 20, 30, 40 and 50, which gives a total of 4, and
     * designerdata_b matches its single row of 70. Ordering by id makes the page contents
     * predictable.
     */
    private static final String SQL = "select region, amount from sales where amount > #{min} order by id";

    @BeforeEach
    void userDatabases() {
        // Create-if-missing followed by delete makes the setup repeatable without dropping
        // anything, so each test starts from exactly these rows.
        for (String db : new String[] {"designerdata_a", "designerdata_b"}) {
            jdbc.execute("create database if not exists " + db);
            jdbc.execute("create table if not exists " + db + ".sales (id int primary key, region varchar(20), amount int)");
            jdbc.execute("delete from " + db + ".sales");
        }
        // Ids 1 to 5 carry amounts 10 to 50, so only id 1 falls below the min of 15.
        jdbc.update("insert into designerdata_a.sales values (1,'兰州',10),(2,'天水',20),(3,'酒泉',30),(4,'张掖',40),(5,'武威',50)");
        // A single row that differs from every row of designerdata_a, so a source switched to this
        // database returns a first region that can be told apart.
        jdbc.update("insert into designerdata_b.sales values (1,'定西',70)");
    }

    private Map<String, Object> source(String id, String db, String password) {
        // The map is copied into a HashMap because id is put afterwards and may be null, and
        // Map.of rejects null values. The password is sent Base64-encoded.
        Map<String, Object> source = new HashMap<>(Map.of("name", unique, "type", "mysql", "username", "root",
                "url", "jdbc:mariadb://127.0.0.1:3306/" + db, "password", Base64.getEncoder().encodeToString(password.getBytes())));
        source.put("id", id);
        return source;
    }

    private String addSource(String db) {
        // The source is added with an empty password and the new id is read back from the full
        // list by its unique name.
        assertEquals(200, post("/businiss/mxdatabase/add", source(null, db, "")).get("code"));
        return (String) find(list(get("/businiss/mxdatabase/listall").get("data")), "name", unique, "id");
    }

    private Map<String, Object> preview(String databaseId, String page) {
        // page is appended to the query string as it is; an empty string sends no paging, so total
        // and rows cover every matched row.
        return post("/businiss/mxdataset/showResult?" + page,
                Map.of("databaseId", databaseId, "dataSql", SQL, "param", "{\"min\":15}"));
    }

    @Test
    void dataSourceIsTestedBeforeSavingAndItsPoolFollowsEditsAndDeletion() throws Exception {
        // A wrong password is refused with 500, which shows the connection is tried before the
        // source is stored.
        Map<String, Object> refused = post("/businiss/mxdatabase/add", source(null, "designerdata_a", "wrong"));
        assertEquals(500, refused.get("code"));
        String id = addSource("designerdata_a");
        assertEquals(1, list(get("/businiss/mxdatabase/list?pageNum=1&pageSize=1").get("rows")).size());
        // The detail reply blanks the stored password.
        assertEquals("", map(get("/businiss/mxdatabase/" + id).get("data")).get("password"));
        assertEquals(4, preview(id, "").get("total"));

        // After the edit, a preview through the same id reads designerdata_b. This shows the pool
        // follows the edited URL.
        assertEquals(200, call(HttpMethod.PUT, "/businiss/mxdatabase/edit", source(id, "designerdata_b", "")).get("code"));
        assertEquals("定西", list(preview(id, "").get("rows")).get(0).get("region"));
        // An edit with a wrong password is refused just as an add is.
        assertEquals(500, call(HttpMethod.PUT, "/businiss/mxdatabase/edit", source(id, "designerdata_a", "wrong")).get("code"));

        assertEquals(200, call(HttpMethod.DELETE, "/businiss/mxdatabase/" + id, null).get("code"));
        // Once the source is deleted, a preview naming its id fails.
        assertEquals(500, preview(id, "").get("code"));

        String encrypted = (String) post("/businiss/mxdatabase/encrypt", Map.of("password", "secret")).get("msg");
        // The encrypt endpoint returns its ciphertext in msg, and Druid's ConfigTools.decrypt with
        // its default key recovers the plain text.
        assertEquals("secret", ConfigTools.decrypt(encrypted));
    }

    @Test
    void dataSetIsPreviewedPagedSavedWithItsColumnsAndShownOnTheDisplaySide() {
        String databaseId = addSource("designerdata_a");
        // Page 2 of size 2 over the four matched rows (amounts 20, 30, 40 and 50) holds the 40 and
        // 50 rows, while total still counts all four.
        Map<String, Object> page = preview(databaseId, "pageNum=2&pageSize=2");
        assertEquals(4, page.get("total"));
        assertEquals(List.of(Map.of("region", "张掖", "amount", 40), Map.of("region", "武威", "amount", 50)), page.get("rows"));

        post("/businiss/mxdataset/addMxDataGroup", Map.of("dgroupName", unique, "dgroupSort", 1));
        // The group is looked up by its unique name in the combined group and data-set tree, and
        // the same tree later lists its data sets as children.
        String groupId = (String) find(list(get("/businiss/mxdataset/mxDataGroupAndDataSetList").get("data")), "name", unique, "id");
        assertEquals(200, post("/businiss/mxdataset/addMxDataSet", Map.of("dsName", "地区销售", "databaseId", databaseId,
                "dgroupId", groupId, "dataSql", SQL, "param", "{\"min\":15}")).get("code"));
        List<Map<String, Object>> sets = list(find(list(get("/businiss/mxdataset/mxDataGroupAndDataSetList").get("data")),
                "name", unique, "children"));
        String dsId = (String) sets.get(0).get("id");
        // Saving the data set stores one key per selected column, so region and amount each get a
        // keyId that the display call refers to.
        List<Map<String, Object>> keys = list(map(get("/businiss/mxdataset/getMxDataSet/" + dsId).get("data")).get("dataSetKeys"));
        Object region = find(keys, "keyName", "region", "keyId");
        Object amount = find(keys, "keyName", "amount", "keyId");
        // With min 99 no row of designerdata_a matches, and this edit is answered with 500.
        Map<String, Object> edit = Map.of("dsId", dsId, "dsName", "地区销售", "databaseId", databaseId, "dgroupId", groupId, "dataSql", SQL, "param", "{\"min\":99}");
        assertEquals(500, call(HttpMethod.PUT, "/businiss/mxdataset/editMxDataSet", edit).get("code"));
        // After the refused edit, the data set still reads back with its SQL.
        assertEquals(SQL, map(get("/businiss/mxdataset/getMxDataSet/" + dsId).get("data")).get("dataSql"));

        Map<String, Object> shown = call(HttpMethod.POST, "/mxDatav_dataSet/data",
                Map.of("type", 2, "dsId", dsId, "label", List.of(region), "value", List.of(amount)));
        assertEquals(Map.of("label", "天水", "value", List.of(20)), list(shown.get("data")).get(0));
        assertEquals(4, list(shown.get("data")).size());
        // A type of 4 is rejected, and the reason comes back in msg.
        assertEquals("type错误", post("/mxDatav_dataSet/data", Map.of("type", 4, "dsId", dsId, "value", List.of(amount))).get("msg"));
        // The display-side group list is read without the admin login.
        assertEquals(unique, find(list(rest.getForObject("/mxDatav_dataSet/mxDataqueryGroup", Map.class).get("data")),
                "dgroupId", groupId, "dgroupName"));

        // Deleting the group takes its data sets with it, so the data set's detail then has null
        // data.
        assertEquals(200, call(HttpMethod.DELETE, "/businiss/mxdataset/deleteMxDataGroup/" + groupId, null).get("code"));
        assertNull(get("/businiss/mxdataset/getMxDataSet/" + dsId).get("data"));
    }
}
