package com.syveto.framework.web.page;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import lombok.Data;

/**
 * One page of rows with the total row count.
 */
@Data
public class TableDataInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long total;
    private List<?> rows = Collections.emptyList();
    private int code = 200;
    private String msg = "查询成功";
}
