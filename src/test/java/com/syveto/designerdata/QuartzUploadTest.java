/*
 * Exercises the quartz job endpoints and the common upload endpoints. A job's state is checked in
 * two places: the sys_job table through jdbc and the Quartz Scheduler, whose trigger keys are
 * "TASK_" followed by the job id. Runs of the sync job are confirmed by polling
 * mb_power_direct_deal until rows appear, after the table has been emptied first. Uploads go
 * through the base class's form helper, and each returned url is fetched to compare the bytes.
 */
package com.syveto.designerdata;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.quartz.Scheduler;
import org.quartz.Trigger.TriggerState;
import org.quartz.TriggerKey;
import org.springframework.beans.factory.annotation.Autowired;

class QuartzUploadTest extends DesignerDataCalls {
    /** Seeded job 17 syncs the remote yearly direct-trade figures into mb_power_direct_deal. */
    private static final Map<String, Object> SYNC_JOB = Map.of("jobId", 17, "jobName", "市场建设-直接交易同步");

    @Autowired
    private Scheduler scheduler;

    private TriggerState state(Object jobId) throws Exception {
        // Trigger keys are named "TASK_" plus the job id, so id 17 maps to TASK_17.
        return scheduler.getTriggerState(TriggerKey.triggerKey("TASK_" + jobId));
    }

    private void awaitSync() throws InterruptedException {
        // The table is polled at most 50 times at 200 ms, about 10 seconds, and the loop stops as
        // soon as any row is present.
        for (int i = 0; i < 50 && jdbc.queryForObject("select count(*) from mb_power_direct_deal", Integer.class) == 0; i++) {
            Thread.sleep(200);
        }
        assertTrue(jdbc.queryForObject("select count(*) from mb_power_direct_deal", Integer.class) > 0);
    }

    @Test
    void jobsAreListedAddedPausedResumedAndRun() throws Exception {
        // Removes jobs left by earlier runs; their names start with the same i4- prefix as unique.
        jdbc.update("delete from sys_job where job_name like 'i4-%'");
        Map<String, Object> page = get("/quartz/getAllQuartzList?pageNum=2&pageSize=5");
        // With pages of 5, page 2 starts at the sixth row, which is job 6 in the seeded order.
        assertEquals(6, list(page.get("rows")).get(0).get("jobId"));
        assertTrue((Integer) page.get("total") >= 28);
        Map<String, Object> job = Map.of("jobName", unique, "invokeTarget", "marketBuildTask.getPowerDirectDeal()", "cronExpression", "0 0 3 * * ?");
        // An hour of 25 is outside the valid range of 0 to 23, so the add is refused with the cron
        // error message.
        assertEquals("cron表达式不正确!", post("/quartz/add", Map.of("jobName", unique, "invokeTarget", "x.y()", "cronExpression", "0 0 25 * * ?")).get("msg"));
        assertEquals(200, post("/quartz/add", job).get("code"));
        Map<String, Object> added = list(get("/quartz/getAllQuartzList?jobName=" + unique).get("rows")).get(0);
        assertEquals("1", added.get("status"));
        // A newly added job has status "1" and a paused trigger.
        assertEquals(TriggerState.PAUSED, state(added.get("jobId")));
        // Setting status "0" resumes the trigger to NORMAL and also writes the status to sys_job.
        post("/quartz/changeStatus", Map.of("jobId", added.get("jobId"), "status", "0", "jobName", unique));
        assertEquals(TriggerState.NORMAL, state(added.get("jobId")));
        assertEquals("0", jdbc.queryForObject("select status from sys_job where job_id = ?", String.class, added.get("jobId")));

        // The table is emptied before each run so that awaitSync can only succeed on rows written
        // by that run.
        jdbc.update("delete from mb_power_direct_deal");
        assertEquals(200, post("/quartz/run", SYNC_JOB).get("code"));
        awaitSync();
        jdbc.update("delete from mb_power_direct_deal");
        assertEquals(200, post("/quartz/runAll", List.of(SYNC_JOB)).get("code"));
        awaitSync();
    }

    @Test
    void uploadedFilesAreServedAtTheReturnedUrl() {
        byte[] text = "月度交易说明".getBytes(StandardCharsets.UTF_8);
        // The form helper takes the byte array followed by its file name, so the file is sent as a
        // part named file.
        Map<String, Object> reply = form("/common/upload", "file", text, "说明.txt");
        assertTrue(((String) reply.get("fileName")).startsWith("/profile/upload/"));
        assertArrayEquals(text, rest.getForObject((String) reply.get("url"), byte[].class));
        // The same text is refused when its name ends in .pdf, and the media upload refuses a name
        // with no extension.
        assertEquals(500, form("/common/upload", "file", text, "说明.pdf").get("code"));
        assertEquals(500, form("/common/uploadMedia", "file", text, "说明").get("code"));
        // These eight bytes start an MP4 ftyp box; the upper-case extension is still accepted and
        // the bytes are served back unchanged.
        byte[] media = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
        assertArrayEquals(media, rest.getForObject((String) form("/common/uploadMedia", "file", media, "clip.MP4").get("url"), byte[].class));
    }
}
