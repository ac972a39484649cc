/*
 * Tests the business-data endpoints against two tables of the yw dictionary: listing tables and
 * columns, inserting, paging, updating and removing rows, and importing a filled Excel template.
 * Tables outside that dictionary are refused for reading, writing and import. The import test
 * downloads the header template, writes three deals into it and imports it, then shows that a
 * failing import leaves the table as it was. It then adds a notice row and reads the month detail
 * built from the imported deals. Row counts and single values are checked straight in the database
 * through the JDBC template.
 */
package com.syveto.designerdata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.Test;

/** Business tables are those of dictionary type yw; the monthly-transaction tables are two of them. */
class BusinessDataTest extends DesignerDataCalls {
    private static final String DETAIL = "yw_month_transaction_detail";
    private static final String NAME = "2023年10月燃煤月度交易";

    /**
     * Counts the detail table's rows in the database itself, apart from any endpoint.
     */
    private int rows() {
        return jdbc.queryForObject("select count(*) from " + DETAIL, Integer.class);
    }

    @Test
    void rowsOfABusinessTableAreListedPagedAndEdited() {
        assertTrue(list(form("/businiss/mxbusinessdata/getTableInfos").get("data")).stream().anyMatch(t -> DETAIL.equals(t.get("tableName"))));
        List<Map<String, Object>> columns = list(form("/businiss/mxbusinessdata/getColumnByTableName", "tableName", DETAIL).get("data"));
        // The column list leaves out tdate and update_time, and trade_month comes second in it.
        assertEquals("trade_month", columns.get(1).get("columnName"));
        assertFalse(columns.stream().anyMatch(c -> "tdate".equals(c.get("columnName")) || "update_time".equals(c.get("columnName"))));

        // Emptying the table first makes the total exactly 3 and puts the third insert on page 2.
        jdbc.update("delete from " + DETAIL);
        for (String subject : new String[] {"甲", "乙", "丙"}) {
            assertEquals(200, form("/businiss/mxbusinessdata/insertData", "tableName", DETAIL, "dataJson",
                    "{\"trade_month\":\"1\",\"transaction_type\":500,\"side\":\"买方\",\"subject_name\":\"" + subject + "\"}").get("code"));
        }
        // With page size 2 and 3 rows, page 2 holds one row, the third insert.
        Map<String, Object> page = form("/businiss/mxbusinessdata/getTableDataByTableName", "tableName", DETAIL, "pageNum", "2", "pageSize", "2");
        assertEquals(3, page.get("total"));
        Object id = list(page.get("rows")).get(0).get("id");
        assertEquals("丙", list(page.get("rows")).get(0).get("subject_name"));

        // The update is keyed by the column named in tableKey; only energy is sent and it reads
        // back as 12.5.
        assertEquals(200, form("/businiss/mxbusinessdata/updateDataByKey", "tableName", DETAIL, "tableKey", "id",
                "keyValue", id.toString(), "dataJson", "{\"energy\":12.5}").get("code"));
        assertEquals(12.5, jdbc.queryForObject("select energy from " + DETAIL + " where id = " + id, Double.class));
        // Without keyValue nothing is removed, and the reply's message is the Chinese text given.
        assertEquals("删除表数据必要参数有空！", form("/businiss/mxbusinessdata/removeDataByKey", "tableName", DETAIL, "tableKey", "id").get("msg"));
        assertEquals(200, form("/businiss/mxbusinessdata/removeDataByKey", "tableName", DETAIL, "tableKey", "id", "keyValue", id.toString()).get("code"));
        assertEquals(2, rows());

        // A table outside the yw dictionary is neither read nor written.
        assertEquals(0, form("/businiss/mxbusinessdata/getTableDataByTableName", "tableName", "sys_job").get("total"));
        // The dictionary table is outside yw, so an insert into it is refused with 500.
        assertEquals(500, form("/businiss/mxbusinessdata/insertData", "tableName", "sys_dict_data", "dataJson", "{\"dict_type\":\"x\"}").get("code"));
    }

    @Test
    void templateIsDownloadedFilledAndImportedAndTheMonthDetailReadsIt() throws Exception {
        // The reply's msg holds the generated file's name, which is then fetched from the download
        // path.
        String file = (String) get("/businiss/mxbusinessdata/exportHeadExcel?tableName=" + DETAIL).get("msg");
        byte[] template = rest.getForObject("/profile/download/{file}", byte[].class, file);
        Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(template));
        Sheet sheet = workbook.getSheetAt(0);
        List<String> header = new ArrayList<>();
        sheet.getRow(0).forEach(cell -> header.add(cell.getStringCellValue()));
        // The template's header row lists the columns in table order, without id, tdate and
        // update_time.
        assertEquals(List.of("trade_month", "month_flag", "transaction_type", "side", "subject_name", "energy", "price"), header);
        Object[][] deals = {{"买方", "甲售电", 1000, 330}, {"买方", "乙售电", 500, 340}, {"卖方", "丙发电", 1500, -333.33}};
        // Data starts at row 3 after the header rows; the gap left by the missing row 51 before
        // row 52 does not stop the import from reading the third deal.
        int[] at = {3, 4, 52}; // the template's styled rows end at 50: the last deal follows a missing row
        for (int i = 0; i < deals.length; i++) {
            Row row = sheet.createRow(at[i]);
            // Cells 0 and 2 fill trade_month and transaction_type with the same values for every
            // deal; cells 3 to 6 come from the deal array.
            row.createCell(0).setCellValue("10");
            row.createCell(2).setCellValue(300);
            row.createCell(3).setCellValue((String) deals[i][0]);
            row.createCell(4).setCellValue((String) deals[i][1]);
            row.createCell(5).setCellValue(((Number) deals[i][2]).doubleValue());
            row.createCell(6).setCellValue(((Number) deals[i][3]).doubleValue());
        }
        ByteArrayOutputStream filled = new ByteArrayOutputStream();
        workbook.write(filled);
        assertEquals(200, form("/businiss/mxbusinessdata/importData", "file", filled.toByteArray(), "deals.xlsx", "tableName", DETAIL).get("code"));
        // The import replaces what was in the table, so there are exactly the three deals whatever
        // rows were left before.
        assertEquals(3, rows());
        assertEquals(-333.33, jdbc.queryForObject("select price from " + DETAIL + " where subject_name = '丙发电'", Double.class));
        // The same file imported into a table outside yw is refused.
        assertEquals(500, form("/businiss/mxbusinessdata/importData", "file", filled.toByteArray(), "deals.xlsx", "tableName", "sys_job").get("code"));

        // A row the table refuses undoes the whole import, the removal of the old rows included.
        sheet.getRow(9).createCell(2).setCellValue("燃煤");
        filled.reset();
        workbook.write(filled);
        assertEquals(500, form("/businiss/mxbusinessdata/importData", "file", filled.toByteArray(), "deals.xlsx", "tableName", DETAIL).get("code"));
        // The refused import leaves the three earlier rows in place.
        assertEquals(3, rows());

        // Any notice of this name left by an earlier run is removed first, so the list check below
        // finds this run's row.
        jdbc.update("delete from yw_month_transaction_notice where transaction_name = ?", NAME);
        form("/businiss/mxbusinessdata/insertData", "tableName", "yw_month_transaction_notice", "dataJson", "{\"transaction_name\":\"" + NAME + "\"}");
        assertTrue(list(get("/monthTransaction/getTransactionList").get("data")).contains(Map.of("transactionName", NAME)));
        Map<String, Object> detail = map(get("/monthTransaction/getTransactionDetailed?month=" + NAME).get("data"));
        assertEquals(NAME, map(detail.get("transactionNotice")).get("transactionName"));
        // buyData counts and lists the first two deals, which share a side, in sheet order, while
        // sellData holds the third.
        assertEquals(2, map(detail.get("buyData")).get("buyerNum"));
        assertEquals(List.of("甲售电", "乙售电"), list(map(detail.get("buyData")).get("buyDet")).stream().map(d -> d.get("subjectName")).toList());
        assertEquals("丙发电", list(map(detail.get("sellData")).get("sellDet")).get(0).get("subjectName"));
    }
}
