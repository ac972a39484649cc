package com.syveto.project.business.domain;

import java.util.List;
import lombok.Data;

/**
 * 展示端取数请求: type 1/2/3 and the data-set keys to read
 */
@Data
public class MxDataInfo {
    private Integer type;
    private String dsId;
    private List<String> name;
    private List<String> value;
    private List<String> label;
}
