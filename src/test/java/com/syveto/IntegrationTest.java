package com.syveto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Map;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Base of the tests: the whole application on a random port against MariaDB (database
 * syveto_screen_test), Redis (database 1) and the remote data service stand-in of stubs/, which is
 * started on 127.0.0.1:18090 when nothing answers there.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
        "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/syveto_screen_test?createDatabaseIfNotExist=true",
        "spring.redis.database=1", "mx.profile=${user.dir}/target/profile",
        "notice.filePath=${user.dir}/target/notice/", "market.filePath=${user.dir}/target/marketUpload/"})
public abstract class IntegrationTest {
    public static final int STUB_PORT = 18090;

    static {
        startStub();
    }

    @Autowired
    protected TestRestTemplate rest;

    /** Signed in as the admin user of the settings. */
    protected TestRestTemplate admin() {
        return rest.withBasicAuth("admin", "admin123");
    }

    /** A file part of a multipart form. */
    protected static ByteArrayResource file(String name, byte[] bytes) {
        return new ByteArrayResource(bytes) {
            @Override
            public String getFilename() {
                return name;
            }
        };
    }

    /**
     * Puts rows into a business table as a user does, through the Excel import: the sheet holds
     * the column names in its first three rows, then one row per value (comma-separated cells).
     */
    protected void importRows(String table, String columns, String... rows) throws Exception {
        try (XSSFWorkbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet();
            for (int r = 0; r < 3 + rows.length; r++) {
                Row row = sheet.createRow(r);
                String[] cells = (r < 3 ? columns : rows[r - 3]).split(",");
                for (int c = 0; c < cells.length; c++) {
                    row.createCell(c).setCellValue(cells[c]);
                }
            }
            workbook.write(out);
            MultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
            body.add("file", file(table + ".xlsx", out.toByteArray()));
            body.add("tableName", table);
            Map<?, ?> reply = admin().postForObject("/businiss/mxbusinessdata/importData", body, Map.class);
            assertEquals(200, reply.get("code"), table + " " + reply);
        }
    }

    static synchronized void startStub() {
        if (stubAnswers()) {
            return;
        }
        try {
            Process stub = new ProcessBuilder("java", "stubs/RemoteDataService.java", String.valueOf(STUB_PORT))
                    .redirectOutput(new File("target/stub.log")).redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
            for (int i = 0; i < 100 && !stubAnswers(); i++) {
                Thread.sleep(200);
            }
        } catch (Exception e) {
            throw new IllegalStateException("stand-in did not start", e);
        }
    }

    private static boolean stubAnswers() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", STUB_PORT), 200);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
