/*
 * Exercises the notice and market-build upload endpoints over HTTP from end to end. Each test
 * posts forms, finds the new record through the paged list endpoint, fetches the file at the path
 * the record holds, and then deletes the record and checks that the file under target/ is gone.
 * Every key the tests create carries the RUN prefix, so lookups match only this run's rows.
 */
package com.syveto.gansu.imported;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syveto.IntegrationTest;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Trade-notice and market-build uploads: stored under notice.filePath / market.filePath (target/ in
 * the tests), served back at the paths the records hold, deleted with their files.
 */
class UploadNoticeTest extends IntegrationTest {
    /**
     * A short body beginning with a PDF header. Tests compare what the server serves back against
     * it byte for byte.
     */
    static final byte[] PDF = "%PDF-1.4 i8".getBytes(StandardCharsets.US_ASCII);
    /** Keeps this run's records apart from those of earlier runs. */
    static final String RUN = "i8-" + Long.toString(System.currentTimeMillis(), 36);

    Map<?, ?> post(String path, MultiValueMap<String, Object> form) {
        // Reads the JSON reply as a map. The tests judge each call by its code entry, which is 200
        // on success and 500 on refusal.
        return rest.postForObject(path, form, Map.class);
    }

    Map<?, ?> uploadNotice(String seqId, String fileName, byte[] bytes) {
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("seqId", seqId);
        form.add("seqName", "序列" + seqId);
        form.add("noticeFile", file(fileName, bytes));
        return post("/uploadNotice/uploadNotice", form);
    }

    /** The list reply of the endpoint for one page. */
    Map<?, ?> list(String path, int pageSize) {
        // Sends a JSON body asking for page 1 of the given size and unwraps data, which holds rows
        // (this page only) and total.
        return (Map<?, ?>) rest.postForObject(path, Map.of("pageNum", 1, "pageSize", pageSize), Map.class).get("data");
    }

    /** The record whose key has the value, from the first 1000 records. */
    Map<?, ?> find(String path, String key, String value) {
        // Does a linear scan of one page of 1000 rows and returns the first row whose key equals
        // the value, so any record beyond the first 1000 is not found.
        for (Object row : (List<?>) list(path, 1000).get("rows")) {
            if (value.equals(((Map<?, ?>) row).get(key))) {
                return (Map<?, ?>) row;
            }
        }
        // A null result is what the tests use to show that a record was refused or deleted.
        return null;
    }

    @Test
    void noticeUploadsListsIsServedAndIsDeletedWithItsFile() {
        assertEquals(200, uploadNotice(RUN + "n1", "公告.pdf", PDF).get("code"));
        assertEquals(200, uploadNotice(RUN + "n2", "公告.pdf", PDF).get("code"));
        // Reusing seqId n1 is refused with 500 even though the file is valid, so seqId must be
        // unique.
        assertEquals(500, uploadNotice(RUN + "n1", "公告.pdf", PDF).get("code"));
        Map<?, ?> page = list("/uploadNotice/getSeqList", 1);
        // A page size of 1 limits rows to one, but total still counts at least the two records
        // uploaded above.
        assertEquals(1, ((List<?>) page.get("rows")).size());
        assertTrue(((Number) page.get("total")).intValue() >= 2, "total counts all records, not the page");

        Map<?, ?> notice = find("/uploadNotice/getSeqList", "seqId", RUN + "n1");
        String path = (String) notice.get("uploadPath");
        assertArrayEquals(PDF, rest.getForObject(path, byte[].class));
        // Both uploads used the same file name, so the file on disk is looked up by the record's
        // encodeName rather than by that name.
        File stored = new File("target/notice/" + notice.get("encodeName"));
        assertTrue(stored.exists());

        for (String seqId : new String[] {RUN + "n1", RUN + "n2"}) {
            MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
            form.add("seqId", seqId);
            // A delete needs both the seqId and the record's uploadPath. Both records are removed
            // so nothing from this run stays behind.
            form.add("filePath", find("/uploadNotice/getSeqList", "seqId", seqId).get("uploadPath"));
            assertEquals(200, post("/uploadNotice/delNotice", form).get("code"));
        }
        assertNull(find("/uploadNotice/getSeqList", "seqId", RUN + "n1"));
        // The delete also removed the stored file, not just the record.
        assertFalse(stored.exists());
    }

    @Test
    void noticeOverTwoMebibytesOrNotPdfIsRefused() {
        // 2 * 1024 * 1024 + 1 = 2097153 bytes, one byte over the 2 MiB limit.
        assertEquals(500, uploadNotice(RUN + "big", "big.pdf", new byte[2 * 1024 * 1024 + 1]).get("code"));
        // A file named .txt is refused even though its bytes are a PDF.
        assertEquals(500, uploadNotice(RUN + "txt", "notice.txt", PDF).get("code"));
        // Refused uploads must leave no record behind.
        assertNull(find("/uploadNotice/getSeqList", "seqId", RUN + "big"));
        assertNull(find("/uploadNotice/getSeqList", "seqId", RUN + "txt"));
    }

    @Test
    void marketBuildUploadsListsAndIsDeletedWithItsFiles() {
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("fileTitle", RUN + "市场建设");
        form.add("coverImage", file("cover.png", new byte[] {1, 2, 3}));
        form.add("noticeFile", file("build.pdf", PDF));
        assertEquals(200, post("/uploadNotice/marketBuildUpload", form).get("code"));
        // Posting the same form again is refused because fileTitle is already taken.
        assertEquals(500, post("/uploadNotice/marketBuildUpload", form).get("code"));

        Map<?, ?> record = find("/uploadNotice/getMarketList", "fileTitle", RUN + "市场建设");
        String pdfPath = (String) record.get("fileUploadPath");
        String imagePath = (String) record.get("imageUploadPath");
        assertArrayEquals(PDF, rest.getForObject(pdfPath, byte[].class));
        assertArrayEquals(new byte[] {1, 2, 3}, rest.getForObject(imagePath, byte[].class));

        MultiValueMap<String, Object> delete = new LinkedMultiValueMap<>();
        delete.add("fileTitle", RUN + "市场建设");
        delete.add("fileUploadPath", pdfPath);
        delete.add("imageUploadPath", imagePath);
        assertEquals(200, post("/uploadNotice/delMarketImageAndFile", delete).get("code"));
        assertNull(find("/uploadNotice/getMarketList", "fileTitle", RUN + "市场建设"));
        // Maps the served /marketUpload/ path onto the target/marketUpload/ folder on disk to
        // reach the stored file.
        assertFalse(new File(pdfPath.replace("/marketUpload/", "target/marketUpload/")).exists());
        assertFalse(new File(imagePath.replace("/marketUpload/", "target/marketUpload/")).exists());
    }
}
